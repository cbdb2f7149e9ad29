/*
 * Pairs an app's aid with a status string and moves both through an Android Parcel, aid first and
 * status second, on both the write side and the read side.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus implements Parcelable {

  String appAid = "";
  String status = "";

  public AppStatus() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public AppStatus(Parcel source) {
    this.appAid = source.readString();
    this.status = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new AppStatusCreator();

  @Override
  public int describeContents() {
    // Zero tells the Parcelable contract that the flattened form holds no file descriptors.
    return 0;
  }

  public String getAppAid() {
    return appAid;
  }

  public void setAppAid(String appAid) {
    this.appAid = appAid;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.appAid);
    dest.writeString(this.status);
  }
}

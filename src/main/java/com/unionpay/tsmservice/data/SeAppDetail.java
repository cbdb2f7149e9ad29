/*
 * Groups an se id with an app's aid and name, all strings, and parcels them in the order se id,
 * aid, name so they can pass between processes.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {

  String seId = "";
  String appAid = "";
  String appName = "";

  public SeAppDetail() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public SeAppDetail(Parcel source) {
    this.seId = source.readString();
    this.appAid = source.readString();
    this.appName = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public String getSeId() {
    return seId;
  }

  public void setSeId(String seId) {
    this.seId = seId;
  }

  public String getAppAid() {
    return appAid;
  }

  public void setAppAid(String appAid) {
    this.appAid = appAid;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel stores no field names, so swapping any two of these writes would silently swap
    // the values on the reading side.
    dest.writeString(this.seId);
    dest.writeString(this.appAid);
    dest.writeString(this.appName);
  }
}

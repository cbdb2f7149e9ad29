/*
 * Holds an app's aid, name and version as strings and flattens them into an Android Parcel so they
 * can pass between processes; writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetail implements Parcelable {

  /**
   * Fields start as empty strings, but a Parcel that carried a null string reads back as null, so
   * the getters can still return null.
   */
  String appAid = "";
  String appName = "";
  String appVersion = "";

  public AppDetail() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public AppDetail(Parcel source) {
    this.appAid = source.readString();
    this.appName = source.readString();
    this.appVersion = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new AppDetailCreator();

  @Override
  public int describeContents() {
    return 0;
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

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.appAid);
    dest.writeString(this.appName);
    dest.writeString(this.appVersion);
  }
}

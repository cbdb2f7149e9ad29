/*
 * Holds an app id and key pair that can travel through a Parcel. writeToParcel writes appId and
 * then appKey, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {

  /**
   * Both start as empty strings, but either constructor overwrites them with whatever values it
   * receives.
   */
  String appId = "";
  String appKey = "";

  public AppID(String appId, String appKey) {
    this.appId = appId;
    this.appKey = appKey;
  }

  public AppID(Parcel source) {
    this.appId = source.readString();
    this.appKey = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new AppIDCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getAppKey() {
    return appKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.appId);
    dest.writeString(this.appKey);
  }

}

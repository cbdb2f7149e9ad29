/*
 * Holds an se id, an app's aid, an mpan and that mpan's status, all strings, and moves them
 * through an Android Parcel in exactly that order.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {

  String seId = "";
  String appAid = "";
  /**
   * mpan and mpanStatus are independent strings; nothing here ties a status to a non-empty mpan or
   * checks either value.
   */
  String mpan = "";
  String mpanStatus = "";

  public SeAppDetail() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public SeAppDetail(Parcel source) {
    this.seId = source.readString();
    this.appAid = source.readString();
    this.mpan = source.readString();
    this.mpanStatus = source.readString();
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

  public String getMpan() {
    return mpan;
  }

  public void setMpan(String mpan) {
    this.mpan = mpan;
  }

  public String getMpanStatus() {
    return mpanStatus;
  }

  public void setMpanStatus(String mpanStatus) {
    this.mpanStatus = mpanStatus;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Exactly four strings are written, matching the four the Parcel constructor reads; an extra
    // or missing write would misalign any object read after this one from the same Parcel.
    dest.writeString(this.seId);
    dest.writeString(this.appAid);
    dest.writeString(this.mpan);
    dest.writeString(this.mpanStatus);
  }
}

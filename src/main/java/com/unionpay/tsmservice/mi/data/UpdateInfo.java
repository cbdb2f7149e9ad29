/*
 * Bundles an info string, a signature string and a package name and parcels them in that order so
 * they can be handed to another process.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

  String info = "";
  /**
   * The signature is stored and passed as opaque text; nothing here checks that it matches the
   * info or the package name.
   */
  String signature = "";
  String packageName = "";

  public UpdateInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public UpdateInfo(Parcel source) {
    this.info = source.readString();
    this.signature = source.readString();
    this.packageName = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.info);
    dest.writeString(this.signature);
    dest.writeString(this.packageName);
  }
}

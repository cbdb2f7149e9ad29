/*
 * Carries one transaction's id, type, amount and merchant name between processes as an Android
 * Parcelable, writing and reading the four strings in that order.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {

  String transId = "";
  String transType = "";
  /**
   * The amount is kept as text; nothing here parses it or checks its format, so callers get back
   * whatever string was set or parcelled.
   */
  String amount = "";
  String merchantName = "";

  public TransactionDetail() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public TransactionDetail(Parcel source) {
    this.transId = source.readString();
    this.transType = source.readString();
    this.amount = source.readString();
    this.merchantName = source.readString();
  }

  public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

  @Override
  public int describeContents() {
    // Zero means the parcelled form contains no file descriptors.
    return 0;
  }

  public String getTransId() {
    return transId;
  }

  public void setTransId(String transId) {
    this.transId = transId;
  }

  public String getTransType() {
    return transType;
  }

  public void setTransType(String transType) {
    this.transType = transType;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getMerchantName() {
    return merchantName;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are unused; the order transId, transType, amount, merchantName must match the Parcel
    // constructor exactly.
    dest.writeString(this.transId);
    dest.writeString(this.transType);
    dest.writeString(this.amount);
    dest.writeString(this.merchantName);
  }
}

/*
 * Holds four padding values, left, top, right and bottom, and parcels them as four ints in that
 * order, the same order the Parcel constructor reads them back.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {

  /**
   * Plain ints with no bounds check; each defaults to zero, so an instance from the no-argument
   * constructor describes zero padding on every side.
   */
  int outPaddingLeft;
  int outPaddingTop;
  int outPaddingRight;
  int outPaddingBottom;

  public NinePatchInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public NinePatchInfo(Parcel source) {
    this.outPaddingLeft = source.readInt();
    this.outPaddingTop = source.readInt();
    this.outPaddingRight = source.readInt();
    this.outPaddingBottom = source.readInt();
  }

  public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public int getOutPaddingLeft() {
    return outPaddingLeft;
  }

  public void setOutPaddingLeft(int outPaddingLeft) {
    this.outPaddingLeft = outPaddingLeft;
  }

  public int getOutPaddingTop() {
    return outPaddingTop;
  }

  public void setOutPaddingTop(int outPaddingTop) {
    this.outPaddingTop = outPaddingTop;
  }

  public int getOutPaddingRight() {
    return outPaddingRight;
  }

  public void setOutPaddingRight(int outPaddingRight) {
    this.outPaddingRight = outPaddingRight;
  }

  public int getOutPaddingBottom() {
    return outPaddingBottom;
  }

  public void setOutPaddingBottom(int outPaddingBottom) {
    this.outPaddingBottom = outPaddingBottom;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order left, top, right, bottom is the entire wire format; reordering it here without
    // matching the constructor would, for example, read a top padding of 8 back as the left.
    dest.writeInt(this.outPaddingLeft);
    dest.writeInt(this.outPaddingTop);
    dest.writeInt(this.outPaddingRight);
    dest.writeInt(this.outPaddingBottom);
  }
}

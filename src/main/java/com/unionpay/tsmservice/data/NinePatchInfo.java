/*
 * Holds two integers, row and col, and moves them through an Android Parcel as two ints, row
 * first.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {

  /**
   * Both default to zero under the no-argument constructor, and the setters accept any int without
   * a range check.
   */
  int row;
  int col;

  public NinePatchInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public NinePatchInfo(Parcel source) {
    this.row = source.readInt();
    this.col = source.readInt();
  }

  public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public int getRow() {
    return row;
  }

  public void setRow(int row) {
    this.row = row;
  }

  public int getCol() {
    return col;
  }

  public void setCol(int col) {
    this.col = col;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.row);
    dest.writeInt(this.col);
  }
}

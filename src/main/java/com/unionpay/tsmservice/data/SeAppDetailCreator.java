/*
 * Rebuilds SeAppDetail objects from a Parcel through the SeAppDetail(Parcel) constructor, and
 * allocates empty, correctly typed SeAppDetail arrays of the requested size when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel source) {
    return createSeAppDetail(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return createSeAppDetailArray(size);
  }

  public final SeAppDetail createSeAppDetail(Parcel source) {
    return new SeAppDetail(source);
  }

  public final SeAppDetail[] createSeAppDetailArray(int size) {
    return new SeAppDetail[size];
  }
}

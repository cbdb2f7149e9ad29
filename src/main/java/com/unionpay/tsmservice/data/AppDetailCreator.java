/*
 * Rebuilds AppDetail objects from a Parcel through the AppDetail(Parcel) constructor, and
 * allocates empty, correctly typed AppDetail arrays of the requested size when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel source) {
    return createAppDetail(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return createAppDetailArray(size);
  }

  public final AppDetail createAppDetail(Parcel source) {
    return new AppDetail(source);
  }

  public final AppDetail[] createAppDetailArray(int size) {
    return new AppDetail[size];
  }
}

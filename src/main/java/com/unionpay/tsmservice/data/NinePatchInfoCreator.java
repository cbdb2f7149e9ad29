/*
 * Rebuilds NinePatchInfo objects from a Parcel through the NinePatchInfo(Parcel) constructor, and
 * allocates empty, correctly typed NinePatchInfo arrays of the requested size when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel source) {
    return createNinePatchInfo(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return createNinePatchInfoArray(size);
  }

  public final NinePatchInfo createNinePatchInfo(Parcel source) {
    return new NinePatchInfo(source);
  }

  public final NinePatchInfo[] createNinePatchInfoArray(int size) {
    return new NinePatchInfo[size];
  }
}

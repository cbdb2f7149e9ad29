/*
 * Rebuilds AppStatus objects from a Parcel through the AppStatus(Parcel) constructor, and
 * allocates empty, correctly typed AppStatus arrays of the requested size when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel source) {
    return createAppStatus(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return createAppStatusArray(size);
  }

  public final AppStatus createAppStatus(Parcel source) {
    return new AppStatus(source);
  }

  public final AppStatus[] createAppStatusArray(int size) {
    return new AppStatus[size];
  }
}

/*
 * Rebuilds MessageDetail objects from a Parcel through the MessageDetail(Parcel) constructor, and
 * allocates empty, correctly typed MessageDetail arrays of the requested size when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel source) {
    return createMessageDetail(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return createMessageDetailArray(size);
  }

  public final MessageDetail createMessageDetail(Parcel source) {
    return new MessageDetail(source);
  }

  public final MessageDetail[] createMessageDetailArray(int size) {
    return new MessageDetail[size];
  }
}

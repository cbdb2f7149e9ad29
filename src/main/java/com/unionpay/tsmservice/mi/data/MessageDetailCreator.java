/*
 * Lets the Parcelable framework rebuild MessageDetail values: createFromParcel and newArray
 * forward to typed helpers, one handing the Parcel to the MessageDetail constructor and one
 * allocating an array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }

        public final MessageDetail readMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

        public final MessageDetail[] newMessageDetailArray(int size) {
        // Every slot of the new array starts as null.
        return new MessageDetail[size];
    }
}

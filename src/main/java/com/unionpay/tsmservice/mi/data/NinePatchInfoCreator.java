/*
 * Rebuilds NinePatchInfo objects for the Parcelable framework; the untyped interface methods
 * forward to typed helpers that pass the Parcel to a NinePatchInfo constructor or allocate an
 * array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }

        public final NinePatchInfo readNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

        public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        // Every slot of the new array starts as null.
        return new NinePatchInfo[size];
    }
}

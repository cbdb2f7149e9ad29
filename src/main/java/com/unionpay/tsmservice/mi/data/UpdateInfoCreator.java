/*
 * Creates UpdateInfo objects from a Parcel and allocates UpdateInfo arrays for Android's
 * Parcelable framework, with the untyped interface methods forwarding to typed helpers.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

        public final UpdateInfo readUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

        public final UpdateInfo[] newUpdateInfoArray(int size) {
        // A negative size throws NegativeArraySizeException.
        return new UpdateInfo[size];
    }
}

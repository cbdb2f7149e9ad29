/*
 * Recreates SeAppDetail objects for Parcelable: the two interface methods delegate to typed
 * helpers, so callers holding this class get SeAppDetail results without casting from Object.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSeAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }

        public final SeAppDetail readSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

        public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}

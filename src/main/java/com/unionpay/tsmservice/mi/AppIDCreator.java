package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator for AppID, in the shape of the data package's creators.
 */
final class AppIDCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AppID(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppID[i];
    }
}

/*
 * Serves as the Parcelable creator for TransactionDetail: each createFromParcel call hands the
 * Parcel to the TransactionDetail(Parcel) constructor, while newArray only allocates a
 * TransactionDetail array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readTransactionDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }

        public final TransactionDetail readTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

        public final TransactionDetail[] newTransactionDetailArray(int size) {
        // A negative size throws NegativeArraySizeException.
        return new TransactionDetail[size];
    }
}

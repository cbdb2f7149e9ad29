package com.sdk.address.util;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public class LocationUtil {
    /**
     * Returns null when context is null or the location call yields null. Otherwise both values
     * pass to LatLng in this order.
     */
    public static LatLng getLastKnownLatLng(Context context) {
        LatLng latLng = null;
        if (context != null) {
            DIDILocation location = com.didichuxing.bigdata.dp.locsdk.ninetytwocodxk.ninetytwogzlkvl(context).ninetytwoulylr();
            if (location != null) {
                latLng = new LatLng(location.ninetytwodnlutllzu(), location.ninetytwoulylr());
            }
        }
        return latLng;
    }
}

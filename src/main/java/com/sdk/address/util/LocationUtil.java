/*
 * Returns the location manager's last known position as a LatLng, or null when the context is null
 * or the manager holds no last location.
 */
package com.sdk.address.util;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public class LocationUtil {
    public static LatLng getLastKnownLatLng(Context context) {
        LatLng latLng = null;
        if (context != null) {
            DIDILocation location = DIDILocationManager.getInstance(context).getLastKnownLocation();
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return latLng;
    }
}

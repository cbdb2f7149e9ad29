// Stand-in for the location business layer (outside code): hands on the location SDK's last fix.
package com.didi.loc.business;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public final class LocationProvider {
    private final DIDILocationManager manager;

    private LocationProvider(DIDILocationManager manager) {
        this.manager = manager;
    }

    public static LocationProvider getInstance(Context context) {
        return new LocationProvider(DIDILocationManager.getInstance(context));
    }

    public DIDILocation getLastLocation() {
        return manager.getLastKnownLocation();
    }
}

// Stand-in for the location SDK's fix (outside code): wraps an android.location.Location.
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

public class DIDILocation {
    private final Location location;

    public DIDILocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /** A fix is valid when its coordinates are in range and not the empty 0,0. */
    public boolean isValid() {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 && !(lat == 0 && lng == 0);
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }
}

// Stand-in for the location SDK's location manager (outside code): the last fix is the newest
// last-known location of the platform's LocationManager providers.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class DIDILocationManager {
    private final Context context;

    private DIDILocationManager(Context context) {
        this.context = context;
    }

    /** Holds no state of its own, so each call may hand out a new manager over the context. */
    public static DIDILocationManager getInstance(Context context) {
        return new DIDILocationManager(context.getApplicationContext());
    }

    /** The last known fix, or null when there is none (or no permission to read it). */
    public DIDILocation getLastKnownLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new DIDILocation(best);
    }
}

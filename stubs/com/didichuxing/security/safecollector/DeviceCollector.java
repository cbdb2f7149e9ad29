// Stand-in for the device-info collector library (outside code): the device's brand and model, from
// android.os.Build.
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceCollector {

    private DeviceCollector() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}

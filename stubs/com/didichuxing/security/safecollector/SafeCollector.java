// Stand-in for the security SDK (outside code): reads device and app facts; here the package name.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class SafeCollector {

    private SafeCollector() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

// Stand-in for the payment SDK's base layer (outside code): the payment server's base URL comes
// from the system property "payment.base.url" (null when unset).
package com.didi.payment.base.util;

import android.content.Context;

public class UrlConfig {

    public static final String BASE_URL_PROPERTY = "payment.base.url";

    public static String getBaseUrl(Context context) {
        return System.getProperty(BASE_URL_PROPERTY);
    }
}

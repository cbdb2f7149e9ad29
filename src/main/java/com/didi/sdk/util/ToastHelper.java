/*
 * Shows a short toast of a string resource; an id that is not a string resource makes makeText
 * throw.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}

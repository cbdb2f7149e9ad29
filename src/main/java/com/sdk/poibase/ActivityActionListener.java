/*
 * Callback interface that receives an action name, the current Activity and an integer entrance
 * code.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActivityActionListener {
    void onAction(String actionName, Activity activity, int entrance);
}

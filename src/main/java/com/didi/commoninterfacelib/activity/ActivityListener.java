/*
 * Callback notified with an activity and a boolean state for it.
 */
package com.didi.commoninterfacelib.activity;

import android.app.Activity;

public interface ActivityListener {
    void onActivityState(Activity activity, boolean state);
}

/*
 * Builds, without showing, a spinning progress dialog tied to an activity.
 */
package com.didi.sdk.tools.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

public final class DialogCreator {

    private DialogCreator() {
    }

    /** A loading dialog with the message; not shown yet. */
    public static Dialog createDialog(Activity activity, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Indeterminate mode shows endless spinning progress with no percentage.
        dialog.setIndeterminate(true);
        // With cancelable false, the back key doesn't dismiss it, so the caller must.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}

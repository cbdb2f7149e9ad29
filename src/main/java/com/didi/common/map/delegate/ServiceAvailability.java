/*
 * Checks whether the map service is usable and builds error dialogs for a failed check.
 */
package com.didi.common.map.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface ServiceAvailability {
    // ConnectionResult 的 int 值含义同 Google Play service
    int SUCCESS = 0;
    int SERVICE_MISSING = 1;
    int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    int SERVICE_DISABLED = 3;
    int SERVICE_INVALID = 9;
    int LICENSE_CHECK_FAILED = 11;
    int SIGN_IN_REQUIRED = 4;
    int INVALID_ACCOUNT = 5;
    int RESOLUTION_REQUIRED = 6;
    int NETWORK_ERROR = 7;
    int INTERNAL_ERROR = 8;
    int DEVELOPER_ERROR = 10;
    int CANCELED = 13;
    int SERVICE_TIMEOUT = 14;
    int INTERRUPTED = 15;
    int API_UNAVAILABLE = 16;
    int SIGN_IN_FAILED = 17;
    int SERVICE_UPDATING = 18;
    int SERVICE_MISSING_PERMISSION = 19;
    int RESTRICTED_PROFILE = 20;

    /**
     * Returns a status as a plain int, with SUCCESS being 0.
     */
    int isServiceAvailable(Context appContext);

    Dialog getErrorDialog(Activity activity, int errorCode, final int requestCode);

    /**
     * Like getErrorDialog, but also takes a cancel listener for when the user dismisses the
     * dialog.
     */
    Dialog getErrorDialogCancelable(final Activity activity, int errorCode, final int requestCode, DialogInterface.OnCancelListener listener);

}

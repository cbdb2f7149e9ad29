package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows the content view ViewDialogBuilder gives it.
 */
public class ViewDialog extends Dialog {

    public ViewDialog(Context context) {
        super(context);
    }
}

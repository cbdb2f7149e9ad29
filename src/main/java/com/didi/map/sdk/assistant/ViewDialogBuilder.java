/*
 * Fluent builder that stores an optional content view and dismiss listener, then applies whichever
 * were set to a new ViewDialog for the given context.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ViewDialogBuilder {

    public static ViewDialogBuilder create() {
        return new ViewDialogBuilder();
    }

    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    public ViewDialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public ViewDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public ViewDialog build(Context context) {
        ViewDialog dialog = new ViewDialog(context);
        // Fields left unset are skipped, so the dialog keeps its own defaults. Each build call
        // creates a new ViewDialog from the same stored values.
        if (contentView != null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}

package com.sdk.address.fastframe;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The progress indicator a page shows while a request runs.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void showProgressDialog() {
        setVisibility(View.VISIBLE);
    }

    public void dismissProgressDialog() {
        setVisibility(View.GONE);
    }
}

package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * The search-record switch row.
 */
public class SearchRecordSwitchView extends LinearLayout {

    private final Switch switchBtn;

    public SearchRecordSwitchView(Context context) {
        super(context);
        switchBtn = new Switch(context);
        addView(switchBtn);
    }

    /** Sets the switch, as when a failed toggle is reverted. */
    public void setSwitchBtn(boolean checked) {
        switchBtn.setChecked(checked);
    }

    public boolean isChecked() {
        return switchBtn.isChecked();
    }
}

package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * The search-record switch row.
 */
public class SearchRecordSwitchView extends LinearLayout {

    private final Switch switchBtn;
    private CompoundButton.OnCheckedChangeListener listener;

    public SearchRecordSwitchView(Context context) {
        super(context);
        switchBtn = new Switch(context);
        addView(switchBtn);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        switchBtn.setOnCheckedChangeListener(listener);
    }

    /** Sets the switch without telling the listener, as when a failed toggle is reverted. */
    public void setSwitchBtn(boolean checked) {
        switchBtn.setOnCheckedChangeListener(null);
        switchBtn.setChecked(checked);
        switchBtn.setOnCheckedChangeListener(listener);
    }

    public boolean isChecked() {
        return switchBtn.isChecked();
    }
}

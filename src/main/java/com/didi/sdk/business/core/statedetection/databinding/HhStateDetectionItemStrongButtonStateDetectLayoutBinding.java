/*
 * Binds the strong-button state-detection item layout. inflate builds the view from the layout
 * and, when asked, adds it to the parent. The constructor then looks up the title, content and
 * settings button once, so callers reach them as fields.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.peltelin.driver.R;

/** View binding of hh_state_detection_item_strong_button_state_detect_layout.xml. */
public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding {

    private final View rootView;
    public final TextView txTitle;
    public final TextView txContent;
    public final Button btSetting;

    private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(View rootView) {
        this.rootView = rootView;
        txTitle = rootView.findViewById(R.id.tx_title);
        txContent = rootView.findViewById(R.id.tx_content);
        btSetting = rootView.findViewById(R.id.bt_setting);
    }

    public View getRoot() {
        return rootView;
    }

    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so the root stays the layout's own
        // view and is what getRoot returns. Passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding(root);
    }
}

package com.didi.sdk.business.view;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The app's base activity; it knows which of the app's activities are alive. */
public class BaseRawActivity extends Activity {

    private static final List<Activity> ALIVE = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALIVE.add(this);
    }

    @Override
    protected void onDestroy() {
        ALIVE.remove(this);
        super.onDestroy();
    }

    /** The last created activity that is still alive, or null when none is. */
    public static Activity getTopActivity() {
        return ALIVE.isEmpty() ? null : ALIVE.get(ALIVE.size() - 1);
    }
}

/*
 * Checks that a dialog built from an activity shows the given content view inside its own window.
 * It also checks that dismissing the dialog calls the dismiss listener exactly once.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewDialogBuilderTest {

    @Test
    public void dialogShowsContentAndReportsDismiss() {
        // setup drives the activity through create, start and resume, so it can host a dialog
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        final int[] dismissed = {0};
        ViewDialog dialog = ViewDialogBuilder.create()
                .setContentView(content)
                .setOnDismissListener(d -> dismissed[0]++)
                .build(activity);
        dialog.show();
        // Idling lets any work that show queued on the main looper finish before the attachment
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertTrue(content.isAttachedToWindow());
        // The content's root being the dialog's decor view places it in the dialog window rather
        // than the activity's.
        assertEquals(dialog.getWindow().getDecorView(), content.getRootView());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // The counter is an array so the lambda can change it; one dismiss must give exactly one
        // call.
        assertEquals(1, dismissed[0]);
    }
}

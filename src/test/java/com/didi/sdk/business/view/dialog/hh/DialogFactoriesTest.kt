/*
 * Shows dialogs made from one DialogInfo in a real activity and checks their views. The bottom and
 * centre factories differ in window gravity. Clicking the bottom dialog's first button starts a
 * view intent for that button's scheme. InterceptDialogWithCheckBox is checked for calling its
 * init callback with itself, hiding the message and laying out its content without a top margin.
 */
package com.didi.sdk.business.view.dialog.hh

import android.app.Activity
import android.app.DialogFragment
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogFactoriesTest {

    /**
     * There are two buttons, and only the first has a scheme; the braces in the message are
     * expected to be dropped, since the view shows Go now.
     */
    private val info = DialogInfo("Title", "Go {now}", listOf(DialogButtonInfo("OK", "driver://home"), DialogButtonInfo("Later")))

    /**
     * Shows the fragment, then runs pending transactions and queued main-looper work, so the
     * dialog is up and the fragment's view exists before it is returned as the root.
     */
    private fun show(fragment: DialogFragment): ViewGroup {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fragment.show(activity.fragmentManager, "dialog")
        activity.fragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.dialog.isShowing)
        return fragment.view as ViewGroup
    }

    @Test
    fun factoriesMakeDialogsThatShowTheInfo() {
        val bottom = HHDialogFactory().create(info)
        val root = show(bottom)
        assertEquals("Title", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("Go now", (root.getChildAt(1) as TextView).text.toString())
        // The third child holds one view per button, which is two here.
        assertEquals(2, (root.getChildAt(2) as ViewGroup).childCount)
        assertEquals(Gravity.BOTTOM, bottom.dialog.window!!.attributes.gravity)
        // The app's start set the dialog config, whose callback opens a clicked button's scheme
        val activity = bottom.activity
        (root.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        // The click launched an activity from the dialog's activity, and nextStartedActivity reads
        // that intent back.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("driver://home", opened.dataString)

        val notice = HHNoticeDialogFactory().create(info)
        show(notice)
        assertEquals(Gravity.CENTER, notice.dialog.window!!.attributes.gravity)
    }

    @Test
    fun interceptDialogHidesTheMessageAndHandsOnThePage() {
        val dialog = InterceptDialogWithCheckBox(info)
        var initialized: InterceptDialogWithCheckBox? = null
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                initialized = dialog
            }
        })
        show(dialog)
        // The callback ran during show and received the very dialog passed in.
        assertSame(dialog, initialized)
        assertEquals(View.GONE, dialog.msgView()!!.visibility)
        assertEquals(2, (dialog.contentLayout() as ViewGroup).childCount)
        assertEquals(0, (dialog.contentLayout()!!.layoutParams as LinearLayout.LayoutParams).topMargin)
    }
}

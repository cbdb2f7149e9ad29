/*
 * Checks how HomeWeakMsgViewHolder binds an HHHomeMsg. The bottom button appears only when the
 * message has a bottom part. Refreshing with a message equal to the bound one leaves the views as
 * they are. Taps start an activity with either the bottom url or the card url.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWeakMsgViewHolderTest {

    @Test
    fun bindsReusesAndOpensItsUrls() {
        val app = RuntimeEnvironment.getApplication()
        val holder = HomeWeakMsgViewHolder.build(LayoutInflater.from(app), FrameLayout(app))
        val title = holder.itemView.findViewById<TextView>(R.id.motorcade_title)
        val button = holder.itemView.findViewById<TextView>(R.id.click_txt)

        holder.refresh(HHHomeMsg(mTitle = "Fleet", mText = "Meet at 9"))
        assertEquals(View.GONE, button.visibility)
        val msg = HHHomeMsg(mTitle = "Fleet 2", mText = "Meet at 10", mUrl = "https://card.example/",
            mBottom = HHHomeMsg.BottomBean("Open", "https://bottom.example/"))
        holder.refresh(msg)
        assertEquals("Fleet 2", title.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Open", button.text.toString())

        // The title is changed by hand so that an unchanged title after the refresh proves that no
        // rebinding took place for an equal copy.
        title.text = "kept"
        holder.refresh(msg.copy())
        assertEquals("kept", title.text.toString())

        button.performClick()
        // nextStartedActivity also removes the intent from Robolectric's queue, so the next check
        // sees only the intent from the item click.
        assertEquals("https://bottom.example/", shadowOf(app).nextStartedActivity.dataString)
        holder.itemView.performClick()
        assertEquals("https://card.example/", shadowOf(app).nextStartedActivity.dataString)
    }
}

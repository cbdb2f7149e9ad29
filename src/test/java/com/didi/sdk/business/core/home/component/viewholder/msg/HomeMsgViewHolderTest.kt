/*
 * Checks the home list's message cards through the real adapter. For each item type the adapter
 * creates the matching view holder, and binding fills the title, text and label. A click starts an
 * activity for the card or button URL and records an analytics event carrying the message's
 * statistics content. Picture and serve-notice messages are covered, including braces stripped
 * from text and a missing tag hiding the label.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemData
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.tools.widgets.KfTextView
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMsgViewHolderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val adapter = HHHomeListAdapter()
    private val tag = HHHomeMsg.TagBean("New")

    /**
     * Creates a holder for the view type at that position, with a throwaway FrameLayout as parent,
     * then binds it as a RecyclerView would.
     */
    private fun bound(position: Int): HHHomeListAdapter.AbsViewHolder {
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun picMessageBindsAndItsCardClickJumpsAndTracks() {
        // The URL and the last argument, "pic", are what the click must open and the event must
        // carry.
        val msg = HHHomeMsg(tag, "Title", "Text", null, "https://m.example/a", null, "pic")
        adapter.setItems(listOf(ItemData(HomeItemViewType.TYPE_PIC_MSG, msg)))
        // Cleared after setItems and before binding, so only events from this bind and click are
        // counted.
        OmegaSDK.clearEvents()
        val holder = bound(0)
        assertTrue(holder is HomePicMsgViewHolder)
        val view = holder.itemView
        assertEquals("Title", view.findViewById<KfTextView>(R.id.tv_titlebar_title).text.toString())
        assertEquals("New", view.findViewById<KfTextView>(R.id.msg_card_label_view).text.toString())

        // the same label on the next message stays shown
        (holder as HomePicMsgViewHolder).refresh(msg.copy(mTitle = "Other"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.msg_card_label_view).visibility)

        view.performClick()
        // nextStartedActivity hands back the latest started intent, whose data must be the card
        // URL.
        assertEquals("https://m.example/a", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("pic", OmegaSDK.getEvents().single().attrs["content"])
    }

    @Test
    fun serveNoticeMessageBindsAndItsButtonJumpsAndTracks() {
        // A null tag must hide the label, and the braces around "this" are removed from the shown
        // text.
        val msg = HHHomeMsg(null, "Notice", "Read {this}", mUrl = "https://m.example/card",
            mBottom = HHHomeMsg.BottomBean("Open", "https://m.example/bottom"), mStatisticsContent = "notice")
        adapter.setItems(listOf(ItemData(HomeItemViewType.TYPE_SERVE_NOTICE_MSG, msg)))
        OmegaSDK.clearEvents()
        val view = bound(0).itemView
        assertEquals("Read this", view.findViewById<KfTextView>(R.id.multiLineTextView).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.msg_card_label_view).visibility)

        // The bottom button opens the bottom URL and the card itself opens mUrl. Each click adds
        // one event, both with content "notice".
        view.findViewById<View>(R.id.tv_card_bottom).performClick()
        assertEquals("https://m.example/bottom", shadowOf(app).nextStartedActivity.dataString)
        view.performClick()
        assertEquals("https://m.example/card", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(listOf("notice", "notice"), OmegaSDK.getEvents().map { it.attrs["content"] })
    }
}

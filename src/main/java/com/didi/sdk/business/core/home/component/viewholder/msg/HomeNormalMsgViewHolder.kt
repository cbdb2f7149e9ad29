/*
 * Fills a text message card from an HHHomeMsg and routes taps on it. refresh writes the label,
 * title, formatted content and bottom button text into views found once at construction, and
 * remembers the message. A tap on the bottom view goes to performButtonClick and any other tap on
 * the card goes to performCardClick, both with that remembered message.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A text message card: label, title, content and a bottom button.
 * <p>
 *     布局文件:hh_home_layout_normal_msg_cardview.xml
 */
open class HomeNormalMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView), View.OnClickListener {
    private val labelView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)
    private val titleView = itemView.findViewById<KfTextView>(R.id.tv_titlebar_title)
    private val contentView = itemView.findViewById<KfTextView>(R.id.multiLineTextView)
    private val bottomView = itemView.findViewById<KfTextView>(R.id.tv_card_bottom)
    private var cachedMsg: HHHomeMsg? = null

    init {
        itemView.setOnClickListener(this)
        bottomView.setOnClickListener(this)
    }

    override fun refresh(msgHH: HHHomeMsg) {
        // HHHomeMsg is a data class, so a message with equal fields also skips the redraw, not
        // only the same object.
        if (cachedMsg == msgHH) {
            return
        }
        cachedMsg = msgHH
        refreshTagView(msgHH.mTag, labelView)
        titleView.text = msgHH.mTitle ?: ""
        contentView.text = StringUtils.formatText(msgHH.mText ?: "", AppInfoService.getInstance().getTextFormatConfig())
        val bottomText = msgHH.mBottom?.mText
        // Bottom text that StringUtils.isEmpty treats as empty, including null, hides the button.
        bottomView.visibility = if (StringUtils.isEmpty(bottomText)) View.GONE else View.VISIBLE
        bottomView.text = bottomText
    }

    override fun onClick(v: View) {
        // A tap before the first refresh does nothing, because no message has been stored yet.
        val msg = cachedMsg ?: return
        if (v === bottomView) performButtonClick(msg) else performCardClick(msg)
    }

    companion object {
        @JvmStatic
        protected val LAYOUT_ID = R.layout.hh_home_layout_normal_msg_cardview

        /**
         * Inflates without attaching, since RecyclerView adds the item view itself.
         */
        fun build(layoutInflater: LayoutInflater, group: ViewGroup?): HomeNormalMsgViewHolder {
            return HomeNormalMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, group, false))
        }
    }
}

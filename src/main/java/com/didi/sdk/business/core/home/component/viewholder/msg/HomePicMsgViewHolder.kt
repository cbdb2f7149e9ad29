/*
 * Builds a message card from the inflated layout, looks up its label, title, text and image views
 * once, and listens for taps on the whole item. refresh keeps the message it drew and skips
 * redrawing when the same message comes back. A tap sends the cached message to performCardClick.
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
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 消息卡片
 * <p>
 *     布局文件:hh_home_layout_pic_msg_cardview.xml
 */
class HomePicMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView), View.OnClickListener {
    private val labelView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)
    private val titleView = itemView.findViewById<KfTextView>(R.id.tv_titlebar_title)
    private val contentView = itemView.findViewById<KfTextView>(R.id.multiLineTextView)
    private val picView = itemView.findViewById<NetImageView>(R.id.iv_card_with_pic)
    private var cachedMsg: HHHomeMsg? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun refresh(msgHH: HHHomeMsg) {
        // Compared with ==, so a message equal to the one already drawn causes no work.
        if (cachedMsg == msgHH) {
            return
        }

        cachedMsg = msgHH;

        refreshTagView(msgHH.mTag, labelView)

        // A null title or text becomes empty so a recycled view keeps no old text.
        titleView.text = msgHH.mTitle ?: ""
        contentView.text = StringUtils.formatText(msgHH.mText
                ?: "", AppInfoService.getInstance().getTextFormatConfig())

        picView.loadImage(msgHH.mLeftPicUrl)
    }

    override fun onClick(v: View) {
        // The listener is set only on itemView, so only whole-card taps get through.
        if (v.id == itemView.id) {
            performCardClick(cachedMsg!!)
        }
    }

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_pic_msg_cardview

        fun build(layoutInflater: LayoutInflater, group: ViewGroup?): HomePicMsgViewHolder {
            // Passing the parent without attaching lets the list add the view itself.
            return HomePicMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, group, false))
        }
    }
}

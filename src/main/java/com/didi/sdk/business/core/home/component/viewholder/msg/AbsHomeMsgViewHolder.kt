/*
 * Base for home message item holders: bind accepts only the message item types, casts the item
 * data to HHHomeMsg and hands it to the subclass refresh. Any other type throws in debug builds
 * and is ignored otherwise. Subclasses show a tag with refreshTagView, which remembers the last
 * tag on the view. Taps go through the click helpers, which jump with a type code and then send a
 * statistics event.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.view.View

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.business.core.home.msg.HHHomeMsgJumpUtil
import com.didi.sdk.business.core.home.util.HomeStatisticsUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView

abstract class AbsHomeMsgViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {
    /**
     * Codes passed as the third argument of HHHomeMsgJumpUtil.jump; the button and card helpers
     * pass BUTTON and CARD.
     */
    private val TYPE_JUMP_BUTTON = 1
    private val TYPE_JUMP_BOTTOM = 2
    private val TYPE_JUMP_CARD = 3

    /**
     * Final, so subclasses can change only refresh, not the type check.
     */
    final override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // 这些类型的数据为HHHomeMsg
        if (itemData.type == HomeItemViewType.TYPE_PIC_MSG || itemData.type == 20
            || itemData.type == 5 || itemData.type == HomeItemViewType.TYPE_SERVE_NOTICE_MSG) {
            refresh(itemData.data as HHHomeMsg)
        } else if (AppInfoService.getInstance().isDebug) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, " +
                    "expect type is 3 or 6 or 5")
        }

    }

    abstract fun refresh(msgHH: HHHomeMsg)

    protected open fun refreshTagView(tagInfo: HHHomeMsg.TagBean?, tagView: KfTextView): HHHomeMsg.TagBean? {
        // Example: a first call with tag A shows A and returns A. A second call with an equal A
        // returns null and leaves the view as it is. A null tag hides the view.
        val tmpTag = tagInfo.takeIf { it != tagView.tag } // 如果tag信息与view上一次设置tag相同，则tmpTag为null
        if (tagInfo != null && tmpTag == null) return null // 相同的tag保持显示
        tagView.tag = tmpTag
        if (!StringUtils.isEmpty(tmpTag?.mText)) {
            tagView.visibility = View.VISIBLE
            tagView.text = tmpTag?.mText
        } else {
            tagView.visibility = View.GONE
        }

        return tmpTag
    }

    /**
     * 点击按钮，跳转到对应的页面
     */
    protected open fun performButtonClick(msgHH: HHHomeMsg) {
        HHHomeMsgJumpUtil.jump(itemView.context,msgHH,TYPE_JUMP_BUTTON)

        HomeStatisticsUtil.track("home", msgHH.mStatisticsContent)
    }

    protected open fun performCardClick(msgHH: HHHomeMsg) {
        HHHomeMsgJumpUtil.jump(itemView.context,msgHH,TYPE_JUMP_CARD)

        HomeStatisticsUtil.track("home", msgHH.mStatisticsContent)
    }
}

/*
 * Service-notice holder that reuses HomeNormalMsgViewHolder; its card click override only calls
 * super.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.core.home.msg.HHHomeMsg

class HomeServeNoticeMsgViewHolder(itemView: View) : HomeNormalMsgViewHolder(itemView) {

    override fun performCardClick(msgHH: HHHomeMsg) {
        super.performCardClick(msgHH)
    }

    companion object {
        fun build(layoutInflater: LayoutInflater, group: ViewGroup?): HomeServeNoticeMsgViewHolder {
            // Inflates without attaching, so the list adds the view itself.
            return HomeServeNoticeMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, group, false))
        }
    }
}

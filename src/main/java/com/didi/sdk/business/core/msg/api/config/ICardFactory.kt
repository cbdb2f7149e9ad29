/*
 * Creates a card holder for a parent view from a view type, or returns null. Each card gets a
 * callback it can use to report unread message count changes to its host.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {
    fun createCard(
            parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack
    ): Holder?

    interface ViewHolderCallBack {
        /**
         * 更新未读消息数
         */
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}

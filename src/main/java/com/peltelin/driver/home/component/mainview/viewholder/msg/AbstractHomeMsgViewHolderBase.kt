package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.View
import com.didi.sdk.business.core.home.component.viewholder.msg.AbsHomeMsgViewHolder
import com.didi.sdk.business.core.home.msg.HHHomeMsg

/** The home message card holder of this app's cards; a click on the card is the card click. */
abstract class AbstractHomeMsgViewHolderBase(itemView: View) : AbsHomeMsgViewHolder(itemView) {

    protected fun onMsgClick(msg: HHHomeMsg) = performCardClick(msg)
}

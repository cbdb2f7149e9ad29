package com.didi.sdk.business.core.home.api

/** The item types of the home list; the message types carry an HHHomeMsg. */
object HomeItemViewType {
    const val TYPE_PIC_MSG = 3
    const val TYPE_NORMAL_MSG = 5
    const val TYPE_SERVE_NOTICE_MSG = 6
    const val TYPE_WEAK_MSG = 20

    class ItemData(val type: Int, val data: Any?)
}

package com.didi.sdk.business.core.home.api

/** The item types of the home list; the message types carry an HHHomeMsg. */
object HomeItemViewType {
    const val TYPE_PIC_MSG = 3
    const val TYPE_SERVE_NOTICE_MSG = 6

    class ItemData(val type: Int, val data: Any?)
}

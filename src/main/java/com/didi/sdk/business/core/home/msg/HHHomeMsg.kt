package com.didi.sdk.business.core.home.msg

/**
 * A message card of the home page: its label, texts, picture, where the card and its bottom button
 * lead, and the tracking content sent on a click.
 */
data class HHHomeMsg(
    val mTag: TagBean? = null,
    val mTitle: String? = null,
    val mText: String? = null,
    val mLeftPicUrl: String? = null,
    val mUrl: String? = null,
    val mBottom: BottomBean? = null,
    val mStatisticsContent: String? = null
) {
    data class TagBean(val mText: String? = null)

    data class BottomBean(val mText: String? = null, val mUrl: String? = null)
}

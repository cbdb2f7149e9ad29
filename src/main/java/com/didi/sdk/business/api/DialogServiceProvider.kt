package com.didi.sdk.business.api

import android.app.DialogFragment
import android.view.Gravity
import com.didi.sdk.business.api.dialog.config.DialogConfig

/**
 * The dialog service's types: what a dialog shows and the factories that make one.
 */
object DialogServiceProvider {

    /** Set by the app's start; its callback hears each clicked button that has a scheme. */
    @JvmStatic
    var config: DialogConfig? = null

    class DialogInfo @JvmOverloads constructor(
        val title: String? = null,
        val content: String? = null,
        val buttons: List<DialogButtonInfo> = emptyList(),
        val highlightColor: String? = null,
        val contentGravity: Int = Gravity.CENTER,
        val contentMaxLineCount: Int = Int.MAX_VALUE
    ) {
        class DialogButtonInfo @JvmOverloads constructor(val text: String, val scheme: String? = null)
    }

    interface DialogFactory {
        fun create(dialogInfo: DialogInfo): DialogFragment
    }
}

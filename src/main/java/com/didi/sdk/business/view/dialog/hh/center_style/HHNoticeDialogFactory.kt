/*
 * Builds center-style notice dialogs: each create call returns a new HHNoticeDialogFragment
 * wrapping the given DialogInfo.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * 居中样式的通知dialog工厂
 */
internal class HHNoticeDialogFactory : DialogServiceProvider.DialogFactory {
    override fun create(dialogInfo: DialogServiceProvider.DialogInfo): HHNoticeDialogFragment {
        return HHNoticeDialogFragment(dialogInfo)
    }
}

/*
 * Builds bottom-style dialogs: each create call wraps the given DialogInfo in a new
 * HHDialogFragment.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * 底部样式的dialog工厂
 */
internal class HHDialogFactory : DialogServiceProvider.DialogFactory {
    override fun create(dialogInfo: DialogServiceProvider.DialogInfo): HHDialogFragment {
        return HHDialogFragment(dialogInfo)
    }
}

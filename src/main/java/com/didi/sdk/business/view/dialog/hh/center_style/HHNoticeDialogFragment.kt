package com.didi.sdk.business.view.dialog.hh.center_style

import android.view.Gravity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

/** The HH style's notice dialog in the middle of the screen. */
class HHNoticeDialogFragment(dialogInfo: DialogInfo) : KfDialogFragment(dialogInfo) {

    override val windowGravity: Int
        get() = Gravity.CENTER
}

package com.didi.sdk.business.view.dialog.hh.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

/** The HH style's dialog at the bottom of the screen. */
class HHDialogFragment(dialogInfo: DialogInfo) : KfDialogFragment(dialogInfo)

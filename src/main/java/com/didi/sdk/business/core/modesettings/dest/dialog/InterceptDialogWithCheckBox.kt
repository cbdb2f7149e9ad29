/*
 * Bottom-style dialog fragment that hides its message text and hands view setup to a callback
 * supplied by the owner. The owner must call setOnInterceptPageInitCallBack before the view is
 * created, because onViewCreatedImpl reads the lateinit field. Otherwise that read throws
 * UninitializedPropertyAccessException. Button refresh keeps the base layout and then sets the
 * content area's top margin from msgViewShown.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

/**
 * 拦截弹窗：隐藏消息文本，页面初始化交给回调处理
 **/
internal class InterceptDialogWithCheckBox(dialogInfo: DialogInfo) : KfDialogFragment(dialogInfo) {

    private lateinit var mOnInterceptPageInitCallback: OnInterceptPageInitCallBack


    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        this.mOnInterceptPageInitCallback = callback
    }


    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        mOnInterceptPageInitCallback.onViewInit(this)
    }

    /**
     * Every formatting argument is ignored, so the message view stays hidden whatever content is
     * passed.
     */
    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        msgView()?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(buttons: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(buttons, titleViewShown, msgViewShown)
        (contentLayout()?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // For example, msgViewShown true gives a 34dp top margin and false gives 0dp.
            topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            // The params are assigned back so that the view lays itself out again with the new
            // margin.
            contentLayout()?.layoutParams = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The implementer fills the dialog's views and receives this dialog instance once its view
     * exists.
     */
    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }
}

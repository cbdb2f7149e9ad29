/*
 * Builds the dialog's views in code and fills them from the DialogInfo. onCreateView makes a
 * padded vertical column holding a title, a message and a button column. onViewCreated fills these
 * and then calls onViewCreatedImpl for subclasses. onStart places the window by windowGravity,
 * which a subclass can override. The refresh methods are open, so a subclass can draw the message
 * or buttons its own way. A button click closes the dialog before passing the button on.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.app.DialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.home.util.HighlightText
import com.didi.sdk.business.core.home.util.HtmlTextUtils

/**
 * A dialog at the bottom of the screen: the info's title, its message (text in braces highlighted)
 * and one button a row. A button closes the dialog and hands its scheme to the dialog config.
 */
open class KfDialogFragment(private val dialogInfo: DialogInfo) : DialogFragment() {

    /**
     * These are null until onCreateView runs, so the refresh methods return without doing anything
     * if called before it.
     */
    private var titleView: TextView? = null
    private var msgView: TextView? = null
    private var contentLayout: LinearLayout? = null

    protected open val windowGravity: Int
        get() = Gravity.BOTTOM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp converted to pixels and truncated by toInt; at a density of 3 this is 48px on each
        // side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            titleView = TextView(context).apply { textSize = 18f }.also { addView(it) }
            msgView = TextView(context).also { addView(it) }
            contentLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                .also { addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty title hides the title view. That visibility is passed on so overrides
        // can space the message and buttons around it.
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        titleView?.text = dialogInfo.title
        titleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        val msgShown = refreshMsgView(dialogInfo.content, dialogInfo.highlightColor,
            dialogInfo.contentGravity, dialogInfo.contentMaxLineCount, titleShown)
        refreshButtonViews(dialogInfo.buttons, titleShown, msgShown)
        // Runs last, so subclasses see the views already filled.
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Set at onStart, when the dialog's window is in place, so windowGravity decides where the
        // dialog sits; the default is the bottom.
        dialog?.window?.setGravity(windowGravity)
    }

    protected open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message, or hides the view when there is none; returns whether it shows. */
    protected open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val view = msgView ?: return false
        if (content.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        // The highlight color falls back to HighlightText.DEFAULT_COLOR when the info gives none.
        view.text = HtmlTextUtils.toColoredSpanned(content, highlightColor ?: HighlightText.DEFAULT_COLOR)
        view.gravity = contentGravity
        view.maxLines = contentMaxLineCount
        view.visibility = View.VISIBLE
        return true
    }

    protected open fun refreshButtonViews(buttons: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        val layout = contentLayout ?: return
        // Old buttons are cleared first so a second call does not stack rows; an empty list leaves
        // the column empty.
        layout.removeAllViews()
        buttons.forEach { info ->
            layout.addView(Button(layout.context).apply {
                text = info.text
                setOnClickListener { onButtonClick(info) }
            })
        }
    }

    private fun onButtonClick(info: DialogButtonInfo) {
        // The activity is captured before dismiss so the callback still gets the host after the
        // dialog closes.
        val activity = activity
        dismiss()
        // A button without a scheme only closes the dialog. Passing the button on also needs an
        // activity and a config that has a callback.
        if (info.scheme != null && activity != null) {
            DialogServiceProvider.config?.callback?.handleButtonSchemeClick(activity, info)
        }
    }

    /**
     * Exposes the message view and button column to subclasses and callers; both are null before
     * onCreateView.
     */
    open fun msgView(): View? = msgView

    open fun contentLayout(): View? = contentLayout
}

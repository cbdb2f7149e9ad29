/*
 * Binds one home message to a card with a title, a description and an optional bottom button, and
 * routes taps on that card. refresh stores the message and fills the views; onClick later reads
 * the stored message, opening the bottom item's URL for a button tap or passing the message to
 * onMsgClick for a tap on the card. build inflates the card layout and wraps it in this holder.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.WebPageApi
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.app.AppContextProvider

open class HomeWeakMsgViewHolder(itemView: View) : AbstractHomeMsgViewHolderBase(itemView), View.OnClickListener {
    
    // 标题
    private val titleView: KfTextView = itemView.findViewById(R.id.motorcade_title)
    
    // 文案描述
    private val contentView: KfTextView = itemView.findViewById(R.id.motorcade_content)
    
    // 底部按钮文案
    private val clickTxt: KfTextView = itemView.findViewById(R.id.click_txt)
    
    // 当前数据
    private var currentMsg: HHHomeMsg? = null
    
    init {
        clickTxt.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }
    
    override fun refresh(msg: HHHomeMsg) {
        // Uses equals, so rebinding an equal message leaves the views untouched.
        if (currentMsg == msg) {
            return
        }
        currentMsg = msg
        titleView.text = msg.mTitle
        contentView.text = msg.mText
        val bottom = msg.mBottom
        // A null bottom or empty bottom text hides the button; a message with text shows it again.
        if (!TextUtils.isEmpty(bottom?.mText)) {
            clickTxt.text  = bottom?.mText
            clickTxt.visibility = View.VISIBLE
        }else{
            clickTxt.visibility = View.GONE
        }
    }
    
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.click_txt -> {
                // 点击底部区域
                val clickMsg = currentMsg?.mBottom
                // Without a bottom item or URL, a button tap does nothing.
                clickMsg?.mUrl?.let {
                    WebPageApi.getInstance().openUrl(AppContextProvider.getAppContext(), it)
                }
            }
            // Matches taps on the card root, as the listener set in init.
            itemView.id -> {
                // 点击整体布局
                onMsgClick(currentMsg!!)
            }
        }
    }
    
    companion object {
        
        @JvmStatic
        protected val LAYOUT_ID: Int = R.layout.hh_main_layout_home_weak_msg_cardview
        
        fun build(layoutInflater: LayoutInflater, group: ViewGroup?): HomeWeakMsgViewHolder {
            // Passing false uses the parent only for layout params; the list attaches the view
            // itself.
            val itemView = layoutInflater.inflate(LAYOUT_ID, group, false)
            return HomeWeakMsgViewHolder(itemView)
        }
        
    }
    
}

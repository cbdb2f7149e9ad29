/*
 * Shows a strong-block detection item as a RecyclerView row with its title and content only,
 * through MultiType's ItemViewBinder. onCreateViewHolder inflates the strong-button layout into a
 * holder that keeps its binding. onBindViewHolder then reports the item's trackInfo to
 * StateDetectLogger and fills the row. Because holders are recycled, the logging and the view
 * updates run again on every bind, including rebinds after scrolling.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectLogger
import me.drakeet.multitype.ItemViewBinder

/**
 * 听单状态受限的强阻断项，只展示标题和内容，不显示设置按钮
 */
class DriverListenStatusLimitViewBinder : ItemViewBinder<StateDetectBean.StrongInfo, DriverListenStatusLimitViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {

        // 埋点上报
        StateDetectLogger.logger.log(
            1,
            item.trackInfo
        )

        // 填充布局数据
        holder.binding.apply {
            txTitle.text = item.title
            txContent.text = item.content
            // GONE also frees the button's space in the layout. It is set on every bind, so a
            // reused holder never shows the button.
            btSetting.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, but passing the
        // parent still lets the root take its layout params.
        return ViewHolder(
            HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}

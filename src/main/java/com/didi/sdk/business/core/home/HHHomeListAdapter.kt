/*
 * Shows home items in a RecyclerView. setItems replaces the whole list and redraws it.
 * getItemViewType hands each item's type to onCreateViewHolder, which picks the picture,
 * serve-notice or normal message holder. onBindViewHolder then passes the item and its position to
 * that holder's bind.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.msg.HomeNormalMsgViewHolder
import com.didi.sdk.business.core.home.component.viewholder.msg.HomePicMsgViewHolder
import com.didi.sdk.business.core.home.component.viewholder.msg.HomeServeNoticeMsgViewHolder

/** The home list: a card a message, its holder chosen by the item's type. */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }

    private val items = ArrayList<HomeItemViewType.ItemData>()

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems runs again. notifyDataSetChanged redraws every row because no diff
     * is computed.
     */
    fun setItems(list: List<HomeItemViewType.ItemData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 3 or 6 falls through to the normal message holder; for example, an
        // item of type 9 gets a HomeNormalMsgViewHolder.
        return when (viewType) {
            HomeItemViewType.TYPE_PIC_MSG -> HomePicMsgViewHolder.build(inflater, parent)
            HomeItemViewType.TYPE_SERVE_NOTICE_MSG -> HomeServeNoticeMsgViewHolder.build(inflater, parent)
            else -> HomeNormalMsgViewHolder.build(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}

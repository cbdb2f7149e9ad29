package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The business functions that the message center offers on its page. */
interface IBusinessFunction

/** The message center's source of messages. */
interface IMsgData

/** The message center's tracking. */
interface MsgTracker {
    /** Receives the message center's tracking events. */
    interface ITrackerDelegate
}

/** The view holder of a message card. */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

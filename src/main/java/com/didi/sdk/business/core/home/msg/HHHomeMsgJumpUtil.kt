package com.didi.sdk.business.core.home.msg

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.LogService

/** Opens where a home message leads: 1 its button and 2 its bottom go to the bottom's url, 3 the card to its own. */
object HHHomeMsgJumpUtil {

    @JvmStatic
    fun jump(context: Context, msg: HHHomeMsg, jumpType: Int) {
        val url = if (jumpType == 3) msg.mUrl else msg.mBottom?.mUrl
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogService.getInstance().info("HHHomeMsgJumpUtil", "no page for $url")
        }
    }
}

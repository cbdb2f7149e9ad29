/*
 * Starts a VIEW intent so the system's handler for the URL opens it.
 */
package com.didi.sdk.business.api

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages in the device's browser. */
class WebPageApi private constructor() {

    fun openUrl(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the Application, start it.
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private val INSTANCE = WebPageApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

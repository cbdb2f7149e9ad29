package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import java.io.Serializable

class DrunkReportResult(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {

    /**
     * Gson fills these fields without the constructor, so the default of 3 only helps Kotlin
     * callers; a missing show_time arrives as null.
     */
    class Data(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("show_time")
        val showDurationInSecond: Int? = 3
    ) : Serializable {

        // Falls back to the built-in success tip when the server sent no content.
        fun getContentOrDefault(): String {
            // Only null falls back; an empty string from the server is kept as is.
            return content ?: ContextProviderService.getInstance().context.getString(
                R.string.hh_main_drunk_report_succeed_tips
            )
        }

        // Falls back to 3 seconds when the duration is missing or not positive.
        fun getShowDurationInSecondOrDefault(): Int {
            return if (showDurationInSecond != null && showDurationInSecond > 0) {
                showDurationInSecond
            } else 3
        }
    }
}

/*
 * Reply to the gray-style request. A missing data object or flag leaves data null or isGrayStyle
 * false.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class GrayStyleResponse : BaseNetResponse() {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("is_gray_style")
        val isGrayStyle: Boolean = false
    }
}

/*
 * Source-retained annotation for Int refresh error codes 1 to 3, whose companion convertToMsg
 * turns a code into a Chinese message for display.
 */
package com.didi.sdk.business.core.modesettings.api.constants

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeRefreshError{

    companion object {
        const val NO_LOCATION:Int = 1
        const val HTTP_ERROR:Int = 2
        const val BIZ_ERROR:Int = 3
        /**
         * Any code outside 1 to 3, such as 0 or a negative value, falls to the else branch and
         * gets the generic message.
         */
        fun convertToMsg(@ModeRefreshError errno: Int): String = when (errno) {
            NO_LOCATION -> "未获取到定位信息"
            BIZ_ERROR -> "业务接口异常"
            HTTP_ERROR -> "网络请求异常"
            else -> "其他异常"
        }
    }

}

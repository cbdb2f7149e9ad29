/*
 * Holds a fixed page-name list whose only entry is MainActivity.
 */
package com.peltelin.driver.gray

/** 灰度白名单配置，默认为首页 */
class GrayWhitePages {

    companion object {
        private const val HOME_PAGE = "MainActivity"

        @JvmStatic
        val whitePages: List<String> = listOf(HOME_PAGE)
    }
}

/*
 * Keeps the app-start experiment flag across process starts. At object init the flag is read once
 * from a persistent key-value store, and a toggle listener writes each new toggle state back to
 * that store, so a change only shows on the next init.
 */
package com.peltelin.driver.app.abtest

import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

object AppStartABTest {

    private const val APOLLO_HHDRIVER_APP_PROCESS_START_EXP = "hhdriver_app_process_start_exp"
    private const val STORAGE_NAME_APP_PROCESS_AB_TEST = "storage_name_app_process_ab_test"
    private const val STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST = "storage_key_sign_app_process_ab_test"

    /**
     * 是否是新版的优化方案。
     */
    private var isNewTest: Boolean

    /**
     * Returns the value cached at init. The listener updates only storage, so this result stays
     * the same for the life of the process.
     */
    @JvmStatic
    fun isNewTest() = isNewTest

    /**
     * This is declared before the init block so it is already assigned when init reads it. Kotlin
     * object property initializers and init blocks run in source order.
     */
    private val kvStore = KVStorageService.getInstance()
        .getStorage(STORAGE_NAME_APP_PROCESS_AB_TEST, true)

    init {
        isNewTest = kvStore.getBoolean(STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST, false)

        ToggleService.getInstance().registerToggleChangeListener(
            APOLLO_HHDRIVER_APP_PROCESS_START_EXP,
            false,
            ToggleServiceProvider.ToggleChangeListener { toggle ->
                refreshABTestSign(toggle)
            }
        )
    }

    private fun refreshABTestSign(abt: IToggle?) {
        // 注意：这里默认为 false，意味着，abt 为空代表老方案。
        kvStore.putBoolean(
            STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST,
            abt?.allow() ?: false
        )
    }
}

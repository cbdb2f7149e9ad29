/*
 * Holds three integer switches read from the params of the kfdriver_privacy_remove_params toggle,
 * and exposes each as a Boolean that is true only when its value is exactly 1. On first access,
 * init fetches the toggle, registers a change listener and reads the params once. refreshConfig
 * then runs again on every toggle change, overwriting all three fields together and logging the
 * new values.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

/**
 * 隐私参数 Apollo 控制类
 * 用于通过 Apollo 控制隐私参数移除
 */
object PrivacyParamsApollo {

    private const val TAG = "PrivacyParamsApollo"

    /**
     * 是否允许旧版隐私参数移除
     */
    private var allowOldPrivacyParamRemove: Int = 0
    
    /**
     * 是否允许旧版隐私头部移除
     */
    private var allowOldPrivacyHeaderRemove: Int = 0
    
    /**
     * 是否允许新版隐私特性
     */
    private var allowNewPrivacy: Int = 0

    init {
        // 初始化时添加 Apollo 实验开关变化监听器
        val newToggle = ToggleServiceProvider.get()
                .getToggle("kfdriver_privacy_remove_params", ToggleService.ToggleChangeListener {
                    // Apollo 开关状态变化时重新获取配置
                    refreshConfig(it)
                })
        // Without this first read the fields would stay 0 until a change event arrives, so every
        // getter would report false.
        refreshConfig(newToggle)
    }


    /**
     * 获取是否允许旧版隐私参数移除
     * 在 Apollo 未设置时返回 false
     */
    val isOldPrivacyParamRemoveAllowed: Boolean
        get() = allowOldPrivacyParamRemove == 1
    
    /**
     * 获取是否允许旧版隐私头部移除
     * 在 Apollo 未设置时返回 false
     */
    val isOldPrivacyHeaderRemoveAllowed: Boolean
        get() = allowOldPrivacyHeaderRemove == 1
    
    /**
     * 获取是否允许新版隐私特性
     * 在 Apollo 未设置时返回 false
     */
    val isNewPrivacyAllowed: Boolean
        get() = allowNewPrivacy == 1

    private fun refreshConfig(newToggle: IToggle) {
        // Any missing key defaults to 0, so that switch reads as off; a value such as 2 also reads
        // as off.
        allowOldPrivacyParamRemove = newToggle.getParams().getParam("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove = newToggle.getParams().getParam("allow_old_privacy_header_remove", 0)
        allowNewPrivacy = newToggle.getParams().getParam("allow_new_privacy", 0)
        
        LogServiceProvider.get().info(TAG, 
            "privacy params remove apollo: allow_old_privacy_param_remove=$allowOldPrivacyParamRemove, " +
            "allow_old_privacy_header_remove=$allowOldPrivacyHeaderRemove, " +
            "allow_new_privacy=$allowNewPrivacy")
    }
}

package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences

/** Named key-value stores over SharedPreferences. */
class KVStorageService private constructor() {

    /** The store of the name; multiProcess lets the app's other processes see its writes. */
    @Suppress("DEPRECATION")
    fun getStorage(name: String, multiProcess: Boolean) = Storage(
        ContextProviderService.getInstance().context
            .getSharedPreferences(name, if (multiProcess) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE)
    )

    class Storage(private val preferences: SharedPreferences) {
        fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private val INSTANCE = KVStorageService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

package com.didichuxing.pkg.download.core

import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * The package download's entry; its parameters come from the PkgDownloadProvider that the
 * service loader finds.
 */
class PkgDownloadManager private constructor() {

    private val provider: PkgDownloadProvider? by lazy {
        ServiceLoader.load(PkgDownloadProvider::class.java).get()
    }

    /**
     * The provider's gray-environment value, or "" when no provider is registered.
     */
    fun getXenv(): String = provider?.getXenv() ?: ""

    companion object {
        private val INSTANCE = PkgDownloadManager()

        @JvmStatic
        fun getInstance(): PkgDownloadManager = INSTANCE
    }
}

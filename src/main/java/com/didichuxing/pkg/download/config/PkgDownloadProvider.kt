/*
 * Contract the host app implements to give the downloader its Application, HTTP adapter, logger
 * and pass-through values; the SPI annotation marks it for service-provider lookup.
 */
package com.didichuxing.pkg.download.config

import android.app.Application

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 包下载所需参数
 */
@ServiceProviderInterface
interface PkgDownloadProvider {
    fun getApplication(): Application
    /**
     * Nullable, so callers must handle having no adapter.
     */
    fun getHttpAdapter(): IHttpAdapter?
    fun getLogger(): Logger
    // 透传字段，可传CityId
    fun getCityId(): String?
    // 透传字段，可传Token
    fun getToken(): String?
    // 定时更新时间以及频率
    fun pollInterval(): Int?
    // 更新Host
    fun getUpdateHost(): String?
    // 灰度环境值
    fun getXenv(): String
}

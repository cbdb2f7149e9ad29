/*
 * Builds trackers for events of type "Offline" and the extra fields sent with them. track()
 * creates the PTracker first; getExtraMap or the no-package helpers then supply the extra map for
 * sending. Every extra map carries o_xenv, read from the PkgDownloadManager singleton.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackItem
import com.didichuxing.pkg.download.core.PkgDownloadManager

/**
 * 打点模块
 */
internal object TrackReporter {
    /**
     * A null or empty argument leaves its field unset: track("a", "") sets only moduleName.
     */
    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val model = TrackItem()
        model.type = "Offline"
        // 版本号
        model.version = "1.7.0"
        if (!TextUtils.isEmpty(moduleName)) {
            model.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            model.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            model.resource = resource
        }
        return PTracker(model)
    }

    /**
     * pkg埋点的额外信息
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! holds because TextUtils.isEmpty is true for null, so this branch runs only
            // for non-empty text.
            extraMap["o_pkgtype"] = pkgType!!
        }
        // 添加xenv值
        extraMap["o_xenv"] = PkgDownloadManager.getInstance().getXenv()
        return extraMap
    }

    /**
     * 无包情况下的起始埋点
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        // Unlike getExtraMap, this map has no o_pkgtype, since there is no package.
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgDownloadManager.getInstance().getXenv()
        track.sendCommonEngine(indicator, extraMap)
    }

    /**
     * 无包情况下的结束埋点
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        // With the defaults, a success result goes out with an empty message and code 0.
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgDownloadManager.getInstance().getXenv()
        track.sendCommonEngineResult(indicator, success, errorMsg, errorCode, extraMap)
    }
}

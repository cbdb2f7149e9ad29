/*
 * Strips privacy-sensitive request headers and parameters using the privacy rule from
 * NetRequestManager's config. Both functions pass the same checks in order: null input, the filter
 * switch, config, rule and URL match. If any check fails, the caller's own map comes back
 * unchanged.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetRequestManager

internal fun removePrivacyHeader(
        headers: MutableMap<String, Any?>?,
        url: String
): MutableMap<String, Any?>? {
    if (headers == null) return null
    if (!NetRequestManager.get().isPrivacyFilterEnabled) {
        return headers
    }

    // A missing config or a missing rule means nothing is filtered.
    val netConfig = NetRequestManager.get().netConfig() ?: return headers
    val privacyRule = netConfig.privacyRule() ?: return headers

    if (!privacyRule.matchesHeaderUrl(url)) {
        return headers
    }

    // Kept entries go into a fresh insertion-ordered map, so the caller's map is never modified;
    // for example, {a, token} with only token removable yields {a}.
    val filtered = mutableMapOf<String, Any?>()
    headers.forEach { (key, value) ->
        if (!privacyRule.shouldRemoveHeader(key, url)) {
            filtered[key] = value
        }
    }

    return filtered
}

internal fun removePrivacyParam(
        params: MutableMap<String, Any?>?,
        url: String
): MutableMap<String, Any?>? {
    if (params == null) return null
    if (!NetRequestManager.get().isPrivacyFilterEnabled()) {
        return params
    }

    val netConfig = NetRequestManager.get().netConfig() ?: return params
    val privacyRule = netConfig.privacyRule() ?: return params

    if (!privacyRule.matchesParamUrl(url)) {
        return params
    }

    val filtered = mutableMapOf<String, Any?>()
    params.forEach { (key, value) ->
        if (!privacyRule.shouldRemoveParam(key, url)) {
            filtered[key] = value
        }
    }

    return filtered
}

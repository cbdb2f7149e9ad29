/*
 * Answers the host app's facts by asking AppInfoManager at each call, so nothing is cached here.
 * Only the company id and the text format are worked out in this class.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.didi.sdk.business.api.upgrade.AppInfoManager;
import com.didi.sdk.tools.utils.StringUtils;

/** The host app's facts, from the AppInfo that the service loader finds and the app's manifest. */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        // Comparing from the literal makes a null build type give false rather than throw.
        return "debug".equals(AppInfoManager.getInstance().getBuildType());
    }

    public String getAppId() {
        return AppInfoManager.getInstance().getAppId();
    }

    public String getAppKey() {
        return AppInfoManager.getInstance().getAppKey();
    }

    public String getPackageName() {
        return AppInfoManager.getInstance().getPackageName();
    }

    /** The manifest's meta-data "company_id", or null. */
    public String getCompanyId() {
        // With no context yet, null is returned before the package manager is touched.
        Context context = AppInfoManager.getInstance().getContext();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // String.valueOf keeps non-string meta-data: an integer value 42 in the manifest comes
            // back as "42". A missing key or a missing meta-data bundle gives null.
            return meta != null && meta.get("company_id") != null ? String.valueOf(meta.get("company_id")) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Text in braces is shown bold in the theme color. */
    public StringUtils.TextFormatConfig getTextFormatConfig() {
        return new StringUtils.TextFormatConfig(ThemeManager.getInstance().getThemeColor(), true);
    }
}

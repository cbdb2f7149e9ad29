/*
 * Exposes one shared AppInfo that forwards each query to an implementation found through the
 * service loader when the instance is created. Without that implementation nothing fails: object
 * results become null, numbers 0 or 0.0, and isTestMode false, so callers must handle those
 * defaults. The delegate is looked up once and never replaced.
 */
package com.didi.sdk.business.api.upgrade;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class AppInfoManager implements AppInfo {

    /**
     * Created on the first getInstance call; JVM class initialization runs once, so all callers
     * share one instance and one lookup.
     */
    private static final class SingletonHolder {
        static final AppInfoManager INSTANCE = new AppInfoManager();
    }

    // Implementation found through the service loader; null when none is registered.
    private final AppInfo delegate = ServiceLoader.load(AppInfo.class).get();

    private AppInfoManager() {}

    public static final AppInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final int getVersionCode() {
        // A missing delegate yields 0, which callers cannot tell apart from a delegate that
        // reports version code 0.
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getVersionName() {
        return delegate != null ? delegate.getVersionName() : null;
    }

    @Override
    public final String getPackageName() {
        return delegate != null ? delegate.getPackageName() : null;
    }

    @Override
    public final String getAppName() {
        return delegate != null ? delegate.getAppName() : null;
    }

    @Override
    public final String getAppId() {
        return delegate != null ? delegate.getAppId() : null;
    }

    @Override
    public final int getPlatform() {
        // Same 0 fallback as getVersionCode.
        return delegate != null ? delegate.getPlatform() : 0;
    }

    @Override
    public final String getAppKey() {
        return delegate != null ? delegate.getAppKey() : null;
    }

    @Override
    public final String getBuildType() {
        return delegate != null ? delegate.getBuildType() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final Activity getLastActivity() {
        return delegate != null ? delegate.getLastActivity() : null;
    }

    @Override
    public final String getOrderId() {
        return delegate != null ? delegate.getOrderId() : null;
    }

    @Override
    public final boolean isTestMode() {
        // False without a delegate, so a missing implementation behaves as non-test mode.
        return delegate != null && delegate.isTestMode();
    }

    @Override
    public final double getLatitude() {
        // Without a delegate both coordinates come back as 0.0, so a 0.0 pair alone cannot show
        // whether a delegate supplied it.
        return delegate != null ? delegate.getLatitude() : 0.0D;
    }

    @Override
    public final double getLongitude() {
        return delegate != null ? delegate.getLongitude() : 0.0D;
    }

    @Override
    public final String getCityId() {
        return delegate != null ? delegate.getCityId() : null;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final AppEnvironment getEnvironment() {
        return delegate != null ? delegate.getEnvironment() : null;
    }
    @Override
    public final ILoadingDialogFactory getAppConfig() {
        // Returns the delegate's ILoadingDialogFactory, whatever the method name suggests; null
        // without a delegate.
        return delegate != null ? delegate.getAppConfig() : null;
    }
}

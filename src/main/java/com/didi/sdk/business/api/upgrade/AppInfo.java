/*
 * Declares the host-app facts an implementation supplies through the service loader: identity and
 * version, build type and environment, current and last activity, order, location, city, device,
 * channel and a loading-dialog factory.
 */
package com.didi.sdk.business.api.upgrade;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider
public interface AppInfo {
    Context getContext();

    int getVersionCode();

    String getVersionName();

    String getPackageName();

    String getAppName();

    String getAppId();

    int getPlatform();

    String getAppKey();

    String getBuildType();

    Activity getCurrentActivity();

    Activity getLastActivity();

    String getOrderId();

    boolean isTestMode();

    double getLatitude();

    double getLongitude();

    String getCityId();

    String getDeviceId();

    String getChannel();

    AppEnvironment getEnvironment();

    ILoadingDialogFactory getAppConfig();
}

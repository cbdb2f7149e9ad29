/*
 * Runs once when the app process starts and sets the app up in a fixed order. The Application is
 * first handed to the context holder, the host info and the app-state service. Then each SDK
 * helper runs in turn, with the home entry step last.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.upgrade.HostAppInfo
import com.peltelin.driver.app.compat.Android14ExitAppUtil
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.audiorecorder.AudioRecordInitHelper
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.dialog.DialogInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper

/** The app's start: the services learn the app, then each SDK is set up, the log first. */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This comes first because the lateinit field in AppContextProvider throws if it is read
        // before it is set.
        AppContextProvider.setAppContext(this)
        HostAppInfo.attach(this)
        AppStateService.getInstance().init(this)
        // Runs ahead of the other SDK helpers; the dialog callbacks installed later report through
        // LogService.
        LogInitHelper.init(this)
        ApolloInitHelper.init(this)
        PermissionInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        DialogInitHelper.init(this)
        AudioRecordInitHelper.init(this)
        UpgradeInitHelper.init(this)
        // Runs after every SDK helper above has been set up.
        Android14ExitAppUtil.entryAppHome(this)
    }
}

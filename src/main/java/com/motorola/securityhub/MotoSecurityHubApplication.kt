/*
 * Application entry point that Hilt sets up for injection, exposing an AppConfig through
 * AppConfigProvider. On each process start, onCreate registers activity lifecycle callbacks,
 * starts the account module through MotoIdStartup.init, and creates a high-importance notification
 * channel with the id installation_channel_id.
 */
package com.motorola.securityhub

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.motorola.motoaccount.AppConfig
import com.motorola.motoaccount.AppConfigProvider
import com.motorola.motoaccount.AppLifecycleCallbacks
import com.motorola.motoaccount.MotoAppHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MotoSecurityHubApplication : Hilt_MotoSecurityHubApplication(), AppConfigProvider {

    override val dependencies: AppConfig = AppConfig(MotoAppHelper(14))

    override fun onCreate() {
        super.onCreate()
        // The callbacks are registered before MotoIdStartup.init runs, so they are already in
        // place for any activity that init or later code starts.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        com.motorola.motoaccount.MotoIdStartup.init(this)
        val name: CharSequence = "Installed apps"
        val description = "installation_notifier"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("installation_channel_id", name, importance).apply {
            this.description = description
        }
        val notificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every start keeps one channel.
        notificationManager.createNotificationChannel(channel)
    }
}

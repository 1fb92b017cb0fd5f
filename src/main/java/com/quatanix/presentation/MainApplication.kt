package com.quatanix.presentation

import android.app.Application
import android.provider.Settings
import app.cache.CacheManager
import com.google.android.gms.internal.measurement.e5_2

/**
 * The program's Application: the start of the process. It sets the device id the device record
 * and its bridge read, and starts the key-value store.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        e5_2.l = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        CacheManager.init(this)
    }
}

package com.quatanix.presentation

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.work.Configuration
import app.cache.CacheManager
import app.di.AllModules
import app.work.WorkerFactory
import com.bumptech.glide.AppHelpers
import modules.ServiceModule
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The program's Application: the start of the process. It sets the device id the device record
 * and its bridge read, starts the key-value store, then the dependency graph of AllModules with
 * this Application as its Context; WorkManager builds its workers with the graph's WorkerFactory.
 */
class MainApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        AppHelpers.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        CacheManager.init(this)
        val application = module {
            single<Application> { this@MainApplication }
            single<Context> { this@MainApplication }
        }
        startKoin { modules(listOf(application) + AllModules.modules.map { (it as ServiceModule).module }) }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(GlobalContext.get().get<WorkerFactory>()).build()
}

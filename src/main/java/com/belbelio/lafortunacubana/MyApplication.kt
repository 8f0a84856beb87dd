/*
 * Builds the library's own Koin container at most once per process, then creates LibraryStartup
 * before reading the boot state. In the Created and Ready states it pushes the notification token,
 * and it stores the container only after that work ends. It then installs the Android logger, adds
 * a PlatformHook listener and starts the app's global Koin with DependencyModule.
 */
package com.belbelio.lafortunacubana

import android.app.Application
import boot.BootState
import config.LibraryConfig
import isolation.LibraryKoinContext
import library.Library
import library.LibraryModule
import library.LibraryStartup
import logging.LotteryLogger
import notifications.NotificationTokenManager
import options.LibraryOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import platform.PlatformHook
import platformlog.AndroidLogger

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val config = LibraryConfig(LibraryOptions())

        // The library keeps its own Koin instance, separate from the app's one
        if (LibraryKoinContext.koinApplication == null) {
            val configModule = module {
                single { config }
            }
            // koinApplication builds a container without registering it globally, so it stays
            // apart from the startKoin call below.
            val application = koinApplication {
                modules(configModule, LibraryModule)
            }
            val koin = application.koin
            LotteryLogger.logger.log("Library is initialized")
            // inject returns lazy values, so they are resolved only in branches that read .value.
            val tokenManager = koin.inject<NotificationTokenManager>()
            val bootState = koin.inject<BootState>()
            val libraryConfig = koin.inject<LibraryConfig>()
            // Resolved eagerly, so LibraryStartup is created before bootState is read.
            koin.get<LibraryStartup>()
            when (bootState.value) {
                BootState.Idle, BootState.Disabled -> {
                }
                BootState.Created -> {
                    libraryConfig.value
                    tokenManager.value.loadTokenToFirebase()
                }
                BootState.Ready -> {
                    libraryConfig.value
                    tokenManager.value.loadTokenToFirebase()
                }
            }
            LibraryKoinContext.koinApplication = application
        }

        // Set after the library block, so the log line above goes to whichever logger was in place
        // before this point.
        LotteryLogger.logger = AndroidLogger()
        Library.listeners.add(PlatformHook())

        startKoin {
            androidContext(this@MyApplication)
            modules(DependencyModule)
        }
    }
}

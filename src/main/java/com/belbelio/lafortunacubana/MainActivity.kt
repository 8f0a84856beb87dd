/*
 * Entry activity that stores the application context globally, turns on edge-to-edge only from API
 * 30, and from API 33 checks notification permission, launching a request only when it is not
 * already granted. It then routes the launch intent to handleNotificationClick and sets Compose
 * content rooted at RootHooks, which fills the screen.
 */
package com.belbelio.lafortunacubana

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.notification.handleNotificationClick
import notifications.PermissionRequester
import platform.AppContextHolder

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first in onCreate, so the holder is filled before any later step of this method
        // runs.
        AppContextHolder.context = applicationContext
        if (Build.VERSION.SDK_INT >= 30) {
            enableEdgeToEdge()
        }
        // The lazy is read at once through .value, so the requester is created here during
        // onCreate rather than on first use.
        val networkError = lazy(LazyThreadSafetyMode.NONE) {
            PermissionRequester(this)
        }.value
        // The callback has an empty body, so a granted or denied result leads to no further step
        // in this method.
        val onPermissionResult: (Boolean) -> Unit = {}
        // Notifications need a runtime permission from Android 13 on; older versions have it already
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    networkError.context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionResult(true)
            } else {
                // The callback is set before launch so it is in place when the request starts.
                networkError.onResult = onPermissionResult
                networkError.launcher.launch("android.permission.POST_NOTIFICATIONS")
            }
        } else {
            onPermissionResult(true)
        }
        handleNotificationClick(intent)
        setContent {
            val modifier = Modifier.fillMaxSize()
            RootHooks(modifier) {
            }
        }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Covers intents delivered to an already running instance, which do not pass through
        // onCreate again.
        handleNotificationClick(intent)
    }
}

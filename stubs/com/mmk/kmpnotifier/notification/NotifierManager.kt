// Stand-in for the push library's entry point (kmpnotifier is not served): the push notifier hands
// out the token of the push service stand-in, stubs/com/google/firebase/messaging.
package com.mmk.kmpnotifier.notification

import app.messaging.token.FcmTokenFetcher

object NotifierManager {
    interface Listener {
        fun onNewToken(token: String) {}
        fun onPayloadData(data: Map<String, Any?>) {}
        fun onPushNotification(title: String?, body: String?, data: Map<String, Any?>) {}
        fun onNotificationClicked(data: Map<String, Any?>) {}
    }

    interface PushNotifier {
        suspend fun getToken(): String?
    }

    fun getPushNotifier(): PushNotifier = object : PushNotifier {
        override suspend fun getToken(): String? = FcmTokenFetcher().getToken()
    }
}

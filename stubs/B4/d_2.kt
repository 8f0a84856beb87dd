// Stand-in for the push library's listener dispatch (kmpnotifier, obfuscated; not served): b holds
// the listeners, b(data) and a(title, body, data) notify them.
@file:Suppress("ClassName")

package B4

import library.Library

object d_2 {
    @JvmField val b = Library.listeners

    @JvmStatic fun b(data: Map<String, Any?>) = b.toList().forEach { it.onPayloadData(data) }

    @JvmStatic fun a(title: String?, body: String?, data: Map<String, Any?>) =
        b.toList().forEach { it.onPushNotification(title, body, data) }
}

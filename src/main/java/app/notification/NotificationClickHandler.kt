package app.notification

import android.content.Intent

/**
 * Copies the non-null intent extras into a map and forwards them: to the receive callbacks when
 * the intent carries an FCM sent time, and to the click log and listeners when it was clicked.
 */
fun handleNotificationClick(intent: Intent?) {
  // Keys whose value is null are skipped, so the map holds only non-null extras.
  intent?.extras?.let {
    val bundle: MutableMap<String, Any?> = it.keySet().fold(mutableMapOf<String, Any?>()) {
        bundle,
        key ->
      it.get(key)?.let { bundle[key] = it }
      bundle
    }

    // A message with a sent time counts as clicked even without the click action key.
    val isNotificationClicked =
      it.containsKey("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK") ||
        it.containsKey("google.sent_time") ||
        bundle.containsKey("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK")
    // An intent with a sent time goes through both this block and the click block below.
    if (it.containsKey("google.sent_time")) {
      val receivedData =
        bundle.toMutableMap().run {
          this.remove("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK")
          this.toMap()
        }
      B4.d_2.b(receivedData)
      B4.d_2.a(null, null, receivedData)
    }
    if (isNotificationClicked) {
      val payloadData =
        bundle.toMutableMap().run {
          // The click action key is not part of the payload.
          this.remove("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK")
          this.toMap()
        }
      A4.c_2.a.log("Notification is clicked")
      if (B4.d_2.b.isEmpty()) {
        A4.c_2.a.log("There is no listener to notify onPushPayloadData")
      }
      B4.d_2.b.forEach {
        it.onNotificationClicked(payloadData)
      }
    }
  }
}

// Stand-in for the push library's platform listener (kmpnotifier, under a renamed name; not
// served): it logs what the library reports.
package platform

import com.mmk.kmpnotifier.notification.NotifierManager
import logging.LotteryLogger

class PlatformHook : NotifierManager.Listener {
    override fun onNewToken(token: String) = LotteryLogger.logger.log("Push token: $token")
}

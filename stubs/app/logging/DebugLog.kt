// Stand-in for the push library's debug log (kmpnotifier, under a renamed name; not served).
package app.logging

import logging.LotteryLogger

object DebugLog {
    fun log(message: String) = LotteryLogger.logger.log(message)
}

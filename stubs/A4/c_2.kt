// Stand-in for the push library's logger holder (kmpnotifier, obfuscated; not served).
@file:Suppress("ClassName")

package A4

import logging.Logger
import logging.LotteryLogger

object c_2 {
    @JvmStatic val a: Logger get() = LotteryLogger.logger
}

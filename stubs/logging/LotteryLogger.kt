// Stand-in for the push library's logger holder (kmpnotifier, under a renamed name; not served).
package logging

fun interface Logger {
    fun log(message: String)
}

object LotteryLogger {
    var logger: Logger = Logger { println(it) }
}

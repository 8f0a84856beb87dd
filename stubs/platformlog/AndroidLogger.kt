// Stand-in for the push library's Android logger (kmpnotifier, under a renamed name; not served).
package platformlog

import android.util.Log
import logging.Logger

class AndroidLogger : Logger {
    override fun log(message: String) {
        Log.d("KMPNotifier", message)
    }
}

// The sign-in library's activity holder under its obfuscated names (F4; kmauth, not served):
// b_2.b keeps a provider of the running activity, which the real library hands to the Android
// credential manager. The stand-in sign-in (stubs/auth/google) does not need it.
@file:Suppress("ClassName")

package F4

import android.app.Activity

object b_2 {
    @JvmField var b: c_2? = null
}

class c_2(private val activity: Activity, private val kind: Int) : () -> Activity {
    override fun invoke(): Activity = activity
}

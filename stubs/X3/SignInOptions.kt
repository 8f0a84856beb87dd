// Stand-ins for the Google ID sign-in request options (googleid, obfuscated as X3; not served): the
// plain request and the one that names the server's client id.
@file:Suppress("ClassName")

package X3

class a_2(@JvmField val serverClientId: String)

class b_2(@JvmField val serverClientId: String)

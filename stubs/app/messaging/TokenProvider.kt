// Stand-in for the push library's token source interface (kmpnotifier, under a renamed name; not
// served).
package app.messaging

interface TokenProvider {
    suspend fun getToken(): String?
}

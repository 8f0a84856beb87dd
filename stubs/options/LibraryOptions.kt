// Stand-in for the push library's platform options (kmpnotifier, under a renamed name; not served).
package options

class LibraryOptions(val showPushNotification: Boolean = true)

// Stand-in for the push library's start-up state (kmpnotifier, under a renamed name; not served).
package boot

enum class BootState { Idle, Disabled, Created, Ready }

package app.sync

class ChannelReceiveLambda(
    private val stateHolder: ReceiveState,
    private val channelSource: ChannelHolder
) : suspend () -> Unit {
    // Publishes the holder as the current one until its channel delivers a value.
    override suspend operator fun invoke() {
        // The finally clears the holder whether receive returns, throws or is cancelled.
        try {
            stateHolder.current.value = channelSource
            channelSource.channel.receive()
        } finally {
            stateHolder.current.value = null
        }
    }
}

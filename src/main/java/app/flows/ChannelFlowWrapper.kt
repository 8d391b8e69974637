package app.flows

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Stands for the shrinker's copy of kotlinx.coroutines' ChannelAsFlow (internal to the library, so it can't be
 * named): the flow of a channel's elements that [FlowUtils.toStateFlow] makes. It hands on to the library's
 * `receiveAsFlow`.
 */
class ChannelFlowWrapper<T>(channel: ReceiveChannel<T>) : Flow<T> {

    private val flow = channel.receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

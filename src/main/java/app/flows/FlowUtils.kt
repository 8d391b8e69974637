package app.flows

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull as libraryFirstOrNull

/**
 * Stands for the shrinker's copy of kotlinx.coroutines' flow functions (FlowKt) that the code calls as
 * `FlowUtils.…`; each hands on to the library's function of the same work.
 */
object FlowUtils {

    /**
     * A channel's elements as a flow, each received by one collector (kotlinx `receiveAsFlow`), as
     * app.viewmodel.BaseViewModel exposes its event channel.
     */
    @JvmStatic
    fun <T> toStateFlow(channel: ReceiveChannel<T>): ChannelFlowWrapper<T> = ChannelFlowWrapper(channel)

    /**
     * The first value of the flow, or null when it completes empty (kotlinx `firstOrNull`); the callers cast it to
     * the type they read.
     */
    suspend fun firstOrNull(flow: Flow<*>): Any? = flow.libraryFirstOrNull()
}

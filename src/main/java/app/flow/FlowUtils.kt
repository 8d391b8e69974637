package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Stands for the shrinker's renamed copy of kotlinx.coroutines.flow's functions that the app calls as
 * `FlowUtils.x(...)`; each member hands on to the kotlinx.coroutines.flow function it stands for.
 * Only the members whose calls make the kotlinx function plain are here.
 */
object FlowUtils {

    /** `ReceiveChannel.receiveAsFlow()`: the events of a channel, each received by one collector. */
    @JvmStatic
    fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** `ReceiveChannel.receiveAsFlow()`. */
    @JvmStatic
    fun <T> channelAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** `ReceiveChannel.receiveAsFlow()`. */
    @JvmStatic
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** `channelFlow(block)`. */
    @JvmStatic
    fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.channelFlow(block)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> createMutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> newStateValue(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `Flow.stateIn(scope, started, initialValue)`. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** `Flow.stateIn(scope, started, initialValue)`. */
    @JvmStatic
    fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** `Flow.first()`. */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** `combine(flow1, flow2, transform)`. */
    @JvmStatic
    fun <T1, T2, R> combine(flow1: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, transform)

    /** `combine(flow1, flow2, flow3, transform)`. */
    @JvmStatic
    fun <T1, T2, T3, R> combine(flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform)
}

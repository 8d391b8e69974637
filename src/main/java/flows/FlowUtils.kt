package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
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
    fun <T> fromChannel(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** `ReceiveChannel.receiveAsFlow()`. */
    @JvmStatic
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** `MutableSharedFlow.asSharedFlow()`. */
    @JvmStatic
    fun <T> asSharedFlow(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> mutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> newMutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `Flow.stateIn(scope, started, initialValue)`. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** `Flow.stateIn(scope, started, initialValue)`. */
    @JvmStatic
    fun <T> settleInFlow(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** `Flow.first()`. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /** `combine(flow1, flow2, transform)`. */
    @JvmStatic
    fun <T1, T2, R> combine(flow1: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, transform)

    /** `combine(flow1, flow2, flow3, transform)`. */
    @JvmStatic
    fun <T1, T2, T3, R> combine(flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform)

    /** `combine(flow1, flow2, flow3, flow4, transform)`. */
    @JvmStatic
    fun <T1, T2, T3, T4, R> combine(
        flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, transform: suspend (T1, T2, T3, T4) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform)

    /** `combine(flow1, flow2, transform)`. */
    @JvmStatic
    fun <T1, T2, R> combineFlows(flow1: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        flow1.combine(flow2, transform)

    /** `combine(flow1, flow2, flow3, transform)`. */
    @JvmStatic
    fun <T1, T2, T3, R> combineFlows(flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform)

    /** `combine(flow1, flow2, flow3, flow4, transform)`. */
    @JvmStatic
    fun <T1, T2, T3, T4, R> combineFlows(
        flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, transform: suspend (T1, T2, T3, T4) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform)
}

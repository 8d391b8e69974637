package dj0

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Adapter: the first commit's shrunk name for kotlinx.coroutines' flow builders, which its callers reach by letter
 * (DorneVexViewModel, app.config.ConfigViewModel): c is MutableStateFlow(value), z a channel's receiveAsFlow.
 */
@Suppress("ClassName")
object i1_2 {
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> z(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}

package app.ui2

import kotlinx.coroutines.channels.Channel

/**
 * Adapter: the first commit's shrunk name for kotlinx.coroutines' Channel factory, called in its defaults form
 * (`a(capacity, mask, null)`: the overflow and undelivered handler left at their defaults), as DorneVexViewModel
 * builds its events' channel (capacity 0: a rendezvous channel).
 */
@Suppress("ClassName")
object rc_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(capacity: Int, mask: Int, onUndelivered: Any?): Channel<Any> = Channel(capacity)
}

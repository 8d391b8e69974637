package app.ui2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Stands for the shrinker's copy of kotlinx.coroutines' `Channel(capacity, onBufferOverflow)` factory that the
 * app calls as `EventChannelFactory.create(...)`; it hands on to the library's `Channel`. Java callers pass the
 * `$default` form: `mask` bit 1 means the capacity was not given (rendezvous), bit 2 that the overflow was not
 * given (suspend); the undelivered-element handler is never given.
 */
object EventChannelFactory {

    @JvmStatic
    @JvmOverloads
    fun <E> create(capacity: Int = Channel.RENDEZVOUS, mask: Int = 7, onBufferOverflow: BufferOverflow? = null): Channel<E> =
        Channel(
            if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    /** A rendezvous channel that suspends on overflow: `Channel()`. */
    @JvmStatic
    fun <E> createChannel(): Channel<E> = Channel()
}

package fr.rallelix.mcdplus.domain.network.exceptions

/**
 * Open for subclasses. A cause is required, and the message is taken from the cause.
 */
open class McDoException(cause: Throwable?) : Exception(cause) {
    /** The second argument (always 0 at the callers) does not change the exception. */
    constructor(cause: Throwable?, variant: Int) : this(cause)
}

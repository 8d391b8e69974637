package fr.rallelix.mcdplus.domain.network.exceptions

/**
 * Open for subclasses. A cause is required, and the message is taken from the cause.
 */
open class McDoException(cause: Throwable) : Exception(cause)

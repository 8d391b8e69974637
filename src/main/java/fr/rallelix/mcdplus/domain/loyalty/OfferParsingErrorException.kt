package fr.rallelix.mcdplus.domain.loyalty

import logging.Logger

// The message is only logged; the exception itself carries just the cause.
class OfferParsingErrorException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(cause) {
    /**
     * Runs at construction: creating the exception logs, even with a null message.
     */
    init {
        Logger.e(this, message)
    }
}

/*
 * Builds an exception that logs its message argument on construction. The superclass receives only
 * the cause, so the exception's own message comes from that cause.
 */
package fr.rallelix.mcdplus.domain.fidelity

import logging.Logger

class OfferParsingErrorException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(cause) {
    init {
        Logger.e(this, message)
    }
}

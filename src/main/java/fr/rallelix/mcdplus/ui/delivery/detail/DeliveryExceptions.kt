/*
 * Errors raised by the delivery address screen; each passes its cause, and 0, to McDoException,
 * and the save failure also carries a message.
 */
package fr.rallelix.mcdplus.ui.delivery.detail

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class DeliveryExceptions(
    cause: Throwable?
) : McDoException(cause, 0) {
    data class SaveDeliveryAddressException(
        override val message: String?,
        override val cause: Throwable
    ) : DeliveryExceptions(cause)

    data class LoadingException(
        override val cause: Throwable
    ) : DeliveryExceptions(cause)
}

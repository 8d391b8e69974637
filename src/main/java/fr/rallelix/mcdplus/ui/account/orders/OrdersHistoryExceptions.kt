/*
 * Sealed McDoException family for orders-history failures, where each subclass hands its cause to
 * the base.
 */
package fr.rallelix.mcdplus.ui.account.orders

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class OrdersHistoryExceptions(
    cause: Throwable,
) : McDoException(cause) {
    data class LoadingException(
        override val cause: Throwable,
    ) : OrdersHistoryExceptions(cause)
}

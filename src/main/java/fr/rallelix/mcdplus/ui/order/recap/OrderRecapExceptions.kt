/*
 * Groups the order recap's failures under McDoException. Each subclass only wraps its cause, and
 * as data classes, two instances with equal causes are equal.
 */
package fr.rallelix.mcdplus.ui.order.recap

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

abstract class OrderRecapExceptions(
    cause: Throwable
) : McDoException(cause) {

    data class LoadingException(override val cause: Throwable) : OrderRecapExceptions(cause)

    data class InjectException(override val cause: Throwable) : OrderRecapExceptions(cause)

    data class IsFidelityInError(override val cause: Throwable) : OrderRecapExceptions(cause)
}

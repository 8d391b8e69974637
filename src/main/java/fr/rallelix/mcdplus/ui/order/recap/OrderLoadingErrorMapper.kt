/*
 * Maps a failure from loading an order to the error that is reported. Order-not-found and
 * forbidden-order exceptions are rethrown unchanged. Any other cause is returned wrapped in a
 * LoadingException.
 */
package fr.rallelix.mcdplus.ui.order.recap

import fr.rallelix.mcdplus.domain.order.ForbiddenOrderException
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException

object OrderLoadingErrorMapper : (Throwable) -> Throwable {

    override fun invoke(cause: Throwable): Throwable {
        return when (cause) {
            is OrderNotFoundException -> throw cause
            is ForbiddenOrderException -> throw cause
            else -> OrderRecapExceptions.LoadingException(cause)
        }
    }
}

/*
 * Function object that turns any Throwable into an orders-history LoadingException, so it can be
 * passed wherever that function type is expected.
 */
package fr.rallelix.mcdplus.ui.account.orders

internal object LoadingExceptionFactory : (Throwable) -> OrdersHistoryExceptions.LoadingException {
    override fun invoke(cause: Throwable): OrdersHistoryExceptions.LoadingException =
        OrdersHistoryExceptions.LoadingException(cause)
}

/*
 * A function object that wraps any throwable in an account LoadingException.
 */
package fr.rallelix.mcdplus.ui.account

class LoadingExceptionFactory : (Throwable) -> AccountExceptions.LoadingException {
    override fun invoke(cause: Throwable) = AccountExceptions.LoadingException(cause)
}

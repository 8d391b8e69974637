/*
 * Account-screen failure types built on McDoException; LoadingException keeps the throwable behind
 * a failed load.
 */
package fr.rallelix.mcdplus.ui.account

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

abstract class AccountExceptions(
    throwable: Throwable
) : McDoException(throwable) {
    data class LoadingException(override val cause: Throwable) : AccountExceptions(cause)
}

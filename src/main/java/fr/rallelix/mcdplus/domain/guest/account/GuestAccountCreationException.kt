/*
 * Wraps an AccountCreationError so it can be thrown as an exception.
 */
package fr.rallelix.mcdplus.domain.guest.account

import errors.AccountCreationError

data class GuestAccountCreationException(
    @JvmField val error : AccountCreationError
) : Exception()

/*
 * Illegal-state error about an expired activation, whose message defaults to null.
 */
package fr.rallelix.mcdplus.domain.user

class AccountActivationExpiredError(message: String? = null) : IllegalStateException(message)

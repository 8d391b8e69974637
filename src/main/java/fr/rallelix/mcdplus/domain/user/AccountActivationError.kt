/*
 * Illegal-state error about account activation, whose message may be left null.
 */
package fr.rallelix.mcdplus.domain.user

class AccountActivationError(message: String? = null) : IllegalStateException(message)

/*
 * Illegal-state error with a fixed message and no way to pass a cause.
 */
package fr.rallelix.mcdplus.domain.user

class UserBlockedException : IllegalStateException("user is blocked")

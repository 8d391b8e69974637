/*
 * Illegal-state error with a fixed message, so every instance reads the same.
 */
package fr.rallelix.mcdplus.domain.user

class UserPendingExistsException : IllegalStateException("email is pending validation")

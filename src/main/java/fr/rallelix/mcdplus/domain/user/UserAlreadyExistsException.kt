/*
 * Illegal-state error whose message is fixed, so every instance reads the same.
 */
package fr.rallelix.mcdplus.domain.user

class UserAlreadyExistsException : IllegalStateException("account already exists")

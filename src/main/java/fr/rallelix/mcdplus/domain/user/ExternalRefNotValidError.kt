/*
 * Illegal-state error with no message, so callers tell it apart only by its class.
 */
package fr.rallelix.mcdplus.domain.user

class ExternalRefNotValidError : IllegalStateException()

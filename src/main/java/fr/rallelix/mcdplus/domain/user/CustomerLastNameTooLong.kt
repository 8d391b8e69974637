/*
 * Exception with no message or cause, so it is identified only by its class.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerLastNameTooLong : Exception()

/*
 * Exception with no message or cause, so its class is its only information.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerFirstNameTooLong : Exception()

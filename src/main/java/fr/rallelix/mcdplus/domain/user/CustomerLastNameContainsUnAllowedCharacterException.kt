/*
 * Exception carrying no message, so handling code has to match on its type.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerLastNameContainsUnAllowedCharacterException : Exception()

/*
 * Exception carrying no message, so catching code has to match on its type.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerFirstNameContainsUnAllowedCharacterException : Exception()

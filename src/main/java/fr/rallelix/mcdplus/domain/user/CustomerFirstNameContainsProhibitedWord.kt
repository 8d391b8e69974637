/*
 * Exception with no message or cause, so callers tell it apart by type alone.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerFirstNameContainsProhibitedWord : Exception()

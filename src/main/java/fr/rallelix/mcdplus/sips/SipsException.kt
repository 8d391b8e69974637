/*
 * Exception whose message is required and non-null, with no code or cause attached.
 */
package fr.rallelix.mcdplus.sips

class SipsException(message: String) : Exception(message)

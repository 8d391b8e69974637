/*
 * Open base for OAuth login failures that passes its message straight to Exception.
 */
package fr.rallelix.mcdplus.domain.web.login

open class McDoOAuthException(message : String) : Exception(message)

/*
 * OAuth failure for an invalid or missing state, always raised with the fixed message
 * STATE_INVALID_OR_NULL.
 */
package fr.rallelix.mcdplus.domain.web.login

class McDoOAuthStateInvalidException : McDoOAuthException("STATE_INVALID_OR_NULL")

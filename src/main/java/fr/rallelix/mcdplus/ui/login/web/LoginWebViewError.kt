/*
 * Exception type that carries only the given message string, adding no fields or behaviour.
 */
package fr.rallelix.mcdplus.ui.login.web

class LoginWebViewError(e: String) : Exception(e)

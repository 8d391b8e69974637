/*
 * Exception type that carries only its message, adding no fields or behaviour.
 */
package fr.rallelix.mcdplus.ui.login.web

class HydraWebViewFallbackError(message: String) : Exception(message)

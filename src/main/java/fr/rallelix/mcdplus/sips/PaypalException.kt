/*
 * Exception that carries an optional PayPal error code alongside its message, and both may be
 * null.
 */
package fr.rallelix.mcdplus.sips

class PaypalException(val code: String?, override val message: String?) : Exception(message)

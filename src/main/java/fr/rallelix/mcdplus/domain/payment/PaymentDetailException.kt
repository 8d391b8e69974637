/*
 * Exception carrying a display title besides its message, which Exception also receives.
 */
package fr.rallelix.mcdplus.domain.payment

class PaymentDetailException(val title: String, override val message: String) : Exception(message)

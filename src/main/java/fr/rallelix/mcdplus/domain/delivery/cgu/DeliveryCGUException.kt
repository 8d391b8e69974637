/*
 * Exception carrying an optional message, passed straight to the base Exception.
 */
package fr.rallelix.mcdplus.domain.delivery.cgu

class DeliveryCGUException(message: String?) : Exception(message)

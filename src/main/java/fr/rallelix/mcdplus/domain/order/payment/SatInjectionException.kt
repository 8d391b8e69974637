/*
 * Marker exception with no message or cause, told apart by type.
 */
package fr.rallelix.mcdplus.domain.order.payment

class SatInjectionException : Exception()

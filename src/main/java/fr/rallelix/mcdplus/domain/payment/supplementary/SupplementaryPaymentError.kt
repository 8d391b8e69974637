/*
 * Sealed Exception base, so its subclasses form a closed set for exhaustive when.
 */
package fr.rallelix.mcdplus.domain.payment.supplementary

sealed class SupplementaryPaymentError : Exception()

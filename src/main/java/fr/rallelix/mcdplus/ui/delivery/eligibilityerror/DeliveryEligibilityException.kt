/*
 * Wraps an underlying failure, kept as its cause, in its own exception type.
 */
package fr.rallelix.mcdplus.ui.delivery.eligibilityerror

class DeliveryEligibilityException(cause: Throwable) : Exception(cause)

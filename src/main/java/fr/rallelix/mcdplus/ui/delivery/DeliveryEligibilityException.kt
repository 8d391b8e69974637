/*
 * Wraps any throwable as the cause of a delivery eligibility failure.
 */
package fr.rallelix.mcdplus.ui.delivery

class DeliveryEligibilityException(
	cause: Throwable
) : Exception(cause)

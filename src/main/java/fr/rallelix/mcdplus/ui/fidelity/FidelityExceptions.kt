/*
 * Groups fidelity failures under McDoException; LoadingException always requires a non-null cause.
 */
package fr.rallelix.mcdplus.ui.fidelity

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class FidelityExceptions(cause: Throwable? = null) : McDoException(cause) {
	data class LoadingException(
		override val cause: Throwable,
	) : FidelityExceptions(cause)

}

/*
 * Sealed family of loyalty errors; LoadingException wraps an optional underlying cause.
 */
package fr.rallelix.mcdplus.ui.loyalty

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class FidelityExceptions : McDoException(null) {
    data class LoadingException(override val cause: Throwable? = null) : FidelityExceptions()
}

/*
 * Sealed McDoException subtype whose only case carries the throwable that broke the loading of
 * restaurants.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions.restaurants

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class FidelityExceptions : McDoException(null) {
    data class LoadingException(override val cause: Throwable) : FidelityExceptions()
}

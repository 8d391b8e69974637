/*
 * Sealed McDoException subtype whose only case carries the throwable that made loading the CGU
 * fail.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class FidelityConditionsExceptions : McDoException(null) {
    data class CGULoadingException(override val cause: Throwable) : FidelityConditionsExceptions()
}

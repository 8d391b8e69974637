/*
 * Sealed loyalty settings errors built on McDoException; its one case wraps a failure while
 * loading the CGU.
 */
package fr.rallelix.mcdplus.ui.loyalty.settings

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class LoyaltySettingsExceptions(cause: Throwable) : McDoException(cause) {
    data class CGULoadingException(override val cause: Throwable) : LoyaltySettingsExceptions(cause)
}

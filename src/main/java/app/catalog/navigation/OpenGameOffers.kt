package app.catalog.navigation

import app.extras.ProviderHandle
import app.navigation5.AbstractCondition

/**
 * Navigation condition whose only payload is the provider handle.
 */
data class OpenGameOffers(
    val extras: ProviderHandle
) : AbstractCondition()

package app.catalog.navigation

import androidx.navigation.NavDirections
import app.navigation5.AbstractCondition

/**
 * Catalog effect: open the product or its choice selector, as CartChoiceResolver.resolveCatalogProduct
 * resolved it (ScreenEventAdapter 26 navigates to directions). isAvailable is the resolver's flag
 * (true when the choice selector was returned).
 */
data class GoToChoiceOrProductAction(
    val directions: NavDirections,
    val isAvailable: Boolean
) : AbstractCondition()

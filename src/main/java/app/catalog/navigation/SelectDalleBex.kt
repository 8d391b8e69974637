/*
 * Navigation condition asking for a DalleBex selection for the given restaurant.
 */
package app.catalog.navigation

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class SelectDalleBex(val restaurant: Restaurant): AbstractCondition()

package app.restaurants2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.events3.SerializableUiState
import com.md.mcdonalds.gomcdo.R

/**
 * The store locator's filter button was tapped (RestaurantsViewModel.openStoreFilters): the screen opens the
 * facility filters through the program's action id for them (R.id.navigate_to_filter).
 */
object OpenStoreFilters : SerializableUiState() {
    val directions: NavDirections get() = ActionOnlyNavDirections(R.id.navigate_to_filter)
}

package fr.rallelix.mcdplus.ui.restaurants

import androidx.compose.runtime.Composable
import app.deliveryaddress.AddressState
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSuggestionsScreen

/**
 * The place suggestions under the restaurants screen's search field, written from its call with the suggestions'
 * state alone: drawn as the delivery address search draws its own (`DeliveryLocationSuggestionsScreen`). The
 * screen passes no choice handler, so a row takes no choice here (inferred); its state starts empty and nothing in
 * this version of the screen fills it.
 */
@Composable
fun AutocompleteResults(state: AddressState) {
    DeliveryLocationSuggestionsScreen(suggestions = state, onSelected = {}, isFavorite = { false })
}

package fr.rallelix.mcdplus.ui.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deliveryaddress.AddressSuggestionBase
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.CurrentLocation
import app.deliveryaddress.LoadedAddressState
import app.deliveryaddress.SavedAddress

/**
 * The delivery address search results: one row per suggestion (the located address, saved
 * addresses, autocomplete results), a star on the favourite ones, a click choosing it. Written in
 * its plainest form from DeliveryLocationSelectionFragment's call (suggestions = its
 * suggestionsState value, an EmptyResultsState or a LoadedAddressState); while nothing is loaded
 * the list is empty (inferred: the program's own screen is not in the sources).
 */
@Composable
fun DeliveryLocationSuggestionsScreen(
    suggestions: Any,
    onSelected: (AddressSuggestionBase) -> Unit,
    isFavorite: (AddressSuggestionBase) -> Boolean,
) {
    val rows = (suggestions as? LoadedAddressState)?.suggestions?.filterIsInstance<AddressSuggestionBase>().orEmpty()
    LazyColumn {
        items(rows) { suggestion ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onSelected(suggestion) }
                    .padding(16.dp)
            ) {
                if (isFavorite(suggestion)) {
                    Icon(Icons.Filled.Star, contentDescription = null)
                }
                Text(suggestionLabel(suggestion))
            }
        }
    }
}

private fun suggestionLabel(suggestion: AddressSuggestionBase): String = when (suggestion) {
    is SavedAddress -> suggestion.address
    is CurrentLocation -> suggestion.locality.fullAddress
    is AutocompleteAddress2 -> suggestion.address
}

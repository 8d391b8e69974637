/*
 * UI state asking the screen to navigate with the wrapped NavDirections; toString labels it
 * Navigate.
 */
package ui.order.navigation

import androidx.navigation.NavDirections

import app.events3.SerializableUiState

data class NavigateAction(
    val direction: NavDirections,
) : SerializableUiState() {
    override fun toString(): String {
        return "Navigate(direction=$direction)"
    }
}

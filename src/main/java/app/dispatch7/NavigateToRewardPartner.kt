/*
 * UI event that carries a reward partner URL as serializable state.
 */
package app.dispatch7

import catalog.CatalogItem
import app.events3.SerializableUiState

data class NavigateToRewardPartner(val url: String) : SerializableUiState(), CatalogItem

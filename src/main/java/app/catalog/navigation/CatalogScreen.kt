/*
 * Composable that reads the catalog screen's state from two view models and passes it, along with
 * the caller's navigation and cart callbacks, down to CatalogRoute. Nothing is stored here, so
 * each recomposition reads the current values again.
 */
package app.catalog.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.rememberFlowInScope
import app.renlato.DalleBexChooserViewModel
import app.ui3.collectUiState
import app.ui3.stateSource
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel

/**
 * Wires both view models into CatalogRoute. The eat-type actions go in as method references bound
 * to dalleBexRestaurantViewModel.
 */
@Composable
fun CatalogScreen(
    dalleBexRestaurantViewModel: DalleBexChooserViewModel,
    catalogViewModel: CatalogViewModel,
    badgeInfo: BadgeInfo,
    navigateToDeliveryLocationSelection: () -> Unit,
    clearCart: () -> Unit
) {
    val uiState =
        collectUiState(
            stateSource(dalleBexRestaurantViewModel),
            dalleBexRestaurantViewModel.store.state
        ).value
    // Because of the by delegation, baseState reads as a plain value. Collection follows the
    // lifecycle and pauses while the screen is below STARTED.
    val baseState by catalogViewModel.state.collectAsStateWithLifecycle()
    val onEvent = rememberFlowInScope(catalogViewModel.actions)

    // The arguments are positional, so their order must match CatalogRoute's parameter list.
    CatalogRoute(
        baseState,
        onEvent,
        uiState,
        badgeInfo,
        catalogViewModel,
        dalleBexRestaurantViewModel::onDalleBexSelected,
        dalleBexRestaurantViewModel::loadTableNumber,
        navigateToDeliveryLocationSelection,
        dalleBexRestaurantViewModel::load,
        clearCart
    )
}

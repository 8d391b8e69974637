/*
 * Renders the catalog detail screen from a view model. The UI state is collected with lifecycle
 * awareness. An observer wrapping the view model is registered on the current lifecycle owner for
 * as long as that owner stays the same. The state, the event holder and the navigation callbacks
 * are then passed to showCatalogScreen, which does the drawing.
 */
package app.catalog.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.showCatalogScreen
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel

@Composable
fun CatalogDetailScreen(
    catalogRef: String?,
    showPrice: Boolean,
    catalogDetailViewModel: CatalogDetailViewModel,
    onBack: () -> Unit,
    navigateToChoiceOrOffer: (Reward) -> Unit,
    navigateToChoiceOrProduct: (Product) -> Unit,
    openCatalog: (CatalogEntry) -> Unit,
    selectDalleBex: (DalleBex) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, the default for
    // collectAsStateWithLifecycle, and resumes when it returns there.
    val uiState by catalogDetailViewModel.uiState.collectAsStateWithLifecycle()
    val eventsState = catalogDetailViewModel.eventsState
    val owner = LocalLifecycleOwner.current
    // Keeps the view model observing the lifecycle of the current owner
    DisposableEffect(owner) {
        // The effect is keyed on owner, so when the owner changes, onDispose removes the old
        // observer before a new one is added; without that removal the observer would keep
        // receiving events after the screen leaves composition.
        val observer = CatalogDetailLifecycleObserver(catalogDetailViewModel)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // getState is a lambda over the delegated uiState, so each call reads the value current at
    // that moment rather than one captured here.
    showCatalogScreen(
        title = catalogRef,
        isLoadingResult = showPrice,
        events = eventsState,
        onCatalogCategoryItemClick = catalogDetailViewModel::chooseCatalogEntry,
        getState = { uiState },
        onBack = onBack,
        navigateToChoiceOrOffer = navigateToChoiceOrOffer,
        navigateToChoiceOrProduct = navigateToChoiceOrProduct,
        openCatalog = openCatalog,
        selectDalleBex = selectDalleBex,
    )
}

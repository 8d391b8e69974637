package app.catalog.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import fr.rallelix.mcdplus.ui.catalog.CatalogProductsEvents.HasCatalogProductsEvent.ClickOnProductEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import products.CatalogProductsViewModel
import rootcatalog.InitialState

/**
 * The restaurant catalog in the form CatalogFragment calls it (its products and catalog view models, the cart and
 * clear-cart actions). The project's CatalogScreen (CatalogScreen.kt) takes another
 * version's arguments and calls CatalogRoute, which exists nowhere, so this one is written from the fragment and
 * the state it shows (LoadingState, then LoadedState's entries).
 * Inferred: the catalog loads when the view model's first action (rootcatalog.InitialState) comes, as the view model
 * sends it once the stored locality is restored; each entry shows its title. A tap on an entry goes to the products
 * presenter as its ClickOnProductEvent (the fragment hands it to CatalogViewModel.clickOnProduct); a route that the
 * view model then sends as an action (NavDirections) is navigated to. The cart footer (the fragment is an OrderFooterHost) is held nowhere, so [cartClick] and [clearCartClick] have no
 * button yet.
 */
@Composable
fun CatalogScreen(
    catalogProductsViewModel: CatalogProductsViewModel,
    catalogViewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") cartClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") clearCartClick: () -> Unit,
) {
    val state by catalogViewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    LaunchedEffect(catalogViewModel) {
        catalogViewModel.actions.collect { action ->
            if (action == InitialState) catalogViewModel.loadCatalog()
            if (action is NavDirections) view.findNavController().navigate(action)
        }
    }
    Column(Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.catalog),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp),
        )
        when (val current = state) {
            is LoadedState -> LazyColumn(Modifier.fillMaxSize()) {
                items(current.catalogEntries.filterIsInstance<CatalogEntry>()) { entry ->
                    Text(
                        text = entry.title,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { catalogProductsViewModel.sendEvent(ClickOnProductEvent(entry)) }
                            .padding(16.dp),
                    )
                    HorizontalDivider()
                }
            }
            // While loading, plain placeholder rows, as the catalog's own list does (app.catalog.ui2's
            // addLoadingPlaceholders, left out with its file).
            else -> Column(Modifier.fillMaxSize()) {
                repeat(3) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(48.dp)
                            .background(Color.LightGray)
                    )
                }
            }
        }
    }
}


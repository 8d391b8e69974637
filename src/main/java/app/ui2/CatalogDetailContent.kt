package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.detail.CatalogDetailState
import app.catalog.detail.Product
import app.catalog.detail.Reward
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.Flow

/**
 * The catalog detail's content in the form app.catalog.detail.CatalogDetailScreen calls it. The project's
 * showCatalogScreen (RewardScreens.kt, left out) is another version's, with its own types and callbacks, so this one
 * is written from that call: a category's title over its entries, each with its price while the state shows prices.
 * Inferred: a sub-category opens its own catalog ([openCatalog]); any other entry goes to the view model
 * ([onCatalogCategoryItemClick]), whose events after a product tap are handed to the matching callback.
 * [isLoadingResult] (the caller's showPrice) and [selectDalleBex] have no view here yet: the eat-type and nutriscore
 * parts of the screen are left out with RewardScreens.kt.
 */
@Composable
fun showCatalogScreen(
    title: String?,
    @Suppress("UNUSED_PARAMETER") isLoadingResult: Boolean,
    events: Flow<Any>,
    onCatalogCategoryItemClick: (CatalogEntry) -> Unit,
    getState: () -> CatalogDetailState,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    navigateToChoiceOrOffer: (Reward) -> Unit,
    navigateToChoiceOrProduct: (Product) -> Unit,
    openCatalog: (CatalogEntry) -> Unit,
    @Suppress("UNUSED_PARAMETER") selectDalleBex: (DalleBex) -> Unit,
) {
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is Reward -> navigateToChoiceOrOffer(event)
                is Product -> navigateToChoiceOrProduct(event)
            }
        }
    }
    val state = getState()
    Column(Modifier.fillMaxSize()) {
        Text(
            text = title.orEmpty(),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp),
        )
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.catalogEntries) { entry ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (entry is CatalogCategory) openCatalog(entry) else onCatalogCategoryItemClick(entry)
                        }
                        .padding(16.dp),
                ) {
                    Text(text = entry.title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                    if (state.showPrice && entry is CatalogProduct) {
                        Text(text = entry.price.formatCurrency(), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

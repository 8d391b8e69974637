/*
 * Turns a tapped catalog entry into a navigation event sent through the view model's _event,
 * choosing the event by the entry's type and ignoring other entry types. A product first reports a
 * click to the analytics tracker, and any failure there is only logged, so navigation still
 * happens. The function suspends because sending the event suspends.
 */
package app.ui.handlers

import analytics.ProductClickEvent
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.ui.catalog.toNutriscoreHeader
import timber.log.Timber

internal suspend fun CatalogEntryClickHandler(catalogEntry: CatalogEntry, catalogViewModel: CatalogViewModel) {
    when (catalogEntry) {
        is CatalogCategory -> {
            // The flag stays true once set: a screen already in a nutriscore category passes true
            // even for an ordinary child category.
            catalogViewModel._event.send(
                NavigateToCategory(
                    catalogEntry = catalogEntry,
                    isInNutriscoreCategory = catalogViewModel.isInNutriscoreCategory || catalogEntry.isNutriscore(),
                    catalogHeader = catalogEntry.toNutriscoreHeader(),
                )
            )
        }

        is CatalogProduct -> {
            try {
                val title = catalogEntry.title
                val id = catalogEntry.id
                val itemCategory = catalogEntry.itemCategory
                val currentId = catalogViewModel.userSession.currentId() ?: ""
                val trackingCategory = catalogViewModel.nutriCatId ?: ""
                // Position of the product in the loaded list, or -1 if it is absent; if the state
                // is not Loaded, the cast throws and the catch below only logs it.
                val index = (catalogViewModel._uiState.value as Loaded).catalogEntries.indexOf(catalogEntry)
                catalogViewModel.analyticsTracker.track(
                    ProductClickEvent(index, title, id, itemCategory, trackingCategory, currentId)
                )
            } catch (e: Exception) {
                Timber.w(e, "Error sending analytics for ${catalogEntry.title}")
            }
            if (catalogEntry.isMenu()) catalogViewModel._event.send(
                NavigateToMenu(catalogEntry)
            ) else catalogViewModel._event.send(
                NavigateToProductInformation(catalogEntry)
            )
        }

        is SubCatalog -> {
            catalogViewModel._event.send(NavigateToSubCatalog(catalogEntry))
        }

        else -> Unit
    }
}

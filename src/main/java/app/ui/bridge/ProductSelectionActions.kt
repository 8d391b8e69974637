package app.ui.bridge

import androidx.lifecycle.viewModelScope
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import kotlinx.coroutines.launch

/*
 * ProductSelectionViewModel's members that CatalogOfferChoiceScreen calls and no file holds (vm.refreshCategory(),
 * vm::onClickEntry); written from those calls.
 */

/** Inferred: the choice's products come in the screen's arguments, so a resume has nothing to reload. */
fun ProductSelectionViewModel.refreshCategory() = Unit

/**
 * Inferred: a product's tap goes where the catalog detail's does (CartChoiceResolver.resolveCatalogProduct: its
 * steps or the product screen), sent to the screen as GoToProductAction.
 */
fun ProductSelectionViewModel.onClickEntry(entry: CatalogEntry) {
    if (entry is CatalogProduct) viewModelScope.launch {
        refreshFlow.send(GoToProductAction(repository.resolveCatalogProduct(entry, null, false).first))
    }
}

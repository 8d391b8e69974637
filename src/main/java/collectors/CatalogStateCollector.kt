package collectors

import app.catalog.navigation.ParcelableBaseState
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the catalog's states for CatalogViewModel.loadCatalog (`collect(CatalogStateCollector(this, 11))`).
 * Written (the R8 class exists nowhere) from that call: each state the transform makes becomes the screen's state.
 * Inferred: the view model is ready once a state has come ([CatalogViewModel.isReady]); [kind] is the merged
 * lambda's number, 11 the only one created.
 */
class CatalogStateCollector(
    private val viewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<ParcelableBaseState> {
    override suspend fun emit(value: ParcelableBaseState) {
        viewModel.uiState.value = value
        viewModel.isReady = true
    }
}

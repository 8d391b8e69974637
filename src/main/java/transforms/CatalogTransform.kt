package transforms

import app.catalog.navigation.LoadedState
import app.catalog.navigation.ParcelableBaseState
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlin.coroutines.Continuation

/**
 * Turns the catalog's entries into the screen's state for CatalogViewModel.loadCatalog
 * (`getCatalog().mapLatest(CatalogTransform(null, this, 8))`). Written (the R8 class exists nowhere) from that call
 * and from the state it makes, LoadedState (delivery address, entries, notice). Inferred: the entries are shown as
 * they come; no delivery address (the delivery locality's label is held nowhere) and no notice (McCafeNotice's
 * source is held nowhere). The continuation is always null; [kind] 8 is the only one created.
 */
class CatalogTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") viewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<CatalogEntry>) -> ParcelableBaseState {
    override suspend fun invoke(entries: List<CatalogEntry>): ParcelableBaseState =
        LoadedState(null, entries, null)
}

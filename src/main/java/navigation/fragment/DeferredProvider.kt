package navigation.fragment

import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel

/**
 * The retry action of the catalog's loading error (CatalogViewModel.showLoadingError hands it to ErrorAlertState as
 * `DeferredProvider(this, 29)`). Written (the R8 class exists nowhere) from that call: an action that the error
 * dialog's Retry button runs. Inferred: the retry loads the catalog again; [kind] is the merged lambda's number, 29
 * the catalog's retry, the only one created.
 */
class DeferredProvider(
    private val viewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = viewModel.loadCatalog()
}

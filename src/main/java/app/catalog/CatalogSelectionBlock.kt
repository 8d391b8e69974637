package app.catalog

import app.startup.MainViewModel
import app.startup.NavigateToCatalog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's suspend block for a catalog tab selection, run by the view model's launch; the
 * continuation argument of its constructor is always null. Only kind 1 is created in the project (MainNavigationItemListener, when the catalog tab is
 * selected): it asks MainActivity to open the catalog, which it does on [NavigateToCatalog].
 */
class CatalogSelectionBlock(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEvent(NavigateToCatalog)
    }
}

package app.coroutine5

import app.ui.bridge.ProductSelectionViewModel
import catalog.CatalogItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 suspend lambda that exists nowhere; written from its one built creator, ProductSelectionViewModel.sendEffect
 * (`new SuspendStateMachine(this, action, null)`, launched in the view model's scope): the effect goes into the
 * view model's channel, which its screen reads (refreshState).
 */
class SuspendStateMachine(
    private val viewModel: ProductSelectionViewModel,
    private val action: CatalogItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFlow.send(action)
    }
}

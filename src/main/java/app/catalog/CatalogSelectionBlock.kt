@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.catalog

import app.startup.MainViewModel
import app.startup.NavigateToCatalog
import coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's suspend block for a catalog tab selection, run by [MainViewModel.intent].
 * Only kind 1 is created in the project (MainNavigationItemListener, when the catalog tab is
 * selected): it asks MainActivity to open the catalog, which it does on [NavigateToCatalog].
 */
class CatalogSelectionBlock(
    private val viewModel: MainViewModel,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CatalogSelectionBlock(viewModel, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as CatalogSelectionBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        viewModel.sendEvent(NavigateToCatalog)
        return Unit
    }
}

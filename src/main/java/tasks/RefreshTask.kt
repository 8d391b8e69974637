package tasks

import data.dallebex.DalleBexStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The R8-merged suspend lambda that [DalleBexStore.refresh] launches (callers' constructor: the
 * store, no completion, kind). Written: exists nowhere in the project; only kind 1, the one created,
 * is here.
 * Kind 1 reloads the order type from the preferences: the selected one (set and emitted) and the
 * saved pending one. Inferred from the store's fields and the preferences' two order-type entries
 * (the selected one and the pending one that [DalleBexStore.saveDalleBex] writes).
 */
class RefreshTask(
    private val store: DalleBexStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dalleBex = store.preferences.dalleBexFlow.first()
        store.dalleBex = dalleBex
        store.dalleBexFlow.emit(dalleBex)
        store.savedDalleBex = store.preferences.pendingDalleBexFlow.first()
    }
}

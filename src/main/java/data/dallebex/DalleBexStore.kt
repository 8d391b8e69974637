/*
 * Keeps an in-memory DalleBex, a separately saved copy, and a replaying shared flow of the current
 * value. Saving updates only savedDalleBex and writes it to preferences under PENDING_EAT_TYPE.
 * refresh launches a RefreshTask on the injected scope and returns at once.
 */
package data.dallebex

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.storage2.AppPreferencesStore
import store.ProductStore
import tasks.RefreshTask

class DalleBexStore constructor(
    private val scope: CoroutineScopeOwner,
    val preferences: AppPreferencesStore,
) : ProductStore {

    var dalleBex: DalleBex? = null

    var savedDalleBex: DalleBex? = null

    /**
     * Only this class can assign it.
     */
    var cachedCount: Int? = null
        private set

    var cachedLimit: Int? = null
        private set

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends, and each new collector gets the
     * latest value.
     */
    val dalleBexFlow = MutableSharedFlow<DalleBex?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // dalleBex is still null here, so collectors first receive null.
        dalleBexFlow.tryEmit(value = dalleBex)
    }

    /**
     * This sets savedDalleBex and persists the value only; dalleBex and dalleBexFlow are left
     * unchanged.
     */
    fun saveDalleBex(dalleBex: DalleBex) {
        savedDalleBex = dalleBex
        preferences.updateData(
            preferencesKeys = AppPreferencesStore.PENDING_EAT_TYPE,
            wrapperValue = dalleBex,
        )
    }

    override fun refresh() {
        scope.launch(block = RefreshTask(this, null, 1))
    }
}

package menu

import app.storage2.AppPreferencesStore
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import remote.MenuApi
import store.ProductStore

/**
 * The menu repository Koin holds as a single (app.di4.DependencyDefinition's else branch builds it from the
 * order-type store, handed out as [ProductStore], and [MenuApi]). OrderValidator.processDalleBex calls
 * [setDalleBex] once a new order type passed its checks; the catalog deep-link view model takes it too.
 *
 * Written: the class exists nowhere; only the member called is here (no caller reads the menu API).
 */
class MenuRepository(
    private val productStore: ProductStore,
    @Suppress("unused") private val menuApi: MenuApi,
) {

    // The store Koin hands out as ProductStore is the order-type store (as DalleBexProvider reads it).
    private val dalleBexStore: DalleBexStore
        get() = productStore as DalleBexStore

    /**
     * Makes [dalleBex] the selected order type. Inferred: the store's public selection and its replay-1 flow
     * are what the order-type readers (DalleBexProvider, DalleBexProvider2) see, and the store's refresh
     * reloads the selection from the preferences' order-type entry (RefreshTask), which nothing else writes:
     * so the selection is set, emitted and persisted there.
     */
    suspend fun setDalleBex(dalleBex: DalleBex) {
        val store = dalleBexStore
        store.dalleBex = dalleBex
        store.dalleBexFlow.emit(dalleBex)
        store.preferences.updateData(AppPreferencesStore.EAT_TYPE, dalleBex)
    }
}

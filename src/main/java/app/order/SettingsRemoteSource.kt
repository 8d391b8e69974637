package app.order

import app.storage2.AppPreferencesStore
import data.dallebex.DalleBexStore
import store.ProductStore

/**
 * Koin holds one, built from the order-type store handed out as [ProductStore] (app.di4 DefinitionFactory2
 * kind 2; the Koin modules and CheckoutHandler named it under app.catalog, app.menu, dallebex and settings:
 * one class, pointed here). OrderValidator.processDalleBex calls [clear] after a new order type is applied.
 *
 * Written: the class exists nowhere; only the member called is here.
 */
class SettingsRemoteSource(
    private val productStore: ProductStore,
) {

    // The store Koin hands out as ProductStore is the order-type store (as DalleBexProvider reads it).
    private val dalleBexStore: DalleBexStore
        get() = productStore as DalleBexStore

    /**
     * Inferred: drops the pending order type the store keeps (DalleBexStore.saveDalleBex writes it in memory and
     * under the preferences' pending entry, and nothing else clears it), in memory and in the preferences. The
     * selected order type itself is left alone: OrderValidator calls this right after setting it.
     */
    fun clear() {
        val store = dalleBexStore
        store.savedDalleBex = null
        store.preferences.remove(AppPreferencesStore.PENDING_EAT_TYPE)
    }
}

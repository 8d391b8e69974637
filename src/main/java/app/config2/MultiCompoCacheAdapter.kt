/*
 * Exposes a ConfigMarker as a LookupCache by casting it to MultiCompoCache and forwarding query,
 * clear and refresh. Any other ConfigMarker makes each call throw ClassCastException.
 */
package app.config2

import app.lookup.LookupCache
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.product.multicompo.model.SecondaryRefAndPrice

class MultiCompoCacheAdapter(
    private val cache: ConfigMarker,
    private val store: AppPreferencesStore,
) : LookupCache {
    override fun query(productId: String, secondaryRef: String?): List<SecondaryRefAndPrice> {
        return (cache as MultiCompoCache).query(productId, secondaryRef)
    }

    override fun clear() {
        (cache as MultiCompoCache).clear()
        store.remove(AppPreferencesStore.MULTICOMPO)
    }

    override fun refresh() {
        (cache as MultiCompoCache).refresh()
    }
}

package delivery

import app.delivery.LocalityUpdater
import app.locality.DeliveryAddressHolder
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * The stored delivery locality and its writers, as CatalogViewModel.syncDeliveryLocality reads them:
 * [localityStore]'s locality, [dalleBexUpdater] and [localityUpdater]'s `update`. Written (it exists nowhere) from
 * that caller over the project's own holders: the delivery address holder, the eat-type store and the locality
 * writer.
 */
class LocalityUseCase(
    val localityStore: DeliveryAddressHolder,
    val dalleBexUpdater: DalleBexUpdater,
    val localityUpdater: LocalityWriter,
)

/** Stores the chosen eat type. */
class DalleBexUpdater(private val store: DalleBexStore) {
    fun update(dalleBex: DalleBex) = store.saveDalleBex(dalleBex)
}

/** Stores the chosen delivery locality. */
class LocalityWriter(private val updater: LocalityUpdater) {
    fun update(locality: Locality) = updater.setLocality(locality)
}

package app.locality

import app.lifecycle4.ModelState
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the delivery address (locality) the customer chose: [locality] in memory, stored under
 * [AppPreferencesStore.LOCALITY] in [preferences] (LocalityUpdater sets both; the restaurant reset
 * of the logout empties both). Koin builds one from the coroutine scope and the preferences store
 * (app.di.AnimationBookingDetailsViewModel kind 20).
 * Written: the class exists nowhere; only the members its callers read are here (callers named the
 * locality deliveryLocalityCode/localityValue and the store dataStore: pointed at these names).
 */
class DeliveryAddressHolder(
    val scope: CoroutineScope,
    val preferences: AppPreferencesStore,
) : ModelState {

    /** The chosen delivery locality, null when none is chosen. */
    var locality: Locality? = null
}

package app.locality

import app.lifecycle4.ModelState
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the customer's pending delivery locality for the session: [current] in memory, stored
 * under [AppPreferencesStore.PENDING_DELIVERY_LOCALITY] in [preferences] (restored from its flow
 * at start, MultiSuspendLambda kind 21; emptied by the logout clear). Koin builds one from the
 * coroutine scope and the preferences store (app.di.AnimationBookingDetailsViewModel kind 18).
 * Written: the class exists nowhere; only the members its callers read are here. The key is
 * inferred: DeliveryAddressHolder keeps the chosen locality under LOCALITY (LocalityUpdater), and
 * this second locality holder of the same shape is taken to be the pending one.
 */
class UserProfile(
    val scope: CoroutineScope,
    val preferences: AppPreferencesStore,
) : ModelState {

    /** The pending delivery locality, null when there is none. */
    var current: Locality? = null
}

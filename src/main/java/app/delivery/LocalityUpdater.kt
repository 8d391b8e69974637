/*
 * Stores a chosen locality both on the in-memory address holder and in the app preferences.
 */
package app.delivery

import fr.rallelix.mcdplus.domain.delivery.model.Locality
import app.locality.DeliveryAddressHolder
import app.storage2.AppPreferencesStore
import app.lifecycle4.ModelState

class LocalityUpdater(
    val localityRepository: ModelState
) {

    fun setLocality(locality: Locality) {
        // The injected ModelState must be a DeliveryAddressHolder, because any other type fails
        // this cast.
        val holder = localityRepository as DeliveryAddressHolder
        holder.locality = locality
        // Persists the selected locality in the preferences as well
        holder.preferences.updateData(AppPreferencesStore.LOCALITY, locality)
    }
}

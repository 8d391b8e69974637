/*
 * Handles a scanned restaurant. The restaurant is fetched by id and handed to the eligibility
 * selector. The table number is then cached in the DalleBex store, and a device-scan event is
 * tracked. The steps run in sequence with nothing caught, so a throwing fetch or validator leaves
 * nothing cached or tracked.
 */
package app.restaurant.flow2

import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantSelector as EligibilityRestaurantSelector
import app.events.ScanQrCode
import app.events.ScanSource
import app.storage2.AppPreferencesStore
import reporting.CrashReporter
import dallebex.DalleBexProvider

class ScannedRestaurantSelector(
    private val repository: DalleBexProvider,
    private val validator: EligibilityRestaurantSelector,
    private val fetcher: RestaurantSuggestionFetcher,
    private val analytics: CrashReporter
) {

    suspend fun selectRestaurant(restaurantId: String, tableNumber: Int?) {
        val restaurant = fetcher.fetchRestaurant(restaurantId)
        validator.handleRestaurant(fetcher.fetchRestaurant(restaurantId))

        val dalleBexStore = repository.dalleBexStore

        // Table 12 is cached as batchSize 12 with PENDING_TABLE_NUMBER, while no table caches null
        // with TABLE_NUMBER.
        if (tableNumber != null) {
            dalleBexStore.cacheDefaults(
                batchSize = tableNumber,
                intervalMs = AppPreferencesStore.PENDING_TABLE_NUMBER
            )
        } else {
            dalleBexStore.cacheDefaults(
                batchSize = null,
                intervalMs = AppPreferencesStore.TABLE_NUMBER
            )
        }

        // The event's id and name come from the first fetch's result.
        analytics.track(
            ScanQrCode(
                source = ScanSource.DEVICE_SCAN,
                restaurantId = restaurant.id,
                restaurantName = restaurant.name
            )
        )
    }
}

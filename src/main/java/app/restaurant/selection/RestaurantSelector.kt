/*
 * Handles choosing a restaurant after an in-app QR scan. selectRestaurant fetches the restaurant
 * by id and tracks a scan event. It tracks a second event when another restaurant was already
 * selected, then passes the restaurant to the saver. When menuLoader.load() returns null, it
 * stores the table number. The previous selection is read before handleRestaurant is called, so
 * the comparison uses the selection as it stood before this scan.
 */
package app.restaurant.selection

import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantSaver
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.events.ChangeRestaurantDuringQrCodeScanning
import app.events.ScanQrCode
import app.events.ScanSource
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import scan.LoyaltyRepository
import scan.MenuLoader
import scan.SelectionState
import table.TableNumberStore
import tracking.AnalyticsService

class RestaurantSelector(
    private val navigator: LoyaltyRepository,
    private val restaurantSaver: RestaurantSaver,
    private val restaurantSource: RestaurantSuggestionFetcher,
    private val menuLoader: MenuLoader,
    private val updater: OrderValidator,
    private val analytics: SelectionState,
) {
    /**
     * tableNumber is used only when the menu load returns null.
     */
    suspend fun selectRestaurant(restaurantId: String, tableNumber: Int): Any? {
        val restaurant = restaurantSource.fetchRestaurant(restaurantId)

        val id = restaurant.id
        val name = restaurant.name
        val tracker = (analytics.service as AnalyticsService).tracker
        tracker.track(ScanQrCode(ScanSource.IN_APP_SCAN, name, id))
        // A null current restaurant, meaning nothing was selected yet, tracks no change event.
        val currentRestaurant = (analytics.selectedRestaurant.source as SelectedRestaurantHolder).restaurant
        // the scan moves the user away from the restaurant selected before
        if (currentRestaurant != null && currentRestaurant.id != id) {
            tracker.track(ChangeRestaurantDuringQrCodeScanning(name, id))
        }

        restaurantSaver.handleRestaurant(restaurant)

        // For example, with tableNumber 12 and a null load() result, both the tableNumber field
        // and the TABLE_NUMBER preference become 12; otherwise neither changes.
        if (menuLoader.load() == null) {
            val tableStore = navigator.store as TableNumberStore
            tableStore.tableNumber = tableNumber
            // The in-memory field and the persisted preference are set together, so they hold the
            // same value.
            tableStore.preferences.putInt(AppPreferencesStore.TABLE_NUMBER, tableNumber)
        }

        // Returns whatever checkDalleBex gives, after the restaurant and table are stored.
        return updater.checkDalleBex()
    }
}

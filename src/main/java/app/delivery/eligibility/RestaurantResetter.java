/*
 * Clears the pending delivery choice and the pending restaurant in one call. It nulls the
 * profile's current value and removes its stored pending-locality key, empties the lookup cache,
 * then nulls the current restaurant and removes the stored pending-restaurant key. The restaurant
 * store's repository is cast to SelectedRestaurantHolder only after the locality and cache steps
 * have run. If that cast fails, those steps stay applied.
 */
package app.delivery.eligibility;

import app.locality.DeliveryAddressHolder;
import app.storage2.AppPreferencesStore;
import app.locality.UserProfile;
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import app.lookup.LookupCache;

public final class RestaurantResetter {
    public final LookupCache cart;
    public final UserProfile orderStore;
    public final RestaurantStoreHolder restaurantStore;

    public RestaurantResetter(LookupCache settingsRemoteSource, RestaurantStoreHolder restaurantStoreHolder, UserProfile deliveryPartnerDto) {
        this.cart = settingsRemoteSource;
        this.restaurantStore = restaurantStoreHolder;
        this.orderStore = deliveryPartnerDto;
    }

    public final void reset() {
        // The pending delivery locality (first commit: deliveryLocalityCode, key deliveryLocalityKey), as the restaurant half
        // clears the pending restaurant; the chosen address stays (processDalleBex drops it only when leaving delivery).
        UserProfile deliveryAddressHolder = this.orderStore;
        deliveryAddressHolder.setCurrent(null);
        AppPreferencesStore addressDataStore = deliveryAddressHolder.getPreferences();
        addressDataStore.remove(AppPreferencesStore.Keys.getPENDING_DELIVERY_LOCALITY());
        this.cart.clear();
        // Throws ClassCastException if the repository is not a SelectedRestaurantHolder.
        SelectedRestaurantHolder restaurantStore = (SelectedRestaurantHolder) this.restaurantStore.repository;
        restaurantStore.setCurrentRestaurant(null);
        AppPreferencesStore appPreferencesStore = restaurantStore.getDataStore();
        appPreferencesStore.remove(AppPreferencesStore.Keys.getPENDING_RESTAURANT());
    }
}

package app.delivery.eligibility;

import app.locality.DeliveryAddressHolder;
import app.storage2.AppPreferencesStore;
import app.delivery.LocalityUpdater;
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import app.lookup.LookupCache;

public final class RestaurantResetter {
    public final LookupCache cart;
    public final LocalityUpdater orderStore;
    public final RestaurantStoreHolder restaurantStore;

    public RestaurantResetter(LookupCache settingsRemoteSource, RestaurantStoreHolder restaurantStoreHolder, LocalityUpdater deliveryPartnerDto) {
        this.cart = settingsRemoteSource;
        this.restaurantStore = restaurantStoreHolder;
        this.orderStore = deliveryPartnerDto;
    }

    /**
     * Clears the delivery locality and the restaurant both in memory and in their stored keys, so
     * neither source keeps the old value.
     */
    public final void reset() {
        DeliveryAddressHolder deliveryAddressHolder = (DeliveryAddressHolder) this.orderStore.getLocalityRepository();
        deliveryAddressHolder.setLocality(null);
        AppPreferencesStore addressDataStore = deliveryAddressHolder.getPreferences();
        addressDataStore.remove(AppPreferencesStore.Keys.getLOCALITY());
        // The settings source held in cart is cleared between the locality and the restaurant
        // steps.
        this.cart.clear();
        SelectedRestaurantHolder restaurantStore = (SelectedRestaurantHolder) this.restaurantStore.repository;
        restaurantStore.setCurrentRestaurant(null);
        AppPreferencesStore appPreferencesStore = restaurantStore.getDataStore();
        appPreferencesStore.remove(AppPreferencesStore.Keys.getPENDING_RESTAURANT());
    }
}

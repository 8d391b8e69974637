package app.delivery.eligibility;

import app.locality.DeliveryAddressHolder;
import app.storage2.AppPreferencesStore;
import delivery.DeliveryPartnerDto;
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import settings.SettingsRemoteSource;

public final class RestaurantResetter {
    public final SettingsRemoteSource cart;
    public final DeliveryPartnerDto orderStore;
    public final RestaurantStoreHolder restaurantStore;

    public RestaurantResetter(SettingsRemoteSource settingsRemoteSource, RestaurantStoreHolder restaurantStoreHolder, DeliveryPartnerDto deliveryPartnerDto) {
        this.cart = settingsRemoteSource;
        this.restaurantStore = restaurantStoreHolder;
        this.orderStore = deliveryPartnerDto;
    }

    /**
     * Clears the delivery locality and the restaurant both in memory and in their stored keys, so
     * neither source keeps the old value.
     */
    public final void reset() {
        DeliveryAddressHolder deliveryAddressHolder = (DeliveryAddressHolder) this.orderStore.holder;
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

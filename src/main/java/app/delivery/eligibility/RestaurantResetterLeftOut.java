// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantResetter.java no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantResetter.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 327d63a1,
// df42d132.
package app.delivery.eligibility;
import delivery.DeliveryPartnerDto;
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore;
import settings.SettingsRemoteSource;
public final class RestaurantResetter {
    public final SettingsRemoteSource cart;
    public final DeliveryPartnerDto orderStore;
    public RestaurantResetter(SettingsRemoteSource settingsRemoteSource, RestaurantStoreHolder restaurantStoreHolder, DeliveryPartnerDto deliveryPartnerDto) {
    }
    public final void reset() {
        DeliveryAddressHolder deliveryAddressHolder = (DeliveryAddressHolder) this.orderStore.holder;
        deliveryAddressHolder.deliveryLocalityCode = null;
        AppPreferencesStore addressDataStore = deliveryAddressHolder.dataStore;
        addressDataStore.remove(AppPreferencesStore.deliveryLocalityKey);
        RestaurantStore restaurantStore = (RestaurantStore) this.restaurantStore.repository;
        restaurantStore.currentRestaurant = null;
        AppPreferencesStore appPreferencesStore = restaurantStore.dataStore;
        appPreferencesStore.remove(AppPreferencesStore.pendingRestaurantKey);
    }
}

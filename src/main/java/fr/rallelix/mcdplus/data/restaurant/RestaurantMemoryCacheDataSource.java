/*
 * Builds two Store4 stores over a RestaurantService and exposes them through the RestaurantTag
 * getters. The restaurant store fetches through a RestaurantRequestLambda, and the geofence store
 * fetches through an ApiTaskLambda. Each store first gets a default-built memory policy, then
 * drops its memory cache if the DISABLE_CACHE flag is on. The flag is read in the constructor,
 * once per store, so turning it on later does not change stores that already exist.
 */
package fr.rallelix.mcdplus.data.restaurant;

import com.dropbox.android.external.store4.Fetcher;
import com.dropbox.android.external.store4.MemoryPolicy;
import com.dropbox.android.external.store4.Store;
import com.dropbox.android.external.store4.StoreBuilder;

import featureflags.CacheFlag;
import featureflags.FeatureFlagRegistry;

import app.coroutines.ApiTaskLambda;

public final class RestaurantMemoryCacheDataSource implements RestaurantTag {
    /**
     * Public so that fetch actions given this instance can reach the service;
     * RestaurantSuspendAction reads it directly for kinds 0 and 1.
     */
    public final RestaurantService api;
    public final Store geofenceCache;
    public final Store restaurantCache;

    public RestaurantMemoryCacheDataSource(RestaurantService api, RestaurantScheduleMapper restaurantScheduleMapper) {
        this.api = api;
        // Receives this data source and the schedule mapper, so the fetcher can reach both when
        // the store asks it for data.
        RestaurantRequestLambda restaurantLambda = new RestaurantRequestLambda(this, restaurantScheduleMapper, null);
        StoreBuilder restaurantBuilder = StoreBuilder.Companion.from(Fetcher.Companion.of(restaurantLambda));
        long defaultSize = MemoryPolicy.DEFAULT_SIZE_POLICY;
        restaurantBuilder.cachePolicy(MemoryPolicy.Companion.builder().build());
        CacheFlag disableCache = CacheFlag.DISABLE_CACHE;
        // With the cache disabled, no memory policy is set
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(disableCache)) {
            restaurantBuilder.disableCache();
        }
        this.restaurantCache = restaurantBuilder.build();
        ApiTaskLambda geofenceLambda = new ApiTaskLambda(this, null, 17);
        StoreBuilder geofenceBuilder = StoreBuilder.Companion.from(Fetcher.Companion.of(geofenceLambda));
        geofenceBuilder.cachePolicy(MemoryPolicy.Companion.builder().build());
        // The flag is checked again because each builder is configured on its own; the restaurant
        // store's setting does not carry over.
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(disableCache)) {
            geofenceBuilder.disableCache();
        }
        this.geofenceCache = geofenceBuilder.build();
    }

    @Override
    public Store getGeofenceCache() {
        return geofenceCache;
    }

    @Override
    public Store getRestaurantCache() {
        return restaurantCache;
    }
}

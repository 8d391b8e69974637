package fr.rallelix.mcdplus.data.restaurant;

import com.google.common.reflect.h0_2;

import config.ServiceConfig;

import app.screencapture.DispatchLambda2;

import featureflags.CacheFlag;
import featureflags.FeatureFlagRegistry;

import app.dispatch6.DispatchHolder;

import requests.ApiRequestResult;

import app.ui2.AppConfigHolder;

import app.coroutines.ApiTaskLambda;

/**
 * Builds two caches the same way, one for restaurant requests and one for geofence data. Both
 * reach the network through api.
 */
public final class RestaurantMemoryCacheDataSource implements BlobHolder {
    public final RestaurantService api;
    public final DispatchHolder geofenceCache;
    public final DispatchHolder restaurantCache;

    public RestaurantMemoryCacheDataSource(RestaurantService api, RestaurantScheduleMapper restaurantScheduleMapper) {
        this.api = api;
        RestaurantRequestSuspendLambda restaurantLambda = new RestaurantRequestSuspendLambda(this, restaurantScheduleMapper, null);
        DispatchLambda2 restaurantDispatch = new DispatchLambda2(restaurantLambda);
        ApiRequestResult restaurantRequest = new ApiRequestResult(restaurantDispatch);
        h0_2 restaurantBuilder = new h0_2(restaurantRequest);
        int defaultSize = ServiceConfig.defaultSize;
        // This is assigned before the flag check so the check can override it. Swapping the two
        // steps would make the flag have no effect.
        restaurantBuilder.d = AppConfigHolder.builder().build();
        CacheFlag disableCache = CacheFlag.DISABLE_CACHE;
        // With the cache disabled, no memory policy is set
        if (FeatureFlagRegistry.isEnabled(disableCache)) {
            restaurantBuilder.d = null;
        }
        this.restaurantCache = restaurantBuilder.t();
        ApiTaskLambda geofenceLambda = new ApiTaskLambda(this, null, 17);
        DispatchLambda2 geofenceDispatch = new DispatchLambda2(geofenceLambda);
        ApiRequestResult geofenceRequest = new ApiRequestResult(geofenceDispatch);
        h0_2 geofenceBuilder = new h0_2(geofenceRequest);
        geofenceBuilder.d = AppConfigHolder.builder().build();
        // The flag is read again for each cache, so both caches follow its state when this object
        // is constructed.
        if (FeatureFlagRegistry.isEnabled(disableCache)) {
            geofenceBuilder.d = null;
        }
        this.geofenceCache = geofenceBuilder.t();
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built
// RestaurantMemoryCacheDataSource.java no longer holds (25 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of RestaurantMemoryCacheDataSource.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 1103e2b9, ee311e97, 07b93801, 14f4843d, aeb26acb.
package fr.rallelix.mcdplus.data.restaurant;
import com.google.common.reflect.h0_2;
import config.ServiceConfig;
import app.screencapture.DispatchLambda2;
import app.dispatch6.DispatchHolder;
import requests.ApiRequestResult;
import app.ui2.AppConfigHolder;
public final class RestaurantMemoryCacheDataSource implements BlobHolder {
    public final DispatchHolder geofenceCache;
    public final DispatchHolder restaurantCache;
    public RestaurantMemoryCacheDataSource(RestaurantService api, RestaurantScheduleMapper restaurantScheduleMapper) {
        RestaurantRequestSuspendLambda restaurantLambda = new RestaurantRequestSuspendLambda(this, restaurantScheduleMapper, null);
        DispatchLambda2 restaurantDispatch = new DispatchLambda2(restaurantLambda);
        ApiRequestResult restaurantRequest = new ApiRequestResult(restaurantDispatch);
        h0_2 restaurantBuilder = new h0_2(restaurantRequest);
        int defaultSize = ServiceConfig.defaultSize;
        restaurantBuilder.d = AppConfigHolder.builder().build();
        if (FeatureFlagRegistry.isEnabled(disableCache)) {
            restaurantBuilder.d = null;
        }
        this.restaurantCache = restaurantBuilder.t();
        DispatchLambda2 geofenceDispatch = new DispatchLambda2(geofenceLambda);
        ApiRequestResult geofenceRequest = new ApiRequestResult(geofenceDispatch);
        h0_2 geofenceBuilder = new h0_2(geofenceRequest);
        geofenceBuilder.d = AppConfigHolder.builder().build();
        if (FeatureFlagRegistry.isEnabled(disableCache)) {
            geofenceBuilder.d = null;
        }
        this.geofenceCache = geofenceBuilder.t();
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantSearchRequest.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantSearchRequest.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: dcc88c58.
package fr.rallelix.mcdplus.data.restaurant;
import config.AppConfig;
public final class RestaurantSearchRequest implements SuspendableCall {
    public final Object execute(Continuation $completion) {
        return restaurantService.searchRestaurants(AppConfig.baseUrl.get().concat("api/stores/search/?limit=20&nb=20&orderDir=desc"), cityOrDefault, pageLimit, location, filters, AppConfig.storeApiKey.get(), AppConfig.storeApiToken.get(), $completion);
    }
}

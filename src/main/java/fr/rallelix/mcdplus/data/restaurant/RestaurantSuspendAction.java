/*
 * Runs one of three suspending service calls, chosen by kind, and reads its service and input from
 * target and argument. Each kind casts those two fields to the types it expects. Kinds 0 and 1 use
 * the api of a RestaurantMemoryCacheDataSource, and kind 2 uses the api of a
 * RestaurantRepositoryImpl. The continuation is passed straight through, so execute returns
 * whatever the service call returns, including the coroutine suspension marker.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlin.collections.CollectionsKt;

import data.loyalty.model.Fetcher;

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto;

import kotlin.coroutines.Continuation;

public final class RestaurantSuspendAction implements Fetcher {
    /**
     * Input of the call: a RestaurantRequest for kind 0, and a String id for kinds 1 and 2.
     */
    public final Object argument;
    // Selects which request this action performs
    public final int kind;
    /**
     * Owner of the api that is called; its required type depends on kind, and a mismatch surfaces
     * as a ClassCastException only when execute runs.
     */
    public final Object target;

    public RestaurantSuspendAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object execute(Continuation continuation) {
        switch (this.kind) {
            case 0:
                RestaurantMemoryCacheDataSource restaurantMemoryCacheDataSource = (RestaurantMemoryCacheDataSource) this.target;
                RestaurantService restaurantService = restaurantMemoryCacheDataSource.api;
                RestaurantRequest restaurantRequest = (RestaurantRequest) this.argument;
                return restaurantService.getRestaurant(restaurantRequest.getRestaurantId(), restaurantRequest.getGroups(), continuation);
            case 1:
                RestaurantMemoryCacheDataSource restaurantMemoryCacheDataSource2 = (RestaurantMemoryCacheDataSource) this.target;
                RestaurantService restaurantService2 = restaurantMemoryCacheDataSource2.api;
                String str = (String) this.argument;
                // Sends a one-element list, so RG_RESTAURANT_POD_GEOFENCING is the only response
                // group requested for this id.
                return restaurantService2.getRestaurantPods(str, CollectionsKt.listOf(ResponseGroupsDto.RG_RESTAURANT_POD_GEOFENCING), continuation);
            case 2:
                RestaurantRepositoryImpl restaurantRepositoryImpl = (RestaurantRepositoryImpl) this.target;
                return restaurantRepositoryImpl.api.getGeofencingRadius((String) this.argument, continuation);
            // Kinds 0-2 only: the default kind (a locality's details through RestaurantSummaryWithDetails) was
            // created nowhere.
            default:
                throw new IllegalArgumentException("Unknown kind: " + this.kind);
        }
    }
}

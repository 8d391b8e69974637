package fr.rallelix.mcdplus.data.restaurant;

import com.dropbox.android.external.store4.Store;

import java.util.List;

import fr.rallelix.mcdplus.domain.order.model.Pod;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Result;

/**
 * The restaurant caches RestaurantRepositoryImpl is given.
 * RestaurantRepositoryImpl reads geofenceCache and restaurantCache on the
 * RestaurantTag it is given (RestaurantMemoryCacheDataSource, Koin kind 27, holds both); declared
 * here from those reads: a restaurant's pods by its id, and a restaurant by its request, each
 * cached as a kotlin.Result (the repository reads getOrThrow on them).
 */
public interface RestaurantTag {
    Store<String, Result<List<Pod>>> getGeofenceCache();

    Store<RestaurantRequest, Result<Restaurant>> getRestaurantCache();
}

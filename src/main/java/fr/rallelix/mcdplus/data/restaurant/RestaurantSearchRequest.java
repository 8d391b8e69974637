/*
 * Captures the arguments of one restaurant search and, when run as a suspendable call, turns them
 * into a store-search request on the repository's API client. The constructor only stores values.
 * All conversion happens in execute, which hands the continuation straight to the service.
 */
package fr.rallelix.mcdplus.data.restaurant;

import app.config.AppConfig;
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates;
import data.loyalty.model.SuspendableCall;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

public final class RestaurantSearchRequest implements SuspendableCall {
    public final String city;
    public final Coordinates coordinates;
    public final LinkedHashMap filters;
    public final Integer pageLimit;
    public final RestaurantRepositoryImpl service;

    public RestaurantSearchRequest(RestaurantRepositoryImpl service, String city, Coordinates coordinates, Integer pageLimit, LinkedHashMap filters) {
        this.service = service;
        this.city = city;
        this.coordinates = coordinates;
        this.pageLimit = pageLimit;
        this.filters = filters;
    }

    @Override
    public final Object execute(Continuation $completion) {
        RestaurantService restaurantService = this.service.api;
        String city = this.city;
        // Coordinates alone suppress the default city, so when coordinates are present a null or
        // empty city is passed on unchanged.
        Coordinates coordinates = this.coordinates;
        // Without a city or coordinates the search falls back to Paris
        String cityOrDefault = (city == null || city.length() == 0) && coordinates == null ? "paris" : city;
        String location = null;
        // Coordinates become "longitude:latitude" with longitude first, so longitude 2.35 and
        // latitude 48.85 give "2.35:48.85"; without coordinates, location stays null.
        if (coordinates != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(coordinates.getLongitude());
            sb.append(':');
            sb.append(coordinates.getLatitude());
            location = sb.toString();
        }
        LinkedHashMap filters = this.filters;
        Integer pageLimit = this.pageLimit;
        // The URL fixes limit, nb and sort order in its query string, while pageLimit travels as a
        // separate argument; the key and token are read from AppConfig on every call.
        return restaurantService.searchRestaurants(AppConfig.baseUrl().concat("api/stores/search/?limit=20&nb=20&orderDir=desc"), cityOrDefault, pageLimit, location, filters, AppConfig.storeApiKey, AppConfig.storeApiToken, $completion);
    }
}

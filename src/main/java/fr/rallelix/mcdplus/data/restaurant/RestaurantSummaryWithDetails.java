/*
 * Pairs a LocalitiesApi reference with a LazyServices reference in one holder whose final fields
 * store both exactly as given, without checks.
 */
package fr.rallelix.mcdplus.data.restaurant;

import app.locality.LocalitiesApi;
import app.register.LazyServices;

public final class RestaurantSummaryWithDetails {
    public final LocalitiesApi summary;
    public final LazyServices details;

    public RestaurantSummaryWithDetails(LocalitiesApi localitiesApi, LazyServices lazyServices) {
        this.summary = localitiesApi;
        this.details = lazyServices;
    }
}

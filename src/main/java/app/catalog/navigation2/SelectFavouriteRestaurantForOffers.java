/*
 * UI event that pairs a Restaurant with a DeferredAction to run when navigation can go ahead.
 * Equality and hashing go by value over both fields, so two events with equal restaurant and
 * action compare equal. hashCode is 31 times the restaurant's hash plus the action's hash.
 */
package app.catalog.navigation2;

import app.base.BaseUiEvent;

import app.ui.lazylist.DeferredAction;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

public final class SelectFavouriteRestaurantForOffers extends BaseUiEvent {
    public final DeferredAction onReadyToNavigate;
    public final Restaurant restaurant;

    /**
     * Neither argument is checked, and equals and hashCode dereference both, so a null restaurant
     * or action makes them throw NullPointerException.
     */
    public SelectFavouriteRestaurantForOffers(Restaurant restaurant, DeferredAction onReadyToNavigate) {
        this.restaurant = restaurant;
        this.onReadyToNavigate = onReadyToNavigate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SelectFavouriteRestaurantForOffers) && this.restaurant.equals(((SelectFavouriteRestaurantForOffers) other).restaurant) && this.onReadyToNavigate.equals(((SelectFavouriteRestaurantForOffers) other).onReadyToNavigate);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.restaurant.hashCode() * 31;
        DeferredAction deferredAction = this.onReadyToNavigate;
        return i + deferredAction.hashCode();
    }

    @Override
    public String toString() {
        Restaurant restaurant = this.restaurant;
        DeferredAction deferredAction = this.onReadyToNavigate;
        return "SelectFavouriteRestaurantForOffers(restaurant=" + restaurant + ", onReadyToNavigate=" + deferredAction + ")";
    }
}

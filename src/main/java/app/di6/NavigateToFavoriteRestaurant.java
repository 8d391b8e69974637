/*
 * Describes a navigation action to the favourite restaurant destination, with a
 * RestaurantFavoriteRef as its mode argument and a ref argument that is always null. getArguments
 * builds the Bundle that the navigation library sends with the action id, and equals and hashCode
 * depend only on mode.
 */
package app.di6;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import app.navigation7.RestaurantFavoriteRef;

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToFavoriteRestaurant implements NavDirections {
    public final RestaurantFavoriteRef mode;

    public NavigateToFavoriteRestaurant(RestaurantFavoriteRef restaurantFavoriteRef) {
        this.mode = restaurantFavoriteRef;
    }


    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The ref key is always present, holding a null String.
        bundle.putString("ref", (String) null);
        // The branch depends on whether RestaurantDetailMode is Parcelable, then on whether it is
        // Serializable; if it is neither, the mode key is left out.
        if (Parcelable.class.isAssignableFrom(RestaurantDetailMode.class)) {
            bundle.putParcelable("mode", this.mode);
        } else if (Serializable.class.isAssignableFrom(RestaurantDetailMode.class)) {
            bundle.putSerializable("mode", (Serializable) (Object) this.mode);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Only the favorite flag goes into the hash, so all instances with the same flag collide
        // while equals still compares whole modes; a null mode throws here.
        return Boolean.hashCode(this.mode.favorite);
    }

    @Override
    public final String toString() {
        return "NavigateToFavoriteRestaurant(ref=" + ((Object) null) + ", mode=" + this.mode + ")";
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_favorite_restaurant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Delegates to mode.equals, so a null mode throws NullPointerException for any
            // argument that is not this same object.
            return (obj instanceof NavigateToFavoriteRestaurant) && this.mode.equals(((NavigateToFavoriteRestaurant) obj).mode);
        }
        return true;
    }
}

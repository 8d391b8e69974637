/*
 * Navigation directions for R.id.open_restaurant_dialog carrying a Restaurant.
 * restaurantIsFavorite is fixed to false in the arguments, in the hash and in the text.
 */
package app.restaurants2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import java.io.Serializable;

public final class OpenRestaurantDialog implements NavDirections {

    /**
     * This is the only per-instance state; equals and hashCode dereference it, so it must not be
     * null there.
     */
    public final Restaurant restaurant;

    public OpenRestaurantDialog(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    @Override
    public final int getActionId() {
        return R.id.open_restaurant_dialog;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRestaurantDialog)) {
            return false;
        }
        OpenRestaurantDialog openRestaurantDialog = (OpenRestaurantDialog) obj;
        // Delegates to Restaurant.equals rather than comparing references with ==.
        return this.restaurant.equals(openRestaurantDialog.restaurant);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from the declared class, not the value, so every instance takes the
        // same one; Parcelable is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(Restaurant.class)) {
            bundle.putParcelable("restaurant", this.restaurant);
        } else {
            if (!Serializable.class.isAssignableFrom(Restaurant.class)) {
                throw new UnsupportedOperationException(Restaurant.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("restaurant", (Serializable) (Object) this.restaurant);
        }
        // The flag is a constant rather than a field, so no constructor argument can make it true.
        bundle.putBoolean("restaurantIsFavorite", false);
        return bundle;
    }

    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the result is 1237 + 31 × the restaurant hash; a
        // restaurant hash of 2 gives 1299.
        return Boolean.hashCode(false) + (this.restaurant.hashCode() * 31);
    }

    public final String toString() {
        return "OpenRestaurantDialog(restaurant=" + this.restaurant + ", restaurantIsFavorite=false)";
    }
}

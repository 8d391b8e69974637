/*
 * Navigation directions that open restaurant detail, carrying a RestaurantFavoriteRef as the mode
 * argument, while the ref argument is always null. Equality delegates to the mode object. The hash
 * uses only its favorite flag, so it takes just two values, 1231 or 1237.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode;

import java.io.Serializable;

import app.navigation7.RestaurantFavoriteRef;

import androidx.navigation.NavDirections;

public final class OpenRestaurantDetailAction implements NavDirections {
    public final RestaurantFavoriteRef mode;

    /**
     * A null ref makes equals and hashCode throw NullPointerException.
     */
    public OpenRestaurantDetailAction(RestaurantFavoriteRef restaurantFavoriteRef) {
        this.mode = restaurantFavoriteRef;
    }

    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.open_restaurant_detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OpenRestaurantDetailAction) && this.mode.equals(((OpenRestaurantDetailAction) other).mode);
        }
        return true;
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("ref", null);
        // The Parcelable or Serializable branch is picked from RestaurantDetailMode.class, not
        // from the field's type RestaurantFavoriteRef. If that class is neither, the mode key is
        // left out.
        if (Parcelable.class.isAssignableFrom(RestaurantDetailMode.class)) {
            bundle.putParcelable("mode", this.mode);
        } else if (Serializable.class.isAssignableFrom(RestaurantDetailMode.class)) {
            bundle.putSerializable("mode", (Serializable) (Object) this.mode);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.mode.favorite);
    }

    @Override
    public String toString() {
        RestaurantFavoriteRef restaurantFavoriteRef = this.mode;
        return "OpenRestaurantDetail(ref=null, mode=" + restaurantFavoriteRef + ")";
    }
}

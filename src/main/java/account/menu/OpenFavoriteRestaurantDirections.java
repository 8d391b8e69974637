/*
 * Navigation action openFavoriteRestaurant carrying one RestaurantFavoriteRef, which is the only
 * input to equals, hashCode and the "mode" argument.
 */
package account.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode;

import java.io.Serializable;

import app.navigation7.RestaurantFavoriteRef;

public final class OpenFavoriteRestaurantDirections implements androidx.navigation.NavDirections {
    public final RestaurantFavoriteRef mode;

    public OpenFavoriteRestaurantDirections(RestaurantFavoriteRef restaurantFavoriteRef) {
        this.mode = restaurantFavoriteRef;
    }

    @Override
    public final int getActionId() {
        return R.id.openFavoriteRestaurant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality delegates to RestaurantFavoriteRef.equals rather than to reference
            // identity.
            return (obj instanceof OpenFavoriteRestaurantDirections) && this.mode.equals(((OpenFavoriteRestaurantDirections) obj).mode);
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The put method is chosen by whether RestaurantDetailMode is Parcelable or Serializable,
        // not by the stored ref's own class. If it is neither, the bundle is returned empty.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(RestaurantDetailMode.class);
        RestaurantFavoriteRef restaurantFavoriteRef = this.mode;
        if (zIsAssignableFrom) {
            bundle.putParcelable("mode", restaurantFavoriteRef);
        } else if (Serializable.class.isAssignableFrom(RestaurantDetailMode.class)) {
            bundle.putSerializable("mode", (Serializable) (Object) restaurantFavoriteRef);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Only the favorite flag feeds the hash, so at most two hash values occur. For hashCode to
        // agree with equals, equal refs must share that flag.
        return Boolean.hashCode(this.mode.favorite);
    }

    @Override
    public final String toString() {
        return "OpenFavoriteRestaurant(mode=" + this.mode + ")";
    }
}

/*
 * Describes a navigation action to the geofencing opt-in destination, with one
 * GeofencingOptInType.NewOrderType value under the geofencingType key. Unlike the delivery and
 * favourite directions, which skip an unsupported argument type, getArguments fails fast. It tries
 * putParcelable first, falls back to putSerializable, and throws when GeofencingOptInType is
 * neither. Equality, the hash and the text form all come from that single value.
 */
package app.di6;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToGeofencingOptIn implements NavDirections {
    /**
     * Must be non-null, since hashCode and equals call methods on it directly.
     */
    public final GeofencingOptInType.NewOrderType geofencingType;

    public NavigateToGeofencingOptIn(GeofencingOptInType.NewOrderType newOrderType) {
        this.geofencingType = newOrderType;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Returns right after the parcelable put, so the serializable branch below never also
        // writes the same key.
        if (Parcelable.class.isAssignableFrom(GeofencingOptInType.class)) {
            bundle.putParcelable("geofencingType", this.geofencingType);
            return bundle;
        }
        // Reached only when the class is not Parcelable; a type that is neither stops navigation
        // with UnsupportedOperationException instead of sending a Bundle without the key.
        if (!Serializable.class.isAssignableFrom(GeofencingOptInType.class)) {
            throw new UnsupportedOperationException(GeofencingOptInType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putSerializable("geofencingType", (Serializable) (Object) this.geofencingType);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.geofencingType.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToGeofencingOptIn(geofencingType=" + this.geofencingType + ")";
    }

    @Override
    public final int getActionId() {
        // The graph's action to the opt-in screen (the other opt-in directions use the same id).
        return R.id.navigate_to_geofencing_opt_in;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigateToGeofencingOptIn) && this.geofencingType.equals(((NavigateToGeofencingOptIn) obj).geofencingType);
        }
        return true;
    }
}

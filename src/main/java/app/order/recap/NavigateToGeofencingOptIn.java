/*
 * Navigation directions to the geofencing opt-in destination that carry one
 * GeofencingRequestForOrder value. getActionId supplies the navigate_to_geofencing_opt_in action.
 * getArguments packs the value into a new Bundle under the key geofencingType. Equality and hash
 * depend on that value alone.
 */
package app.order.recap;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToGeofencingOptIn implements NavDirections {

    public final GeofencingOptInType.GeofencingRequestType.GeofencingRequestForOrder geofencingType;

    public NavigateToGeofencingOptIn(GeofencingOptInType.GeofencingRequestType.GeofencingRequestForOrder geofencingRequestForOrder) {
        this.geofencingType = geofencingRequestForOrder;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable and Serializable checks test the outer GeofencingOptInType class, not the
        // field's runtime class, and Parcelable is tried first; if neither interface applies,
        // building the arguments throws UnsupportedOperationException.
        Class<GeofencingOptInType> cls = GeofencingOptInType.class;
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("geofencingType", this.geofencingType);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("geofencingType", (Serializable) (Object) this.geofencingType);
        } else {
            throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToGeofencingOptIn) {
                NavigateToGeofencingOptIn other = (NavigateToGeofencingOptIn) obj;
                // equals and hashCode both dereference geofencingType, so it must be non-null for
                // either to work.
                if (this.geofencingType.equals(other.geofencingType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_geofencing_opt_in;
    }

    @Override
    public final int hashCode() {
        return this.geofencingType.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToGeofencingOptIn(geofencingType=" + this.geofencingType + ")";
    }
}

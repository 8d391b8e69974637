/*
 * Navigation directions to the geofencing opt-in action, carrying one geofencing request. Equality
 * and hashing delegate to that request, and toString shows it. getArguments writes it under the
 * key geofencingType as a Parcelable or Serializable.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToGeofencingOptInAction implements NavDirections {
    public final GeofencingOptInType.GeofencingRequestType.GeofencingRequest geofencingType;

    /**
     * The request is not checked for null, and equals and hashCode dereference it.
     */
    public NavigateToGeofencingOptInAction(GeofencingOptInType.GeofencingRequestType.GeofencingRequest geofencingType) {
        this.geofencingType = geofencingType;
    }

    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.navigate_to_geofencing_opt_in;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NavigateToGeofencingOptInAction) && this.geofencingType.equals(((NavigateToGeofencingOptInAction) other).geofencingType);
        }
        return true;
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from GeofencingOptInType.class, a class-level test, so every
        // instance takes the same branch. The field's value is then stored as is or cast.
        if (Parcelable.class.isAssignableFrom(GeofencingOptInType.class)) {
            bundle.putParcelable("geofencingType", this.geofencingType);
            return bundle;
        } else if (Serializable.class.isAssignableFrom(GeofencingOptInType.class)) {
            bundle.putSerializable("geofencingType", (Serializable) (Object) this.geofencingType);
            return bundle;
        } else {
            // When that class is neither Parcelable nor Serializable, getArguments throws
            // UnsupportedOperationException instead of returning a bundle without the key, so
            // building these arguments fails.
            throw new UnsupportedOperationException(GeofencingOptInType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public int hashCode() {
        return this.geofencingType.hashCode();
    }

    @Override
    public String toString() {
        GeofencingOptInType.GeofencingRequestType.GeofencingRequest geofencingRequest = this.geofencingType;
        return "NavigateToGeofencingOptIn(geofencingType=" + geofencingRequest + ")";
    }
}

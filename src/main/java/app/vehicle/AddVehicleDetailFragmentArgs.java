/*
 * Holds the navigation argument mode for the add-vehicle detail screen and rebuilds it from a
 * Bundle. fromBundle checks presence, then type support, then non-null, throwing at the first
 * check that fails. The resulting object compares and hashes by mode alone.
 */
package app.vehicle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.di.StringFormatter;

import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

public final class AddVehicleDetailFragmentArgs implements NavArgs {

    public final AddVehicleMode mode;

    public AddVehicleDetailFragmentArgs(AddVehicleMode addVehicleMode) {
        this.mode = addVehicleMode;
    }

    @JvmStatic
    public static final AddVehicleDetailFragmentArgs fromBundle(Bundle bundle) {
        // When hasArgument reports the mode key absent, this throws before anything is read from
        // the Bundle.
        if (!StringFormatter.hasArgument(bundle, "bundle", AddVehicleDetailFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // Only a Parcelable or Serializable AddVehicleMode can be read back from the Bundle; any
        // other type stops here.
        if (!Parcelable.class.isAssignableFrom(AddVehicleMode.class) && !Serializable.class.isAssignableFrom(AddVehicleMode.class)) {
            throw new UnsupportedOperationException(AddVehicleMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type stored under mode makes this cast throw ClassCastException.
        AddVehicleMode addVehicleMode = (AddVehicleMode) bundle.get("mode");
        if (addVehicleMode != null) {
            return new AddVehicleDetailFragmentArgs(addVehicleMode);
        }
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddVehicleDetailFragmentArgs)) {
            return false;
        }
        // Compares mode by reference, so two args are equal only when they hold the same mode
        // instance.
        return this.mode == ((AddVehicleDetailFragmentArgs) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "AddVehicleDetailFragmentArgs(mode=" + this.mode + ')';
    }
}

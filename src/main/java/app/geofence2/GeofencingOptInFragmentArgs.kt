/*
 * Turns a navigation argument Bundle into a typed holder for the required geofencingType, throwing
 * when the key is absent, holds null, or its type cannot be stored in a Bundle.
 */
package app.geofence2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import java.io.Serializable

data class GeofencingOptInFragmentArgs(
    val geofencingType: GeofencingOptInType
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GeofencingOptInFragmentArgs {
            // Sets the class loader so the stored GeofencingOptInType can be resolved when the
            // value is read back.
            bundle.setClassLoader(GeofencingOptInFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("geofencingType")) {
                // Checks the class, not the value, so the outcome is the same on every call; an
                // enum type passes because enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(GeofencingOptInType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GeofencingOptInType::class.java)) {
                    val geofencingType =
                        bundle.get("geofencingType") as GeofencingOptInType?
                            ?: throw IllegalArgumentException("Argument \"geofencingType\" is marked as non-null but was passed a null value.")
                    return GeofencingOptInFragmentArgs(geofencingType)
                } else {
                    throw UnsupportedOperationException(
                        GeofencingOptInType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            throw IllegalArgumentException("Required argument \"geofencingType\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Rebuilds the restaurant screen arguments from a Bundle and compares them by value. fromBundle
 * reads an optional string ref and an optional RestaurantDetailMode, and a missing key becomes
 * null rather than an error. Before reading mode, it checks that the type can be stored in a
 * Bundle at all.
 */
package app.navigation7

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import java.io.Serializable

public class RestaurantFragmentArgs public constructor(
    public val ref: String?,
    public val mode: RestaurantDetailMode?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RestaurantFragmentArgs {
            // Setting the class loader lets parcelled values of app types be unmarshalled when
            // read back.
            bundle.classLoader = RestaurantFragmentArgs::class.java.classLoader
            val ref: String?
            if (bundle.containsKey("ref")) {
                ref = bundle.getString("ref")
            } else {
                ref = null
            }
            val mode: RestaurantDetailMode?
            if (bundle.containsKey("mode")) {
                // This check runs only when "mode" is present, so a bundle without that key never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(RestaurantDetailMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RestaurantDetailMode::class.java)) {
                    throw UnsupportedOperationException(RestaurantDetailMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null, or a null from get, stays null through the nullable cast.
                mode = bundle.get("mode") as RestaurantDetailMode?
            } else {
                mode = null
            }
            return RestaurantFragmentArgs(ref, mode)
        }
    }

    public override fun toString(): String = "RestaurantFragmentArgs(ref=$ref, mode=$mode)"

    /**
     * Example: ref hash 5 and a null mode give 31 * 5 + 0 = 155.
     */
    public override fun hashCode(): Int = 31 * (ref?.hashCode() ?: 0) + (mode?.hashCode() ?: 0)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is RestaurantFragmentArgs) return false

        return this.ref == other.ref &&
                this.mode == other.mode
    }
}

/*
 * Reads the restaurant dialog's arguments back from a Bundle: restaurant is required and must be
 * non-null, and restaurantIsFavorite defaults to false when its key is missing.
 */
package app.restaurants2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.di.StringFormatter
import java.io.Serializable

data class RestaurantDialogFragmentArgs(
  val restaurant: Restaurant,
  val restaurantIsFavorite: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RestaurantDialogFragmentArgs {
      // The result of StringFormatter.hasArgument selects the branch; when it is false, the final
      // else throws IllegalArgumentException for the missing restaurant.
      if (StringFormatter.hasArgument(bundle, "bundle", RestaurantDialogFragmentArgs::class.java, "restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
            Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          // A present key holding null is rejected, just like a missing key. Because this uses
          // bundle.get with a cast, a value of some other type fails with ClassCastException
          // instead.
          val restaurant = bundle.get("restaurant") as Restaurant? ?:
              throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
          return RestaurantDialogFragmentArgs(restaurant,
              if (bundle.containsKey("restaurantIsFavorite")) bundle.getBoolean("restaurantIsFavorite") else false)
        } else {
          throw UnsupportedOperationException(Restaurant::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
      }
    }
  }
}

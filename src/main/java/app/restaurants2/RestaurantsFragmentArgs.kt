/*
 * Rebuilds the restaurants screen's navigation arguments from a Bundle, with each one falling back
 * to its declared default when its key is absent. defaultTab and mode must be non-null when
 * present, while dalleBex may be null. The booleans and ref are read directly. isReturning is set
 * after construction in the class body, so it is outside equals, hashCode and copy, and a copy()
 * resets it to false.
 */
package app.restaurants2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import app.di.StringFormatter
import java.io.Serializable

data class RestaurantsFragmentArgs(
  public val defaultTab: RestaurantTab = RestaurantTab.ALL,
  public val mode: RestaurantsMode = RestaurantsMode.STORE_LOCATOR,
  public val dalleBex: DalleBex? = null,
  public val hideNavBar: Boolean = false,
  public val fromRegister: Boolean = false,
  public val ref: String? = null
) : NavArgs {
  /**
   * Written from the restaurants screen's call (`onResume(args.isReturning)`): the flag that the list's directions
   * (`app.di6.RestaurantsListArgs`, true for a reorder) put in the bundle; false when absent.
   */
  public var isReturning: Boolean = false

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RestaurantsFragmentArgs {
      var defaultTab: RestaurantTab? = RestaurantTab.ALL
      // defaultTab's presence is decided by StringFormatter.hasArgument, whereas the other keys
      // use bundle.containsKey. When it is absent, defaultTab stays RestaurantTab.ALL.
      if (StringFormatter.hasArgument(bundle, "bundle", RestaurantsFragmentArgs::class.java, "defaultTab")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantTab::class.java) ||
            Serializable::class.java.isAssignableFrom(RestaurantTab::class.java)) {
          defaultTab = bundle.get("defaultTab") as RestaurantTab?
          if (defaultTab == null) {
            throw IllegalArgumentException("Argument \"defaultTab\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(RestaurantTab::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // This follows the same pattern as defaultTab. An absent key leaves STORE_LOCATOR, a stored
      // null throws IllegalArgumentException, and a class that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException.
      var mode: RestaurantsMode? = RestaurantsMode.STORE_LOCATOR
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantsMode::class.java)
                || Serializable::class.java.isAssignableFrom(RestaurantsMode::class.java)) {
          mode = bundle.get("mode") as RestaurantsMode?
          if (mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(RestaurantsMode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var dalleBex: DalleBex? = null
      if (bundle.containsKey("dalleBex")) {
        if (Parcelable::class.java.isAssignableFrom(DalleBex::class.java) ||
            Serializable::class.java.isAssignableFrom(DalleBex::class.java)) {
          // Unlike defaultTab and mode, a stored null is accepted here, since dalleBex is nullable.
          dalleBex = bundle.get("dalleBex") as DalleBex?
        } else {
          throw UnsupportedOperationException(DalleBex::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // getBoolean alone would also give false for a missing key; the containsKey guard just makes
      // the default explicit. Example: a bundle holding only hideNavBar=true yields ALL,
      // STORE_LOCATOR, a null dalleBex, hideNavBar true, fromRegister false and a null ref.
      val hideNavBar: Boolean = if (bundle.containsKey("hideNavBar")) bundle.getBoolean("hideNavBar") else false
      val fromRegister: Boolean = if (bundle.containsKey("fromRegister")) bundle.getBoolean("fromRegister") else false
      // A stored null and an absent key both give a null ref.
      val ref: String? = if (bundle.containsKey("ref")) bundle.getString("ref") else null
      // Both were checked non-null above (a stored null throws); the compiler cannot see it.
      return RestaurantsFragmentArgs(defaultTab!!, mode!!, dalleBex, hideNavBar, fromRegister, ref)
        .also { it.isReturning = bundle.getBoolean("isReturning") }
    }
  }
}

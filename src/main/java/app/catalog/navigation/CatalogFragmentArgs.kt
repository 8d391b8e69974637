/*
 * Reads the catalog screen's navigation arguments back out of a Bundle and fills in defaults for
 * keys that are absent.
 */
package app.catalog.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CatalogFragmentArgs(
  public val displayDishesAnnouncement: Boolean,
  public val offersDeepLink: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
      // Sets the bundle's class loader to this app's, so any values it holds unmarshal against app
      // classes.
      bundle.classLoader = CatalogFragmentArgs::class.java.classLoader
      val __displayDishesAnnouncement : Boolean
      if (bundle.containsKey("displayDishesAnnouncement")) {
        __displayDishesAnnouncement = bundle.getBoolean("displayDishesAnnouncement")
      } else {
        __displayDishesAnnouncement = false
      }
      val __offersDeepLink : String?
      if (bundle.containsKey("offersDeepLink")) {
        // A present key may still hold null, and getString then yields null, the same result as an
        // absent key.
        __offersDeepLink = bundle.getString("offersDeepLink")
      } else {
        __offersDeepLink = null
      }
      return CatalogFragmentArgs(__displayDishesAnnouncement, __offersDeepLink)
    }
  }
}

/*
 * Rebuilds the offer-choice screen's navigation arguments from a Bundle by reading one optional
 * OfferChoice under the key "offerChoice". A missing key gives null rather than an error.
 */
package app.ui.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import java.io.Serializable

data class CatalogOfferChoiceFragmentArgs(
  val offerChoice: OfferChoice?
) : NavArgs {

  @Suppress("CyclomaticComplexMethod")
  companion object {
    @Suppress("DEPRECATION", "DeprecatedCallableAddReplaceWith")
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatalogOfferChoiceFragmentArgs {
      // The class loader has to be set before any read so the Bundle can unparcel OfferChoice with
      // the app's own classes.
      bundle.classLoader = CatalogOfferChoiceFragmentArgs::class.java.classLoader
      val __offerChoice : OfferChoice?
      if (bundle.containsKey("offerChoice")) {
        // The untyped get and cast only work if OfferChoice is Parcelable or Serializable;
        // otherwise reading throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OfferChoice::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferChoice::class.java)) {
          __offerChoice = bundle.get("offerChoice") as OfferChoice?
        } else {
          throw UnsupportedOperationException(OfferChoice::
              class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __offerChoice = null
      }
      return CatalogOfferChoiceFragmentArgs(__offerChoice)
    }
  }
}

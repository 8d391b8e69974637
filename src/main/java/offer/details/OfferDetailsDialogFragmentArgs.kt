/*
 * Holds the navigation arguments for the offer details dialog and rebuilds them from a Bundle.
 * fromBundle requires an "offer" entry. It throws when that entry is missing, when it is null, or
 * when ProductOffer is neither Parcelable nor Serializable.
 */
package offer.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

import java.io.Serializable

data class OfferDetailsDialogFragmentArgs(val offer: ProductOffer) : NavArgs {

    /** The offer under the name the dialog reads it by (OfferDetailsDialogFragment: `args.productOffer`). */
    val productOffer: ProductOffer get() = offer

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsDialogFragmentArgs {
            var offer: ProductOffer
            // The class loader is set before reading so the ProductOffer stored in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = OfferDetailsDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("offer")) {
                // This runtime check on ProductOffer's type passes only for Parcelable or
                // Serializable types, which bundle.get can return.
                if (Parcelable::class.java.isAssignableFrom(ProductOffer::class.java) || Serializable::class.java.isAssignableFrom(ProductOffer::class.java)) {
                    offer = bundle.get("offer") as ProductOffer?
                        ?: throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProductOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            return OfferDetailsDialogFragmentArgs(offer)
        }
    }
}

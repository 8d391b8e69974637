/*
 * Navigation arguments for the catalog offers screen, rebuilt from a Bundle by fromBundle. Every
 * key is optional and replaced by a default when absent. A "type" key that is present must hold a
 * non-null OfferTypeFilter. isStandalone is fixed to true rather than read from the bundle.
 */
package app.cart.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import java.io.Serializable

data class CatalogOffersFragmentArgs(
    val isUsingDalleBex: Boolean,
    val forceAllCapsTitle: Boolean,
    val type: OfferTypeFilter,
) : NavArgs {

    // Written from its caller (CatalogOffersFragment's OffersComposables). Inferred: the list is always opened on
    // its own (the home's "See all", NavigateToOffersAction, passes only the type).
    val isStandalone: Boolean get() = true

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogOffersFragmentArgs {
            // Uses this class's loader so that a parcelled or serialized OfferTypeFilter can be
            // resolved when it is read back.
            bundle.setClassLoader(CatalogOffersFragmentArgs::class.java.classLoader)
            // Absent keys fall back to defaults: isUsingDalleBex false, forceAllCapsTitle true,
            // type ALL_FOR_FAVORITE_RESTAURANT.
            val isUsingDalleBex: Boolean = if (bundle.containsKey("isUsingDalleBex")) {
                bundle.getBoolean("isUsingDalleBex")
            } else {
                false
            }
            val forceAllCapsTitle: Boolean = if (bundle.containsKey("forceAllCapsTitle")) {
                bundle.getBoolean("forceAllCapsTitle")
            } else {
                true
            }
            val offerTypeFilter: OfferTypeFilter?
            if (bundle.containsKey("type")) {
                // The check is on the class, not the stored value: if OfferTypeFilter were neither
                // Parcelable nor Serializable, reading "type" would always be refused. Enums pass
                // because they are Serializable.
                if (Parcelable::class.java.isAssignableFrom(OfferTypeFilter::class.java) || Serializable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                    // A stored null yields null here and is rejected just below. A value of
                    // another type makes the cast throw ClassCastException.
                    offerTypeFilter = bundle.get("type") as OfferTypeFilter?
                    if (offerTypeFilter == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OfferTypeFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                offerTypeFilter = OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT
            }
            return CatalogOffersFragmentArgs(isUsingDalleBex, forceAllCapsTitle, offerTypeFilter)
        }
    }
}

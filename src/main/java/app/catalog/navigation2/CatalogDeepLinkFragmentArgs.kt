/*
 * Rebuilds the catalog deep-link arguments from a navigation Bundle. String keys that are absent
 * become null, and type falls back to ALL_FOR_FAVORITE_RESTAURANT when its key is absent. Setting
 * the class loader first lets the Bundle unparcel custom types such as OfferTypeFilter.
 */
package app.catalog.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import java.io.Serializable

/**
 * The string fields have no defaults, so Kotlin callers must pass each one, null included.
 */
data class CatalogDeepLinkFragmentArgs(
    val celPage: String?,
    val type: OfferTypeFilter = OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT,
    val promo: String?,
    val categoryRef: String?,
    val subCatalog: String?,
    val restaurantRef: String?,
    val idTable: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogDeepLinkFragmentArgs {
            bundle.setClassLoader(CatalogDeepLinkFragmentArgs::class.java.classLoader)
            return CatalogDeepLinkFragmentArgs(
                celPage = if (bundle.containsKey("celPage")) bundle.getString("celPage") else null,
                type = if (!bundle.containsKey("type")) {
                    OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT
                } else {
                    // Checks that the type class can travel in a Bundle at all; otherwise it
                    // throws UnsupportedOperationException before anything is read.
                    if (!Parcelable::class.java.isAssignableFrom(OfferTypeFilter::class.java)
                        && !Serializable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                        throw UnsupportedOperationException(OfferTypeFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // An absent type gets the default, but a present key holding null throws
                    // IllegalArgumentException.
                    bundle.get("type") as OfferTypeFilter?
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                },
                promo = if (bundle.containsKey("promo")) bundle.getString("promo") else null,
                categoryRef = if (bundle.containsKey("categoryRef")) bundle.getString("categoryRef") else null,
                subCatalog = if (bundle.containsKey("subCatalog")) bundle.getString("subCatalog") else null,
                restaurantRef = if (bundle.containsKey("restaurantRef")) bundle.getString("restaurantRef") else null,
                idTable = if (bundle.containsKey("idTable")) bundle.getString("idTable") else null
            )
        }
    }
}

/*
 * Describes one navigation action to the catalog detail screen, reached from a deeplink, as a
 * value the androidx Navigation NavController can follow. actionId names the action, and arguments
 * packs the six constructor values plus a reward entry that is always null into a Bundle. Two
 * instances with the same six values are equal, hash alike and print alike, so an action can be
 * compared or logged before navigating.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader

import java.io.Serializable

import androidx.navigation.NavDirections as e0_2

class NavigateToCatalogDetailFromDeeplink(
    val categoryRef: String,
    val catalogRef: String,
    val facilityRef: Int,
    val title: String,
    val catalogHeader: CatalogHeader?,
    val isInNutriscoreCategory: Boolean
) : e0_2 {

    /**
     * Builds a new Bundle on each read, so changes made to one returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("catalogRef", catalogRef)
        bundle.putString("categoryRef", categoryRef)
        bundle.putInt("facilityRef", facilityRef)
        bundle.putString("title", title)
        // The put call is chosen from the declared CatalogHeader class, not from the runtime
        // value, so a null catalogHeader is still stored under its key. If CatalogHeader were
        // neither Parcelable nor Serializable, the key would be left out without an error.
        if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
            bundle.putParcelable("catalogHeader", catalogHeader as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
            bundle.putSerializable("catalogHeader", catalogHeader as Serializable?)
        }
        bundle.putBoolean("isInNutriscoreCategory", isInNutriscoreCategory)
        // Whenever RewardSimple is Parcelable or Serializable, the reward key is written with
        // null, because this action has no reward parameter.
        if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            bundle.putParcelable("reward", null)
        } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            bundle.putSerializable("reward", null)
        }
        return bundle
    }

    override val actionId: Int get() = R.id.navigate_to_catalogDetail_from_deeplink

    /**
     * Compares only the six constructor values; the reward is left out because it is null for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NavigateToCatalogDetailFromDeeplink &&
                categoryRef == other.categoryRef &&
                catalogRef == other.catalogRef &&
                facilityRef == other.facilityRef &&
                title == other.title &&
                catalogHeader == other.catalogHeader &&
                isInNutriscoreCategory == other.isInNutriscoreCategory
    }

    override fun hashCode(): Int {
        var result = categoryRef.hashCode()
        result = 31 * result + catalogRef.hashCode()
        result = 31 * result + facilityRef
        result = 31 * result + title.hashCode()
        result = 31 * result + (catalogHeader?.hashCode() ?: 0)
        result = 31 * result + isInNutriscoreCategory.hashCode()
        // the reward is always null and adds nothing but the multiplication
        result = 31 * result
        return result
    }

    override fun toString(): String = buildString {
        append("NavigateToCatalogDetailFromDeeplink(")
        append("categoryRef=")
        append(categoryRef)
        append(", catalogRef=")
        append(catalogRef)
        append(", facilityRef=")
        append(facilityRef)
        append(", title=")
        append(title)
        append(", catalogHeader=")
        append(catalogHeader)
        append(", isInNutriscoreCategory=")
        append(isInNutriscoreCategory)
        append(", reward=")
        append("null")
        append(")")
    }
}

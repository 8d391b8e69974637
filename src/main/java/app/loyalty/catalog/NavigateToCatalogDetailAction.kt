/*
 * Describes navigation to the catalog detail destination, carrying a reward, a category reference,
 * a catalog reference and a title. The argument bundle also writes facilityRef as 0, catalogHeader
 * as null and isInNutriscoreCategory as false for every instance. equals, hashCode and toString
 * treat those three as constants.
 */
package app.loyalty.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import java.io.Serializable

class NavigateToCatalogDetailAction(
    val reward: RewardSimple?,
    val categoryRef: String,
    val catalogRef: String,
    val title: String
) : NavDirections {

    /**
     * A new Bundle is built on every read, and the choice between Parcelable and Serializable for
     * catalogHeader and reward is made by reflection each time.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("catalogRef", this@NavigateToCatalogDetailAction.catalogRef)
            putString("categoryRef", this@NavigateToCatalogDetailAction.categoryRef)
            putInt("facilityRef", 0)
            putString("title", this@NavigateToCatalogDetailAction.title)
            // If CatalogHeader implements neither interface, no catalogHeader key is written at
            // all; the same holds for the reward key below.
            if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                putParcelable("catalogHeader", null)
            } else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                putSerializable("catalogHeader", null)
            }
            putBoolean("isInNutriscoreCategory", false)
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                putParcelable("reward", reward)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                // The cast matches the branch check above, and a null reward is stored as null.
                putSerializable("reward", reward as Serializable?)
            }
        }

    override val actionId: Int
        get() = R.id.navigate_to_catalogDetail

    /**
     * The three fixed arguments add the same constants for every instance, so two actions with
     * equal fields always hash alike, which matches equals.
     */
    override fun hashCode(): Int {
        // facilityRef, catalogHeader and isInNutriscoreCategory are fixed to their defaults
        var result = categoryRef.hashCode()
        result = 31 * result + catalogRef.hashCode()
        result = 31 * result + 0
        result = 31 * result + title.hashCode()
        result = 31 * result + 0
        result = 31 * result + false.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the four constructor properties are compared; the order of checks differs from hashCode
     * but does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCatalogDetailAction) return false

        if (catalogRef != other.catalogRef) return false
        if (categoryRef != other.categoryRef) return false
        if (title != other.title) return false
        return reward == other.reward
    }

    override fun toString(): String {
        return "NavigateToCatalogDetail(categoryRef=$categoryRef, catalogRef=$catalogRef, facilityRef=0, title=$title, catalogHeader=${null}, isInNutriscoreCategory=${false}, reward=$reward)"
    }

}

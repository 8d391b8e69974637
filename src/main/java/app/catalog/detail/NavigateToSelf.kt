/*
 * Describes navigation back to the same destination with a new set of arguments: category, catalog
 * and facility references, a title, a nutriscore flag, and an optional header and reward. Reading
 * arguments builds a new Bundle every time, so changes a caller makes to one bundle never reach
 * the next. The destination reads its arguments by the string keys written there, so renaming a
 * key breaks that link. Equality and hashing cover all seven fields, so two directions with the
 * same values are interchangeable.
 */
package app.catalog.detail

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * @param categoryRef                  Nonnull.
 * @param catalogRef                   Nonnull.
 * @param title                        Nonnull.
 * @param catalogHeader                Nullable.
 * @param reward                       Nullable.
 */
class NavigateToSelf(
    val categoryRef: String,
    val catalogRef: String,
    val facilityRef: Int,
    val title: String,
    val catalogHeader: CatalogHeader?,
    val isInNutriscoreCategory: Boolean,
    val reward: RewardSimple?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_self

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryRef", categoryRef)
            putString("catalogRef", catalogRef)
            // facilityRef is written with putInt, so the destination must read it as an Int
            // argument.
            putInt("facilityRef", facilityRef)
            putString("title", title)
            putBoolean("isInNutriscoreCategory", isInNutriscoreCategory)

            // The branch is picked from CatalogHeader's class rather than the value, so a null
            // header is still written under the key; if the class is neither Parcelable nor
            // Serializable, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                putParcelable("catalogHeader", catalogHeader as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                putSerializable("catalogHeader", catalogHeader as Serializable?)
            }

            // reward follows the same rule as catalogHeader, with the branch chosen by
            // RewardSimple's class.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                putParcelable("reward", reward as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                putSerializable("reward", reward as Serializable?)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToSelf) {
            return false
        }
        return categoryRef == other.categoryRef &&
            catalogRef == other.catalogRef &&
            facilityRef == other.facilityRef &&
            title == other.title &&
            catalogHeader == other.catalogHeader &&
            isInNutriscoreCategory == other.isInNutriscoreCategory &&
            reward == other.reward
    }

    /**
     * Fields are folded in constructor order with the multiplier 31, and a null header or reward
     * adds 0, which keeps the hash in step with equals.
     */
    override fun hashCode(): Int {
        var result = categoryRef.hashCode()
        result = result * 31 + catalogRef.hashCode()
        result = result * 31 + facilityRef.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (catalogHeader?.hashCode() ?: 0)
        result = result * 31 + isInNutriscoreCategory.hashCode()
        result = result * 31 + (reward?.hashCode() ?: 0)
        return result
    }


    override fun toString() = buildString {
        append("NavigateToSelf(")

        append("categoryRef=")
        append(categoryRef)
        append(", ")

        append("catalogRef=")
        append(catalogRef)
        append(", ")

        append("facilityRef=")
        append(facilityRef)
        append(", ")

        append("title=")
        append(title)
        append(", ")

        append("catalogHeader=")
        append(catalogHeader)
        append(", ")

        append("isInNutriscoreCategory=")
        append(isInNutriscoreCategory)
        append(", ")

        append("reward=")
        append(reward)
        append(")")
    }
}

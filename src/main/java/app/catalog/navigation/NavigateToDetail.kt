/*
 * Navigation action to the detail destination. It carries catalog and category references, an int
 * facility reference, a title, an optional CatalogHeader and the nutriscore flag. The arguments
 * property turns these into a Bundle under fixed keys, and equals, hashCode and toString cover the
 * same six fields.
 */
package app.catalog.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.work.core.HashUtils
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import app.fetch2.PaymentUtilsKt.combineHash
import app.fetch2.PaymentUtilsKt.combineStringHash
import java.io.Serializable

class NavigateToDetail(
    val categoryRef: String,
    val catalogRef: String,
    val facilityRef: Int,
    val title: String,
    val catalogHeader: CatalogHeader?,
    val isInNutriscoreCategory: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_detail

    /**
     * A new Bundle is built on every read. The key names are what the destination receives, so
     * renaming a key here breaks that argument.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("catalogRef", this.catalogRef)
            result.putString("categoryRef", this.categoryRef)
            result.putInt("facilityRef", this.facilityRef)
            result.putString("title", this.title)
            // The check is on the class, not the value, so the branch is the same for every
            // instance. A null header is still stored under the key. If CatalogHeader were neither
            // Parcelable nor Serializable, the key would be left out.
            if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                result.putParcelable("catalogHeader", this.catalogHeader as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                result.putSerializable("catalogHeader", this.catalogHeader as Serializable?)
            }
            result.putBoolean("isInNutriscoreCategory", this.isInNutriscoreCategory)
            // The reward key is always written as null. It is not a constructor field and takes no
            // part in equality or hashing.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putParcelable("reward", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putSerializable("reward", null as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is NavigateToDetail &&
                this.categoryRef == other.categoryRef &&
                this.catalogRef == other.catalogRef &&
                this.facilityRef == other.facilityRef &&
                this.title == other.title &&
                this.catalogHeader == other.catalogHeader &&
                this.isInNutriscoreCategory == other.isInNutriscoreCategory
        }
        return true
    }

    /**
     * Folds the fields in constructor order, starting from categoryRef's hash times 31 and passing
     * 31 to each helper; a null header adds 0. When adding a field, update this together with
     * equals.
     */
    override fun hashCode(): Int {
        val refsHash = combineStringHash(this.categoryRef.hashCode() * 31, this.catalogRef, 31)
        val titleHash = combineStringHash(combineHash(this.facilityRef, refsHash, 31), this.title, 31)
        return HashUtils.combineHash(
            (titleHash + (if (this.catalogHeader != null) this.catalogHeader.hashCode() else 0)) * 31,
            31,
            this.isInNutriscoreCategory,
        )
    }

    override fun toString(): String =
        "NavigateToDetail(categoryRef=" + this.categoryRef + ", catalogRef=" + this.catalogRef + ", facilityRef=" + this.facilityRef +
            ", title=" + this.title + ", catalogHeader=" + this.catalogHeader + ", isInNutriscoreCategory=" + this.isInNutriscoreCategory +
            ", reward=null)"
}

/*
 * Describes navigation to the catalog detail screen: a fixed action id plus a Bundle built from
 * the four constructor values and some constants. facilityRef is always 0, catalogHeader is always
 * null and isInNutriscoreCategory is always false. That is why equals compares only the four
 * stored fields, while hashCode still folds the constants in.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import java.io.Serializable
import androidx.navigation.NavDirections as e0_2

class NavigateToCatalogDetail(val reward: RewardSimple?, val categoryRef: String, val catalogRef: String, val title: String) : e0_2 {
    override val actionId: Int get() = R.id.navigate_to_catalogDetail

    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("catalogRef", this.catalogRef)
        result.putString("categoryRef", this.categoryRef)
        result.putInt("facilityRef", 0)
        result.putString("title", this.title)
        // The null catalogHeader is stored under whichever of the two interfaces CatalogHeader
        // implements. If it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(
                CatalogHeader::class.java
            )
        ) {
            result.putParcelable("catalogHeader", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
            result.putSerializable("catalogHeader", null as Serializable?)
        }
        result.putBoolean("isInNutriscoreCategory", false)
        // reward follows the same rule, so the key is absent when RewardSimple is neither
        // Parcelable nor Serializable, and a null reward is stored as null.
        if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)
        ) {
            result.putParcelable("reward", this.reward as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)
        ) {
            result.putSerializable("reward", this.reward as Serializable?)
        }
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCatalogDetail) return false
        if (this.categoryRef != other.categoryRef) return false
        if (this.catalogRef != other.catalogRef) return false
        if (this.title != other.title) return false
        if (this.reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.categoryRef.hashCode()
        result = 31 * result + this.catalogRef.hashCode()
        // The two 0 terms and false.hashCode() stand for facilityRef, catalogHeader and
        // isInNutriscoreCategory, so every instance adds the same constant part.
        result = 31 * result + 0
        result = 31 * result + this.title.hashCode()
        result = 31 * result + 0
        result = 31 * result + false.hashCode()
        result = 31 * result + (this.reward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigateToCatalogDetail(categoryRef=" + this.categoryRef + ", catalogRef=" + this.catalogRef + ", facilityRef=0, title=" + this.title + ", catalogHeader=null, isInNutriscoreCategory=false, reward=" + this.reward + ")"
    }
}

/*
 * Navigation action to the catalog detail screen that packs a category reference, a title and an
 * optional reward into a Bundle, with the catalog reference fixed to "loyalty".
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

class NavigateToCatalogDetail(
    public val categoryRef: String,
    public val title: String,
    public val reward: RewardSimple?
) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_catalogDetail

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // catalogRef is a constant, not a field, so it plays no part in equals, though it adds
            // a fixed term to hashCode.
            result.putString("catalogRef", "loyalty")
            result.putString("categoryRef", this.categoryRef)
            result.putString("title", this.title)
            // The reward goes in as Parcelable if RewardSimple implements it, else as
            // Serializable; if it implements neither, no reward key is written at all.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putParcelable("reward", this.reward as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putSerializable("reward", this.reward as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCatalogDetail) return false
        if (this.categoryRef != other.categoryRef) return false
        if (this.title != other.title) return false
        if (this.reward != other.reward) return false
        return true
    }

    public override fun hashCode(): Int {
        // Folds with a multiplier of 31 over the same fields that equals compares, so equal
        // objects hash equally.
        var result = categoryRef.hashCode()
        result = 31 * result + "loyalty".hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "NavigateToCatalogDetail(categoryRef=$categoryRef, catalogRef=loyalty, title=$title, reward=$reward)"
}

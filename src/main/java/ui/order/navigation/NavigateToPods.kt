/*
 * NavDirections for the pods destination carrying an optional PodFromTutorial; the arguments
 * getter checks at run time whether that type is Parcelable or Serializable and picks the matching
 * Bundle put method.
 */
package ui.order.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial

import java.io.Serializable

class NavigateToPods(val podFromTutorial: PodFromTutorial?) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_pods

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = android.os.Bundle()
            // Parcelable is checked first; if PodFromTutorial is neither type, the Bundle is
            // returned empty, while a null value is still stored under the key.
            if (Parcelable::class.java.isAssignableFrom(PodFromTutorial::class.java)) {
                result.putParcelable("podFromTutorial", this.podFromTutorial as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PodFromTutorial::class.java)) {
                result.putSerializable("podFromTutorial", this.podFromTutorial as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        return this === other || other is NavigateToPods && podFromTutorial == other.podFromTutorial
    }

    /**
     * Null maps to 0, which matches equals, where two null values are equal.
     */
    override fun hashCode(): Int {
        return podFromTutorial?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NavigateToPods(podFromTutorial=$podFromTutorial)"
    }
}

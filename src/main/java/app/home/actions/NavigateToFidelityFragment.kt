/*
 * Navigation directions to the fidelity destination, passing the chosen loyalty tab under the
 * "tab" argument key.
 */
package app.home.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import java.io.Serializable

class NavigateToFidelityFragment(
    val tab: LoyaltyTab,
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToFidelityFragment) return false
        return tab == other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "NavigateToFidelityFragment(tab=" + tab + ")"
    }
    override val actionId: Int
        get() = R.id.navigate_to_fidelityFragment
    override val arguments: Bundle get() = Bundle().apply {
        // Picks the Bundle method from LoyaltyTab's type at runtime: Parcelable is tried before
        // Serializable, and a type that is neither leaves "tab" out of the bundle. Each read of
        // arguments builds a new Bundle.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyTab::class.java)) {
            putParcelable("tab", tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyTab::class.java)) {
            putSerializable("tab", tab as Serializable)
        }
    }
}

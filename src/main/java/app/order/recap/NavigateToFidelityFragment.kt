/*
 * Navigation direction to the fidelity screen that carries the chosen loyalty tab in its argument
 * bundle under the key "tab".
 */
package app.order.recap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import java.io.Serializable

data class NavigateToFidelityFragment(
    val tab: LoyaltyTab
) : NavDirections {
    override val actionId = R.id.navigate_to_fidelityFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type check runs at runtime; if the tab type is neither Parcelable nor
            // Serializable, the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(LoyaltyTab::class.java)) bundle.putParcelable("tab", tab as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(LoyaltyTab::class.java)) bundle.putSerializable("tab", tab as Serializable)
            return bundle
        }
}

/*
 * Runs one of several RestaurantsFragment operations as a no-argument function chosen by kind.
 * Kinds 0 to 2 act on the view and return Unit, while 3 and above return values built from the
 * navigation arguments.
 */
package app.restaurants2

import android.view.View
import androidx.navigation.fragment.findNavController
import app.register.ComparableHolder
import app.ui2.buildArgList
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment

class RestaurantsFragmentSupplier(
    private val kind: Int,
    private val fragment: RestaurantsFragment,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Passing true also pops the restaurantsFragment destination itself, not only the
                // entries above it.
                fragment.findNavController().popBackStack(R.id.restaurantsFragment, true)
                Unit
            }
            1 -> {
                fragment.binding.autocompleteView.visibility = View.GONE
                Unit
            }
            2 -> {
                fragment.updateLayout()
                Unit
            }
            3 -> buildArgList(fragment.navArgs.mode)
            else -> ComparableHolder(fragment.navArgs.origin)
        }
}

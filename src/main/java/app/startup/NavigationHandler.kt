package app.startup

import android.net.Uri
import app.cart3.NavigateToOfferFragment
import app.common.NavigationUtils
import app.compat.DeviceCompat
import app.deeplink.DeepLinkRequest
import app.ui3.ConfirmationDialogFactory
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.MainActivity
import nav.NavigationController
import nav.NavigationDefaults
import nav.NavigationOptions
import nav.NavigationOptionsBuilder

/** Navigation callback; [type] selects the action run on [navigator]. */
class NavigationHandler(val type: Int, val navigator: NavigationController) : Function1<Any?, Unit> {
    /**
     * The meaning of obj depends on type: 0 takes a Uri, 1 a NavigationOptionsBuilder and 2 an
     * OfferTypeFilter. The default case ignores obj. A value of another class fails the cast.
     */
    override fun invoke(obj: Any?): Unit {
        return when (type) {
            1 -> {
                val builder: NavigationOptionsBuilder = obj as NavigationOptionsBuilder
                val initMarker: Int = NavigationDefaults.initMarker
                // pop back to the start destination of the graph, including it
                builder.popUpToId = NavigationUtils.findStartDestination(navigator.controllerImpl.graph()).destinationImpl.id
                builder.inclusive = false
                builder.inclusive = true
                builder.saveState = false
                Unit
            }
            2 -> {
                val offerTypeFilter: OfferTypeFilter = obj as OfferTypeFilter
                navigator.navigate(NavigateToOfferFragment(offerTypeFilter))
                Unit
            }
            0 -> {
                val uri: Uri = obj as Uri
                val default_zero: Int = MainActivity.DEFAULT_ZERO
                // If the graph has no destination for this uri, nothing happens.
                if (navigator.controllerImpl.graph().hasDeepLink(uri)) {
                    val options = NavigationOptions(false, false, R.id.homeFragment, false, false, -1, -1, -1, -1)
                    navigator.controllerImpl.navigate(DeepLinkRequest(uri), options)
                }
                Unit
            }
            else -> {
                // The default case shows a dialog with this message instead of navigating to a
                // destination.
                val string: String = DeviceCompat.requireAppContext().getResources().getString(R.string.no_activity_found_for_url)
                navigator.navigate(ConfirmationDialogFactory.create(null, string, null, null, false, null, 973))
                Unit
            }
        }
    }
}

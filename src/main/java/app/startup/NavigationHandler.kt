package app.startup

import android.net.Uri
import app.cart3.NavigateToOfferFragment
import app.compat.DeviceCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.di6.ActionGlobalMessageDialog
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.MainActivity

/** Navigation callback; [type] selects the action run on [navigator]. */
class NavigationHandler(val type: Int, val navigator: NavController) : Function1<Any?, Unit> {
    /**
     * The meaning of obj depends on type: 0 takes a Uri, 1 a NavOptionsBuilder and 2 an
     * OfferTypeFilter. The default case ignores obj. A value of another class fails the cast.
     */
    override fun invoke(obj: Any?): Unit {
        return when (type) {
            1 -> {
                val builder: NavOptionsBuilder = obj as NavOptionsBuilder
                // pop back to the start destination of the graph, including it (the library's
                // popUpTo, whose inlined steps the copy spelled out on its own builder fields)
                builder.popUpTo(navigator.graph.findStartDestination().id) {
                    inclusive = true
                    saveState = false
                }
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
                if (navigator.graph.hasDeepLink(uri)) {
                    val options = NavOptions.Builder().setLaunchSingleTop(false).setRestoreState(false)
                        .setPopUpTo(R.id.homeFragment, false, false).build()
                    navigator.navigate(NavDeepLinkRequest(uri, null, null), options)
                }
                Unit
            }
            else -> {
                // The default case shows a dialog with this message instead of navigating to a
                // destination.
                val string: String = DeviceCompat.requireAppContext().getResources().getString(R.string.no_activity_found_for_url)
                // app.ui3.ConfirmationDialogFactory.create (nowhere) was the generated factory of this
                // global message-dialog action: only the text is given, the rest are its defaults.
                navigator.navigate(ActionGlobalMessageDialog(null, string, null, null, false, false, null))
                Unit
            }
        }
    }
}

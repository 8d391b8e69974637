// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigationHandler.kt no
// longer holds (21 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of NavigationHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: da5bf4ea,
// 5ae1081d.
package app.startup
import app.common.NavigationUtils
import app.deeplink.DeepLinkRequest
import app.ui3.ConfirmationDialogFactory
import nav.NavigationController
import nav.NavigationDefaults
import nav.NavigationOptions
import nav.NavigationOptionsBuilder
class NavigationHandler(val type: Int, val navigator: NavigationController) : Function1<Any?, Unit> {
    /**
     * The meaning of obj depends on type: 0 takes a Uri, 1 a NavigationOptionsBuilder and 2 an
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
            }
            0 -> {
                if (navigator.controllerImpl.graph().hasDeepLink(uri)) {
                    val options = NavigationOptions(false, false, R.id.homeFragment, false, false, -1, -1, -1, -1)
                    navigator.controllerImpl.navigate(DeepLinkRequest(uri), options)
                }
            }
            else -> {
                val string: String = DeviceCompat.getAppContext().getResources().getString(R.string.no_activity_found_for_url)
                navigator.navigate(ConfirmationDialogFactory.create(null, string, null, null, false, null, 973))
            }
        }
    }
}

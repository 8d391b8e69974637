// Left out of the build (build/left-out.txt): the first commit's lines that ComposableNavigator.kt no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableNavigator.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d6590a4d, bbba7b44.
package app.navigation4
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination
import app.navigation.NavOptions
import app.navigation.NavigatorExtras
import app.navigation.NavigatorName
@NavigatorName("composable")
public class ComposableNavigator : NavigatorBase() {
    override fun navigate(
        navigatorExtras: NavigatorExtras?
    ) {
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that NavGraphNavigator.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of NavGraphNavigator.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: d6590a4d,
// bbba7b44.
package app.navigation4
import app.navigation.NavDestination
import app.navigation.NavGraph
import app.navigation.NavigatorName
import app.navigation.NavigatorProvider
@NavigatorName("navigation")

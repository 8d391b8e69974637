// Left out of the build (build/left-out.txt): the first commit's lines that SwitchLambda.kt no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// d6590a4d, 966aa6e9, 4422f0fe, 8c40f278, 3dfaced0, cea61e95, bbba7b44.
package app.ui.input
import app.compose.screens.ComposeState
import app.compose.screens.MutableValueState
import app.navigation.NavOptionsDsl
import app.navigation.NavigatorExtras
import app.ui3.RetrievalScreens
import compose.layout.MeasureScopeLayout
import coroutines.CoroutineScopeOwner
import util.collections.Size2
class SwitchLambda(
) : Function1<Any?, Any?>
{
	range
    constructor(navigator: RouteNavigator, navOptions: RouteOptions?, extras: NavigatorExtras?) : this(
	navOptions
    )
    override operator fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                    val scope = arg as MeasureScopeLayout
                    if (placeables != null) {
                        for (i in placeables.indices) {
                            MeasureScopeLayout.place(scope, pair.first, pair.second.packedValue)
                        }
                    }
                    if (lazyPlaceables != null) {
                        for (i in lazyPlaceables.indices) {
                            MeasureScopeLayout.place(
                            )
                        }
                    }
            }
            12 -> {
                    if (FragmentChecks.isReady(paymentRecapFragment)) {
                        FragmentResultUtils.listenForResult(
                        )
                        RetrievalScreens.navControllerOf(paymentRecapFragment).navigate(destination)
                    }
            }
            17 -> {
                    val selected = b1 as MutableValueState<Any?>
            }
            18 -> {
                    val measured = b1 as MutableValueState<Any?>
            }
            21 -> {
                    val state = c1 as ComposeState
            }
        }
    }
}

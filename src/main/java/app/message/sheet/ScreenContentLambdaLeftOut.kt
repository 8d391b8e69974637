// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (25 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 88e66d50, 22a46829, cea61e95, bbba7b44.
package app.message.sheet
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import composition.ComposableLambda
import navigation.NavArgs
import navigation.NavBackStackEntry2
class ScreenContentLambda(
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
    ): Any? {
        when (screenIndex) {
            0 -> {
                val composable = thirdValue as Composer2
            }
            1 -> {
                val composable = thirdValue as Composer2
                val controller = composable as ComposerImpl
                if (controller1 || value === ComposerEmpty.emptyMarker) {
                }
            }
            2 -> {
                val composable = thirdValue as Composer2
                val controller = composable as ComposerImpl
                if (changed || rememberedValue === ComposerEmpty.emptyMarker) {
                }
                if (controller2 || navigateUp === ComposerEmpty.emptyMarker) {
                }
            }
            3 -> {
                val composable = thirdValue as Composer2
                val controller = composable as ComposerImpl
                if (controller2 || navigateUp === ComposerEmpty.emptyMarker) {
                }
                if (controller2 || backToRestaurantSelection === ComposerEmpty.emptyMarker) {
                }
                if (controller2 || backToSlotChoice === ComposerEmpty.emptyMarker) {
                }
                if (controller2 || navigateToValidation === ComposerEmpty.emptyMarker) {
                }
                if (controller2 || rememberedAction === ComposerEmpty.emptyMarker) {
                }
            }
            else -> {
                val composable = thirdValue as Composer2
                val controller = composable as ComposerImpl
                if (changed || rememberedValue4 === ComposerEmpty.emptyMarker) {
                }
                if (controller3 || value === ComposerEmpty.emptyMarker) {
                }
            }
        }
    }
}

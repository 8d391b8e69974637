// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderStepNavigation.kt no
// longer holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderStepNavigation.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 94db9c67,
// 640d7fc7, 5bb4fcf9, 35f3ef98, bbba7b44.
package app.placeholder
import n7.ActionOnlyNavDirections
import n7.NavController
import n7.NavDirections
import n7.NavOptions
import app.di6.NavigateToAuthentication
import app.di6.NavigateToPaymentSelection
private fun ReservedBase.toNavDirection(): NavDirections {
    return when (this) {
        is AuthRepository -> NavigateToAuthentication()
        is GeofencingOptIn -> NavigateToGeofencingOptIn(
            type = if (alternativePod != null) {
            } else {
            },
        )
        is ActionInfo -> NavigateToPaymentSelection(
        )
    }
}
fun NavController.navigateToStep(step: ReservedBase, navOptions: NavOptions? = null) {
    h(direction, navOptions)
}

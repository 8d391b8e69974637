// Left out of the build (build/left-out.txt): the first commit's lines that ViewEventHandler.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewEventHandler.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e6ecb11c,
// 3dfaced0.
package app.ui4
import cart.CartViewModel
import app.ui2.FeatureConfigResolver
import listeners.DispatchLambda2
import loyalty.NavigateToExclusivityRewardExchange
import navigation.isCurrentDestination
class ViewEventHandler(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            23 -> {
                if (fragment.isCurrentDestination()) {
                    val isNutriscoreEnabled = FeatureConfigResolver.isEnabled(FeatureFlagKey.NATIONAL_CATALOG_NUTRISCORE_SKIN)
                }
            }
        }
    }
}

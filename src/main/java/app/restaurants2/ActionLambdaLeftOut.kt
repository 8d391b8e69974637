// Left out of the build (build/left-out.txt): the first commit's lines that ActionLambda.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3fca3ce0,
// c40a1e40, 4422f0fe.
package app.restaurants2
import app.coroutines4.BottomSheetState
import app.sets.CollectionUtils
import coroutines.CoroutineScopeOwner
class ActionLambda(
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseId) {
            4 -> {
                val isDisplayed = mode in CollectionUtils.singletonList(RestaurantsMode.ORDER) && model?.isDeliveryOrder == false && ((model as? Loaded)?.restaurant != null) && mode != RestaurantsMode.STORE_LOCATOR
            }
            17 -> {
                if (bottomSheetController.anchoredState.confirmValueChange.invoke(BottomSheetState.PartiallyExpanded)) {
                }
            }
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that DispatchFunction.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchFunction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 5578f79b,
// d74b9e21, 252a5e6f, 3dfaced0.
package app.ui.handlers
import actions.ActionHandler
import restaurantlist.MessageEvent
import restaurantselect.SelectRestaurantLambda
class DispatchFunction(
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            4 -> {
                val fragment = firstArg as androidx.fragment.app.j0
            }
            6 -> {
                if (event is LoadRestaurantsEvent) {
                } else if (event is LoyaltyErrorEvent) {
                    jn0.d_2.a.c("error loading restaurant loyalty program " + event + ".error")
                } else if (event is LoyaltyLoadedEvent) {
                }else if  (event is OpenFilterEvent) {
                    if (NavigationHelpersKt.isCurrentDestination(fragment)) {
                        FragmentResultUtils.setResultListener(
                        )
                    }
                }else if  (event is SearchQueryEvent) {
                    ) }
                else if  (event is RefreshEvent) {
                }else if  (event is OpenRestaurantEvent){
                if (NavigationHelpersKt.isCurrentDestination(fragment)) {
                    FragmentResultUtils.setResultListener(
                    )
                }}else if  (event is ExitEvent) {
                }else if  (event is DeliveryEligibilityErrorEvent) {
            }else if  (event is MessageEvent) {
            }
            }
        }
    }
}

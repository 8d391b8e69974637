// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantAndSelectionUtils.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantAndSelectionUtils.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 8766652f.
package app.ui2
import common.dimenResource
import common.textResource
object RestaurantAndSelectionUtils {
    fun restaurantCard(
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimenResource(R.dimen.thin)),
        ) {
            modifyRestaurant?.let {
                TextLink(
                    text = textResource(R.string.all_modify_restaurant_button),
                )
            }
        }
    }
}

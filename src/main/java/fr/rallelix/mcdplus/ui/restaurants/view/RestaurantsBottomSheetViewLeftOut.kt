// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsBottomSheetView.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantsBottomSheetView.kt edited so that it compiles (it is built now). The commits that changed the file
// give the proof for each: 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.restaurants.view
import restaurantui.restaurantList
// The library's file facade, which Kotlin can't name: the adapter ViewTreeLifecycleOwner beside the view stands for it.
import androidx.lifecycle.ViewTreeLifecycleOwner
class RestaurantsBottomSheetView @JvmOverloads constructor(
) : AbstractComposeView(context, attrs) {
    private val lazyListState = LazyListState()
}

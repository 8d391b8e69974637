// Left out of the build (build/left-out.txt): the first commit's lines that the built StoreFilterView.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// StoreFilterView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 9c1dbed6.
package fr.rallelix.mcdplus.ui.restaurants.filter.view
import accessibility.setAccessibilityHeadingCompat
class StoreFilterView @JvmOverloads constructor(
) : FrameLayout(context, attrs, 0) {
    init {
        binding.filterLabel.setAccessibilityHeadingCompat()
    }
}

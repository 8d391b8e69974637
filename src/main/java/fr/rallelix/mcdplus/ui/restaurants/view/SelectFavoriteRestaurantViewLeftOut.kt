// Left out of the build (build/left-out.txt): the first commit's lines that SelectFavoriteRestaurantView.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SelectFavoriteRestaurantView.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 25713d93.
package fr.rallelix.mcdplus.ui.restaurants.view
import compat.DrawableTints
class SelectFavoriteRestaurantView(
) : FrameLayout(ThemeOverlay.wrap(context, attrs, 0, 0), attrs, 0) {
    override fun onFinishInflate() {
        DrawableTints.setTint(fill, -1)
    }
}

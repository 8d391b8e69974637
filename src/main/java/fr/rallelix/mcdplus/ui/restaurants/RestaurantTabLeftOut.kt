// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantTab.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantTab.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 95ad3804.
package fr.rallelix.mcdplus.ui.restaurants
import resources.string
enum class RestaurantTab {
    internal val title: String
        get() = when (this) {
        }.string()
}

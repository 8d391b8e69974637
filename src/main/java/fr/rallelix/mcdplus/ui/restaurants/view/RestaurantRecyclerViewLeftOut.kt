// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantRecyclerView.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantRecyclerView.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// fa09f1c3.
package fr.rallelix.mcdplus.ui.restaurants.view
class RestaurantRecyclerView(
) : EpoxyRecyclerView(context, attrs, 0) {
    override fun x0(): Boolean {
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built NoLocationServices.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NoLocationServices.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: cb5e4673.
package app.restaurants2
data class NoLocationServices(override val searchViewState: SearchViewState, override val isDeliveryOrder: Boolean) : RestaurantFilters() {
    override fun withSearchViewState(searchViewState: SearchViewState): RestaurantFilters =
}

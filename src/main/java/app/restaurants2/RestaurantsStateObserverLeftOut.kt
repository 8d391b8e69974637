// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsStateObserver.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantsStateObserver.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 0fdfa334.
package app.restaurants2
class RestaurantsStateObserver(
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
        when (kind) {
            1 -> {
                when (val state = p as UiState) {
                    is RestaurantFilters -> {
                        val addressState = if (tab.loading) {
                        } else {
                            LoadedAddressState(
                                query = tab.addressInput,
                                error = if (state is Loaded) state.currentAddress else null,
                                addresses = tab.addresses,
                                isCurrentLocationVisible = state is LoadingRestaurants || state is LoadingLocation,
                            )
                        }
                    }
                }
            }
        }
}

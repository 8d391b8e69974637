// Left out of the build (build/left-out.txt): the first commit's line that the built OpenRestaurantDetail.kt no
// longer holds, unchanged, in the declaration it stood in. Why: RestaurantsFragment receives it as a view model
// event (observeEvents), which the event store carries only as a SerializableUiState; the class now extends it.
package app.restaurants2
public data class OpenRestaurantDetail(
) : NavDirections {
}

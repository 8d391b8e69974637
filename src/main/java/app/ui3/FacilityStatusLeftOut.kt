// Left out of the build (build/left-out.txt): the first commit's lines that FacilityStatus.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of FacilityStatus.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e21b1c45.
package app.ui3
fun FavoriteRestaurantDialog(state: UiState, onClick: () -> Unit) {
    if (state is RegisterFavoriteRestaurantState) {
        showTextButton(
            label = stringResource(R.string.register_favorite_restaurant_confirm),
        )
    }
}

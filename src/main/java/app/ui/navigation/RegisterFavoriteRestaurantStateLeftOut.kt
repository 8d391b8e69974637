// Left out of the build (build/left-out.txt): the first commit's lines that RegisterFavoriteRestaurantState.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterFavoriteRestaurantState.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: a16b7025.
package app.ui.navigation
data class RegisterFavoriteRestaurantState(
) : UiState(), Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<RegisterFavoriteRestaurantState> =
            ParcelCreator(27)
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built ConfirmRestaurantLambda.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ConfirmRestaurantLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 91d8256b.
// What was dropped, and the proof: ConfirmRestaurantLambda's else branch is created by no project file and its
// names sit in left-out files.
package app.home.actions
internal class ConfirmRestaurantLambda(
) : suspend (UiState) -> Unit {
    override suspend fun invoke(uiState: UiState) {
        // Kind 0 clears the cart and reports CartCleared. Any other value only asks for
        // confirmation and leaves the cart untouched.
        when (kind) {
            0 -> {
                owner.handle(CartCleared)
            }
            else -> {
                val event = LoadedMessage(R.string.confirm_change_restaurant, R.string.confirm_change_restaurant_and_clear_cart_body)
                owner.showConfirmation(event)
            }
        }
    }
}

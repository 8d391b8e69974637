// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenPurchaseUseCase.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenPurchaseUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ee115da8,
// b62ef267.
package loyalty.tokens
class TokenPurchaseUseCase(
    private val store: AnimationBookingDetailsViewModel
) {
    suspend fun fetchOffer(): AuthenticatedUser? {
        return api.runCatching { fetchUser() }.getOrNull()
    }
}

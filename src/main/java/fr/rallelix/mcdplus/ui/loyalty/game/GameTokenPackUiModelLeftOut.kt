// Left out of the build (build/left-out.txt): the first commit's lines that the built GameTokenPackUiModel.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GameTokenPackUiModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ce0e6053.
package fr.rallelix.mcdplus.ui.loyalty.game
data class GameTokenPackUiModel(
) : Parcelable {
    internal fun toEntity() = LoyaltyTokenPack(
        pointToBurn = loyaltyPointsToBurn,
        tokensToEarn = tokensToEarn
    )
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyProductState.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyProductState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c2a7e6f9,
// a16b7025, 3dfaced0.
package app.loyalty2
class LoyaltyProductState(
) : CardStateBase() {
    companion object {
        val CREATOR: Parcelable.Creator<LoyaltyProductState> = TypedParcelCreator(11)
    }
}

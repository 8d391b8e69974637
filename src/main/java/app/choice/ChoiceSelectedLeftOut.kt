// Left out of the build (build/left-out.txt): the first commit's lines that the built ChoiceSelected.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ChoiceSelected.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0030bf13,
// 86fe685d.
package app.choice
internal data class ChoiceSelected(
) : Parcelable {
    companion object {
        @JvmField val CREATOR = ParcelCreatorFactory(9)
    }
}

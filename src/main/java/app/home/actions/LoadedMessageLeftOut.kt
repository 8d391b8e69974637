// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadedMessage.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoadedMessage.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 97e29165, a16b7025.
package app.home.actions
import app.tracking.concatInts
class LoadedMessage(
) : UiState(), Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<LoadedMessage> = TypedParcelCreator(22)
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsState.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of NewsState.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 313ac276, 32ed8d70, 0d6023b3,
// 3dc749b5, a16b7025.
package app.home.actions
import app.parcel.writeSizeAndIterate
import app.tracking.appendBooleanString
class NewsState(
) : Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<NewsState> = TypedParcelCreator(26)
    }
}

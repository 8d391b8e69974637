// Left out of the build (build/left-out.txt): the first commit's lines that the built OfferState.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OfferState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 313ac276, 32ed8d70,
// b53a189f, 0d6023b3, 3dc749b5, a16b7025.
package app.home.actions
import app.parcel.writeSizeAndIterate
class OfferState(
    val offers: List<Any>,
    val hasMoreOffers: Boolean,
) : Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<OfferState> = TypedParcelCreator(27)
    }
}

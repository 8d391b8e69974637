// Left out of the build (build/left-out.txt): the first commit's lines that the built DalleBexEligibility.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DalleBexEligibility.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a16b7025.
package app.catalog.detail
class DalleBexEligibility(
) : Parcelable {
// Il délègue la création à `ParcelCreatorDispatch(12)`.
    companion object {
        val CREATOR: Parcelable.Creator<DalleBexEligibility> = ParcelCreatorDispatch(12)
    }
}

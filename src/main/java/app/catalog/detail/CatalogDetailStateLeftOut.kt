// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogDetailState.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogDetailState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4c0686b1.
package app.catalog.detail
import app.events3.e_2
class CatalogDetailState(
) : e_2(), Parcelable {
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built OffersRecyclerView.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OffersRecyclerView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d2dd1440.
package fr.rallelix.mcdplus.ui.catalog.offers
import theme.ThemeOverlays
class OffersRecyclerView(
) : EpoxyRecyclerView(ThemeOverlays.wrap(context, attrs, 0, 0), attrs, 0), KoinComponent {
}

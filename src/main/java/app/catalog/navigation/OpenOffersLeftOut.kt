// Left out of the build (build/left-out.txt): the first commit's lines that the built OpenOffers.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OpenOffers.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: bf9fd1ba.
package app.catalog.navigation
import app.extras.ProviderHandle
data class OpenOffers(
    val extras: ProviderHandle
) : AbstractCondition()

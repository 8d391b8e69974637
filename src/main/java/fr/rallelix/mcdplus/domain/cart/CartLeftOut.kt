// Left out of the build (build/left-out.txt): the first commit's lines that the built Cart.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of Cart.kt dropped
// or edited so that it compiles: they name classes, kinds or library copies that the build does not hold under
// those names. The commits that changed the file give the proof for each: ddb58304.
package fr.rallelix.mcdplus.domain.cart
import capping.Capping
data class Cart(
) : Parcelable {
    private fun isQuantityReached(capping: Capping?): Boolean =
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built NoDonation.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of NoDonation.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 875b3b40.
package fr.rallelix.mcdplus.domain.cart
object NoDonation : fr.rallelix.mcdplus.domain.cart.Donation() {
    @JvmField val CREATOR = android.support.v4.media.session.b_2(17)
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built OfferLoaded.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OfferLoaded.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 0c4e64d2.
package app.loyalty.offer
class OfferLoaded(
)  : CartActions() {
    fun isAvailable(prod: ProductSelection, priceVal: Double): Boolean =
        reward != null ||
                prod.info.offered == true ||
}

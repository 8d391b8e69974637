// Left out of the build (build/left-out.txt): the first commit's lines that the built OfferEntriesBundleCreator.kt
// no longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OfferEntriesBundleCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 46934d41.
package fr.rallelix.mcdplus.domain.cart
class OfferEntriesBundleCreator : android.os.Parcelable.Creator<fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle> {
    override fun createFromParcel(parcel: android.os.Parcel): fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle {
        val offer = fr.rallelix.mcdplus.domain.offer.model.ProductOffer.CREATOR.createFromParcel(vp)
    }
}

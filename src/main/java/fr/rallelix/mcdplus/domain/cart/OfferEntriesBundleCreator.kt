/*
 * Rebuilds an offer bundle from a parcel. It reads the offer through the parcelize creator, then a
 * counted map of keyed products, then the quantity and the product slug, in the order they were
 * written.
 */
package fr.rallelix.mcdplus.domain.cart

import kotlinx.parcelize.parcelableCreator

class OfferEntriesBundleCreator : android.os.Parcelable.Creator<fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle> {

    override fun createFromParcel(parcel: android.os.Parcel): fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle {
        val vp = parcel
        val offer = parcelableCreator<fr.rallelix.mcdplus.domain.offer.model.ProductOffer>().createFromParcel(vp)

        val count = vp.readInt()
        // LinkedHashMap keeps the parcel's entry order; if a key repeats, put leaves only the
        // later product under it.
        val vl = LinkedHashMap<String, fr.rallelix.mcdplus.domain.cart.CartEntry.Product>(count)

        for (i in 0..count - 1) {
            val key = vp.readString()
            val value = fr.rallelix.mcdplus.domain.cart.CartEntry.Product.CREATOR.createFromParcel(vp)
            vl.put(key, value)
        }

        val quantity = vp.readInt()
        val productSlug = vp.readString()

        return fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle(offer, vl, quantity, productSlug)
    }

    override fun newArray(size: Int): Array<fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle?> {
        return arrayOfNulls(size)
    }

}

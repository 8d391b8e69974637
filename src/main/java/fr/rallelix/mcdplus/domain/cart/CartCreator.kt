/*
 * Rebuilds a Cart from a parcel by reading its product list, then its offer-bundle list, then its
 * donation, and this order must match the order in which Cart writes them.
 */
package fr.rallelix.mcdplus.domain.cart

class CartCreator : android.os.Parcelable.Creator<fr.rallelix.mcdplus.domain.cart.Cart> {

    override fun createFromParcel(parcel: android.os.Parcel): fr.rallelix.mcdplus.domain.cart.Cart {
        val vp = parcel
        val count = vp.readInt()
        val vl = ArrayList<fr.rallelix.mcdplus.domain.cart.CartEntry.Product>(count)

        // A count of zero gives the empty range 0..-1, so no entries are read; a negative count
        // fails earlier in the ArrayList constructor.
        for (i in 0..count - 1) {
            val element = fr.rallelix.mcdplus.domain.cart.CartEntry.Product.CREATOR.createFromParcel(vp)
            vl.add(element)
        }

        val count2 = vp.readInt()
        val vl2 = ArrayList<fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle>(count2)

        for (i2 in 0..count2 - 1) {
            val element2 = fr.rallelix.mcdplus.domain.cart.CartEntry.OfferEntriesBundle.CREATOR.createFromParcel(vp)
            vl2.add(element2)
        }

        // readParcelable uses Cart's class loader to find the concrete Donation class and yields
        // null if null was written.
        val donation = vp.readParcelable<fr.rallelix.mcdplus.domain.cart.Donation>(fr.rallelix.mcdplus.domain.cart.Cart::class.java.classLoader)

        return fr.rallelix.mcdplus.domain.cart.Cart(vl, vl2, donation)
    }

    override fun newArray(size: Int): Array<fr.rallelix.mcdplus.domain.cart.Cart?> {
        return arrayOfNulls(size)
    }

}

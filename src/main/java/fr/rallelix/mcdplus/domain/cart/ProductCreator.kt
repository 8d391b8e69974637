/*
 * Rebuilds a cart product entry from a parcel by reading each field in a fixed order, handing
 * nested choices, reward, ingredients and capping groups to their own creators. The read order
 * must match the write order exactly, since a parcel carries no field names.
 */
package fr.rallelix.mcdplus.domain.cart

class ProductCreator : android.os.Parcelable.Creator<fr.rallelix.mcdplus.domain.cart.CartEntry.Product> {
    override fun createFromParcel(parcel: android.os.Parcel): fr.rallelix.mcdplus.domain.cart.CartEntry.Product {
        val vp = parcel
        val id = vp.readString()
        val name = vp.readString()
        val price = vp.readDouble()
        val type = fr.rallelix.mcdplus.domain.product.ProductType.CREATOR.createFromParcel(vp)
        val quantity = vp.readInt()
        val count = vp.readInt()
        val vl = ArrayList<app.cart.CartChoice>(count)

        for (i in 0..count - 1) {
            val element = app.cart.CartChoice.CREATOR.createFromParcel(vp)
            vl.add(element)
        }

        var reward: fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple? = null
        // An int flag comes before the optional reward: zero means no reward was written, and
        // nothing more is read for it.
        if (vp.readInt() != 0) {

            reward = fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple.CREATOR.createFromParcel(vp)
        }

        // Booleans are stored as ints, and any non-zero value means true.
        val isOffered = vp.readInt() != 0
        val isUnavailable = vp.readInt() != 0
        val pictureUrl = vp.readString()
        val count2 = vp.readInt()
        val vl2 = ArrayList<fr.rallelix.mcdplus.domain.product.Ingredient>(count2)

        for (i2 in 0..count2 - 1) {
            val element2 = fr.rallelix.mcdplus.domain.product.Ingredient.CREATOR.createFromParcel(vp)
            vl2.add(element2)
        }

        val count3 = vp.readInt()
        val vl3 = ArrayList<app.product.CappingGroup>(count3)

        for (i3 in 0..count3 - 1) {
            val element3 = app.product.CappingGroup.CREATOR.createFromParcel(vp)
            vl3.add(element3)
        }

        // The twelve values go to the constructor by position, so their order must match its
        // parameters.
        return fr.rallelix.mcdplus.domain.cart.CartEntry.Product(id, name, price, type, quantity, vl, reward, isOffered, isUnavailable, pictureUrl, vl2, vl3)
    }

    override fun newArray(size: Int): Array<fr.rallelix.mcdplus.domain.cart.CartEntry.Product?> {
        return arrayOfNulls(size)
    }

}

/*
 * Pairs a display text with a catalog product and writes both into one Parcel. The text goes
 * first, followed inline by the product's own fields, and the creator reads them back in that
 * order.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CartTipsProduct(
    val text: String,
    val catalogProduct: CatalogProduct
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The product's fields follow the text directly, so the creator must read them through
        // CatalogProduct.CREATOR at exactly this position.
        catalogProduct.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartTipsProduct> {
        override fun createFromParcel(parcel: Parcel): CartTipsProduct {
            return CartTipsProduct(
                text = parcel.readString()!!,
                catalogProduct = CatalogProduct.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartTipsProduct?> {
            return arrayOfNulls(size)
        }
    }
}

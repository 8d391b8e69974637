/*
 * Parcelable bundle of catalog products and categories. writeToParcel writes the products first
 * and the categories second, and CREATOR delegates reading to a ParcelCreator.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import app.payment.card.ParcelCreator

@Keep
data class ProductCategoryView(
    val catalogProducts: List<CatalogProduct> = emptyList(),
    val categories: List<CatalogCategory> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its items
        dest.writeInt(catalogProducts.size)
        // Each item writes itself with the same flags. A reader must therefore take the product
        // count, then exactly that many products, before it reaches the categories count.
        catalogProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryView> = ParcelCreator(9) as Parcelable.Creator<ProductCategoryView>
    }
}

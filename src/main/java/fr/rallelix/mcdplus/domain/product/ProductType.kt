/*
 * Product kinds, each carrying a lowercase string value such as "multi-composite". They map to an
 * OrderItemType and are parcelled by constant name.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.order.model.OrderItemType
import kotlinx.serialization.Serializable
import app.payment.card.ParcelCreator

@Keep
@Serializable
enum class ProductType(val value: String) : Parcelable {

    FINISHED("finished"),
    MENU("menu"),
    MULTI_COMPOSITE("multi-composite"),
    NONE("none");

    /**
     * The when covers every constant, so adding one requires a new branch. FINISHED is the only
     * constant whose OrderItemType has a different name, PRODUCT.
     */
    fun toOrderItemType(): OrderItemType {
        return when (this){
            FINISHED -> OrderItemType.PRODUCT
            MENU -> OrderItemType.MENU
            MULTI_COMPOSITE -> OrderItemType.MULTI_COMPOSITE
            NONE -> OrderItemType.NONE
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant's name is written rather than value, so renaming a constant changes what
        // goes into the Parcel.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> = ParcelCreator(11) as Parcelable.Creator<ProductType>
    }
}

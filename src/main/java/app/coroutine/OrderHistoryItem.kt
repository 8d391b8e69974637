/*
 * Pairs an order with its restaurant as a Parcelable data value. writeToParcel writes the order
 * first and then the restaurant, so the reader obtained from CREATOR must read them back in that
 * order.
 */
package app.coroutine

import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import app.startup.ParcelCreatorFactory

data class OrderHistoryItem(
    val order: Order,
    val restaurant: Restaurant,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OrderHistoryItem> =
            ParcelCreatorFactory(10) as Parcelable.Creator<OrderHistoryItem>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        order.writeToParcel(dest, flags)
        restaurant.writeToParcel(dest, flags)
    }

    /**
     * The text label is OrderHistory, not the class name.
     */
    override fun toString(): String = "OrderHistory(order=$order, restaurant=$restaurant)"
}

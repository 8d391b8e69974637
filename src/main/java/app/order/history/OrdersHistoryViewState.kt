/*
 * Parcelable view state holding the ongoing and previous order history lists that the history
 * screen shows in one list. Equality compares both lists element by element.
 */
package app.order.history

import android.os.Parcel
import android.os.Parcelable
import app.coroutine.OrderHistoryItem
import app.payment.card.ParcelCreator
import app.payment.webflow.CardStateBase
import java.util.ArrayList

class OrdersHistoryViewState(
    val onGoingOrders: ArrayList<OrderHistoryItem>,
    val previousOrders: ArrayList<OrderHistoryItem>
) : CardStateBase() {
  public override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrdersHistoryViewState) return false
    return onGoingOrders == other.onGoingOrders && previousOrders == other.previousOrders
  }

  /**
   * Combines both list hashes, so equal states always hash alike.
   */
  override fun hashCode(): Int = onGoingOrders.hashCode() * 31 + previousOrders.hashCode()

  override fun toString(): String =
    "OrdersHistoryViewState(onGoingOrders=$onGoingOrders, previousOrders=$previousOrders)"

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each list is written as its size and then each item, ongoing first; a reader must consume
    // them in this same order.
    dest.writeInt(onGoingOrders.size)
    for (order in onGoingOrders) {
      dest.writeParcelable(order, flags)
    }
    dest.writeInt(previousOrders.size)
    for (order in previousOrders) {
      dest.writeParcelable(order, flags)
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<OrdersHistoryViewState> = ParcelCreator(28) as Parcelable.Creator<OrdersHistoryViewState>
  }
}

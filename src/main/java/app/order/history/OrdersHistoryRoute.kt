/*
 * Singleton route state whose parcel form is one int and nothing more, with a creator taken from
 * the shared ParcelCreator.
 */
package app.order.history

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import app.payment.webflow.CardStateBase

object OrdersHistoryRoute : CardStateBase() {
  @JvmField
  val CREATOR: Parcelable.Creator<OrdersHistoryRoute> = ParcelCreator(27) as Parcelable.Creator<OrdersHistoryRoute>

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}

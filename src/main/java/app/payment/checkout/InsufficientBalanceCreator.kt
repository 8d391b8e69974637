/*
 * Rebuilds an InsufficientBalance from a parcel by reading its one account field, the only value
 * in its layout.
 */
package app.payment.checkout

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class InsufficientBalanceCreator : Parcelable.Creator<InsufficientBalance> {
  /**
   * The !! throws NullPointerException if the parcel holds null at this position.
   */
  override fun createFromParcel(parcel: Parcel) =
      InsufficientBalance(parcel.readParcelable<PaymentType.DorneVex.Account>(InsufficientBalance::class.java.classLoader)!!)

  override fun newArray(size: Int) = arrayOfNulls<InsufficientBalance>(size)
}

/*
 * Rebuilds an InvalidTransaction from a parcel by reading its one account field, the only value in
 * its layout.
 */
package app.payment.checkout

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class InvalidTransactionCreator : Parcelable.Creator<InvalidTransaction> {
  /**
   * The !! throws NullPointerException if the parcel holds null at this position.
   */
  override fun createFromParcel(parcel: Parcel) =
      InvalidTransaction(parcel.readParcelable<PaymentType.DorneVex.Account>(InvalidTransaction::class.java.classLoader)!!)

  override fun newArray(size: Int) = arrayOfNulls<InvalidTransaction>(size)
}

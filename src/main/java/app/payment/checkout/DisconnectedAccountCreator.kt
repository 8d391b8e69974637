/*
 * Rebuilds a DisconnectedAccount from a parcel by reading its one account field, the only value in
 * its layout.
 */
package app.payment.checkout

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class DisconnectedAccountCreator : Parcelable.Creator<DisconnectedAccount> {
  /**
   * The !! throws NullPointerException if the parcel holds null at this position.
   */
  override fun createFromParcel(parcel: Parcel) =
      DisconnectedAccount(parcel.readParcelable<PaymentType.DorneVex.Account>(DisconnectedAccount::class.java.classLoader)!!)

  override fun newArray(size: Int) = arrayOfNulls<DisconnectedAccount>(size)
}

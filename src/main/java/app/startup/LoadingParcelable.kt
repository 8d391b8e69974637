/*
 * Stateless singleton state that writes a single int 1 to a Parcel and is rebuilt through
 * ParcelCreatorFactory(2).
 */
package app.startup

import android.os.Parcel
import app.payment.webflow.CardStateBase

object LoadingParcelable: CardStateBase() {

    @JvmField
    val CREATOR = ParcelCreatorFactory(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}

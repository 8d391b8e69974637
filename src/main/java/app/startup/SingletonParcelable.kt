/*
 * Stateless singleton that writes one int to a Parcel and is rebuilt through
 * ParcelCreatorFactory(1).
 */
package app.startup

import android.os.Parcel
import app.payment.webflow.CardStateBase

object SingletonParcelable: CardStateBase() {

    @JvmField
    val CREATOR = ParcelCreatorFactory(1)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}

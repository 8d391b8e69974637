/*
 * Singleton card state that writes one int when parcelled and is rebuilt through its CREATOR.
 */
package app.coroutine6

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import app.payment.webflow.CardStateBase

internal data object Loading : CardStateBase() {
    @JvmField val CREATOR: Parcelable.Creator<Loading> = MultiTypeParcelCreator(8) as Parcelable.Creator<Loading>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no properties, so this int is its whole parcel payload.
        dest.writeInt(1)
    }
}

/*
 * Parcelable singleton card state with no data: writing it stores one int marker, and its CREATOR
 * comes from ParcelCreatorAdapter.
 */
package animation.ui

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

object IdleState : CardStateBase(){
    @JvmField
    val CREATOR: Parcelable.Creator<IdleState> = ParcelCreatorAdapter(2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

/*
 * Stateless card state singleton whose parcel form is a single int 1, paired with its own creator.
 */
package app.cards.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import app.payment.webflow.CardStateBase

object NoOpParcelable : CardStateBase() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<NoOpParcelable> = MultiTypeParcelCreator(4) as Parcelable.Creator<NoOpParcelable>
}

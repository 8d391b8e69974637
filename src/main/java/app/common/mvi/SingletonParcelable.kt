/*
 * A stateless single-instance state whose parcel form is just the int 1. IngredientViewModel
 * passes it to ErrorHandlingViewModel's constructor, and ParcelCreatorDispatch kind 14 recreates
 * it.
 */
package app.common.mvi

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import app.payment.webflow.CardStateBase

object SingletonParcelable : CardStateBase() {
    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable> = ParcelCreatorDispatch(14) as Parcelable.Creator<SingletonParcelable>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

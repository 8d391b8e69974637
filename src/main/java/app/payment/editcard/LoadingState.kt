/*
 * A single data-free loading state that still writes the int 1 when parceled and is recreated
 * through ParcelCreatorDispatcher(9).
 */
package app.payment.editcard

import android.os.Parcel
import android.os.Parcelable
import app.animation2.ParcelCreatorDispatcher
import app.payment.webflow.CardStateBase

public object LoadingState : CardStateBase() {
    @JvmField
    public val CREATOR: Parcelable.Creator<LoadingState> = ParcelCreatorDispatcher(9) as Parcelable.Creator<LoadingState>

    public override fun describeContents(): Int {

        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

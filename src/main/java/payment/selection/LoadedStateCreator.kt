/*
 * Rebuilds LoadedState by reading one parcelable with LoadedState's class loader; newArray returns
 * an array filled with nulls.
 */
package payment.selection

import android.os.Parcel
import android.os.Parcelable

class LoadedStateCreator : Parcelable.Creator<LoadedState> {
    override fun createFromParcel(parcel: Parcel) =
        LoadedState(parcel.readParcelable(LoadedState::class.java.classLoader))

    override fun newArray(size: Int) = arrayOfNulls<LoadedState>(size)
}

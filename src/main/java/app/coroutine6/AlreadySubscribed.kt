/*
 * Singleton UI state that can be written to a Parcel, storing just one int.
 */
package app.coroutine6

import android.os.Parcel
import android.os.Parcelable
import app.events3.SerializableUiState
import app.parcel2.MultiTypeParcelCreator

internal data object AlreadySubscribed : SerializableUiState(), Parcelable {
    @JvmField val CREATOR: Parcelable.Creator<AlreadySubscribed> = MultiTypeParcelCreator(7) as Parcelable.Creator<AlreadySubscribed>
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

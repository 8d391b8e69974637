package app.catalog.navigation2

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import app.parcelable.TypedParcelCreator

object DeepLinkMarker : UiState(), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<DeepLinkMarker> = TypedParcelCreator(21) as Parcelable.Creator<DeepLinkMarker>

    override fun describeContents(): Int = 0

    // A singleton carries no state; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}

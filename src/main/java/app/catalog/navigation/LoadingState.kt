package app.catalog.navigation

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.TypedParcelCreator

/**
 * The catalog screen's state while its entries load (CatalogViewModel's first and refresh state).
 * TypedParcelCreator kind 2 reads it back: one int, then this singleton.
 */
object LoadingState : ParcelableBaseState() {

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingState> = TypedParcelCreator(2) as Parcelable.Creator<LoadingState>

    override fun describeContents(): Int = 0

    // A singleton carries no state; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun toString(): String = "Loading"
}

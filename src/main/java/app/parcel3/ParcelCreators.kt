package app.parcel3

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcel creator from its reading block, the form the trusted devices' states name their CREATOR in
 * (app.trusteddevices.TrustedDevicesInitial, TrustedDevicesEmpty, TrustedDevicesLoaded: `ParcelCreator { ... }`);
 * this package's ParcelCreator class (kind-dispatched, left out) takes a kind instead. Written from those callers.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ParcelCreator(read: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any?>(size) as Array<T>
}

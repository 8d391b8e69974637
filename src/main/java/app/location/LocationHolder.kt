package app.location

import android.os.Parcel
import android.os.Parcelable
import app.geo.GeoData

/**
 * A code with its geographic payload, built empty and then filled from the parcel: the code, then
 * the payload written with writeParcelable (may be null), the order that
 * app.payment.checkout.ParcelCreator kind 11 reads.
 */
class LocationHolder : Parcelable {
    var code: Int = 0
    var geo: GeoData? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeParcelable(geo, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LocationHolder> = app.payment.checkout.ParcelCreator(11) as Parcelable.Creator<LocationHolder>
    }
}

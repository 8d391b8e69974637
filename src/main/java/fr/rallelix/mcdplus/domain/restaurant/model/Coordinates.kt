/*
 * Holds a latitude and longitude pair that is serializable through kotlinx.serialization and
 * Parcelable by hand. writeToParcel writes latitude then longitude as doubles, and CREATOR reads
 * them in the same order, so swapping either side would silently exchange the two values. No range
 * check is applied, so any Double passes through.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel): Coordinates {
                return Coordinates(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Coordinates?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one delivery address, with an optional GPS point and address type, that can be serialized
 * with kotlinx and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, with an int marker
 * written before each nullable nested value.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Locality(
    val fullAddress: String,
    val simpleAddress: String,
    val addressDetails: String? = null,
    val countryName: String,
    val countryCode: String,
    val city: String,
    val postalCode: String?,
    val location: GpsLocation?,
    val type: DeliveryAddressType?,
) : Parcelable {
    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullAddress)
        dest.writeString(simpleAddress)
        dest.writeString(addressDetails)
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(city)
        dest.writeString(postalCode)
        // Writes 0 when absent and 1 when present, so the reader knows whether GpsLocation data
        // follows before it tries to read it.
        if (location == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        if (type == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Stores the enum constant's name, and valueOf throws IllegalArgumentException on read
            // if no constant has that name.
            dest.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Locality> = Creator()
    }

    class Creator : Parcelable.Creator<Locality> {
        override fun createFromParcel(parcel: Parcel): Locality {
            // Required fields use !!, so a null string in one of those slots throws
            // NullPointerException instead of building a partial Locality.
            return Locality(
                fullAddress = parcel.readString()!!,
                simpleAddress = parcel.readString()!!,
                addressDetails = parcel.readString(),
                countryName = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                city = parcel.readString()!!,
                postalCode = parcel.readString(),
                location = if (parcel.readInt() == 0) null else parcelableCreator<GpsLocation>().createFromParcel(parcel),
                type = if (parcel.readInt() != 0) DeliveryAddressType.valueOf(parcel.readString()!!) else null,
            )
        }

        override fun newArray(size: Int): Array<Locality?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Lets Parcelize store a ZonedDateTime as ISO zoned text and read it back unchanged.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parceler

object ZonedDateTimeParceler : Parceler<ZonedDateTime> {

    override fun create(parcel: Parcel): ZonedDateTime {
        // A null or malformed string makes parse throw.
        return ZonedDateTime.parse(parcel.readString())
    }

    override fun ZonedDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeString(format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
    }
}

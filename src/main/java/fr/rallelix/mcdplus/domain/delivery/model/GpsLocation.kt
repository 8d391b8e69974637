/*
 * Latitude and longitude pair that works with both kotlinx.serialization and Android parcels.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GpsLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable

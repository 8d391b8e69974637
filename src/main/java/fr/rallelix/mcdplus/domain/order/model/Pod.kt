/*
 * Describes an order pickup point with restaurant and transport data, and derives boolean flags
 * from those values. The flags are computed once at construction and left out of the parcel, so
 * they are recomputed from the constructor values whenever the object is rebuilt.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Transport
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Keep
data class Pod(
    val dalleBex: DalleBex,
    val available: Boolean = false,
    val type: PodType,
    val title: String,
    val description: String,
    val collectLabel: String,
    val restaurantDescription: String?,
    val isGeofencingEnabled: Boolean,
    val transports: List<Transport> = emptyList()
) : Parcelable {

    /**
     * All three conditions must hold, so an unavailable parking pod under click-and-collect gives
     * false.
     */
    @IgnoredOnParcel
    val isClickAndReadyParking: Boolean = (dalleBex == DalleBex.CLICK_AND_COLLECT && type == PodType.PARKING && available)

    @IgnoredOnParcel
    val isPodOnWalkingSection: Boolean = transports.contains(Transport.ON_WALK)

    @IgnoredOnParcel
    val isPodOnVehicleSection: Boolean = transports.contains(Transport.ON_VEHICLE)

    /**
     * True when transports is empty or holds neither walking nor vehicle entries.
     */
    @IgnoredOnParcel
    val isPodWithoutSection: Boolean = !isPodOnWalkingSection && !isPodOnVehicleSection

    @IgnoredOnParcel
    val isMcDrive: Boolean = (available && type == PodType.MCDRIVE)

    @IgnoredOnParcel
    val isEasyDrive: Boolean = (available && type == PodType.CURBSIDE)

    /**
     * Unlike the drive flags, this ignores available.
     */
    @IgnoredOnParcel
    val isSAT: Boolean = (dalleBex == DalleBex.SAT && type == PodType.SAT)
}

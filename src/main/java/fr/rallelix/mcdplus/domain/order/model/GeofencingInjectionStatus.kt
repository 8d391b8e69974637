/*
 * Parcelable geofencing states of an order; only Inactive carries data, a failed inject check
 * defaulting to false, and Order.isGeofencing counts every state except Unavailable.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class GeofencingInjectionStatus : Parcelable {
    @Parcelize
    data object Pending : GeofencingInjectionStatus()

    @Parcelize
    data object Available : GeofencingInjectionStatus()

    @Parcelize
    data object OutOfInjectionZone : GeofencingInjectionStatus()

    @Parcelize
    data object Unavailable : GeofencingInjectionStatus()

    @Parcelize
    data class Inactive(val injectCheckFailed: Boolean = false) : GeofencingInjectionStatus()
}

/*
 * Pairs a vehicle's type and details with a Long id, which sets it apart from
 * AddCustomerVehicleView, and implements VehicleEntry and Parcelable.
 */
package fr.rallelix.mcdplus.domain.user.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import user.VehicleEntry

@Keep
@Parcelize
data class CustomerVehicleView(
    val id : Long,
    override val type: VehicleType,
    override val details: String
) : VehicleEntry, Parcelable

/*
 * Holds a vehicle's type and details without an id, as a parcelable VehicleEntry that can travel
 * between Android components.
 */
package fr.rallelix.mcdplus.domain.user.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import user.VehicleEntry

@Keep
@Parcelize
data class AddCustomerVehicleView(
    override val type: VehicleType,
    override val details: String
) : VehicleEntry, Parcelable

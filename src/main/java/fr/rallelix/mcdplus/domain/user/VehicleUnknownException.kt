/*
 * Data-class subtype of AddVehicleViewModel that overrides message, so the supertype must declare
 * an open message; equality covers message, code and throwable.
 */
package fr.rallelix.mcdplus.domain.user

import androidx.annotation.Keep
import vehicle.AddVehicleViewModel

@Keep
data class VehicleUnknownException(
    override val message: String?,
    val code: Int? = null,
    val throwable: Throwable? = null,
) : AddVehicleViewModel()

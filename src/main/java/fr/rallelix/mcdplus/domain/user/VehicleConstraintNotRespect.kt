/*
 * Data-class subtype of AddVehicleViewModel that carries one vehicle error type, so equality and
 * copies depend only on that value.
 */
package fr.rallelix.mcdplus.domain.user

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleErrorType
import vehicle.AddVehicleViewModel

@Keep
data class VehicleConstraintNotRespect(
    val errorType: CustomerVehicleErrorType,
) : AddVehicleViewModel()

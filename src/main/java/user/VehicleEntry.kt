package user

import fr.rallelix.mcdplus.domain.user.models.VehicleType

/**
 * A customer's vehicle as the account and the parking orders show it: its type and the details the
 * customer wrote (colour, plate …). A vehicle to add (AddCustomerVehicleView) and a saved one
 * (CustomerVehicleView, which has its id too) both are one.
 */
interface VehicleEntry {
    val type: VehicleType
    val details: String
}

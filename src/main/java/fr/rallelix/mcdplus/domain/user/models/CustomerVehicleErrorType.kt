/*
 * Enumerates customer vehicle errors, each with a fixed readable message; only the vehicle-count
 * limit exists so far.
 */
package fr.rallelix.mcdplus.domain.user.models

import androidx.annotation.Keep

@Keep
enum class CustomerVehicleErrorType(val message : String)
{
    CUSTOMER_NB_VEHICLES_AUTHORIZED_REACHED("Customer number of vehicles limit reached")
}

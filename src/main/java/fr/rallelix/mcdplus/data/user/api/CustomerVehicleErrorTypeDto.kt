/*
 * Serializable error type enum whose only value is CUSTOMER_NB_VEHICLES_AUTHORIZED_REACHED.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class CustomerVehicleErrorTypeDto {
    CUSTOMER_NB_VEHICLES_AUTHORIZED_REACHED
}

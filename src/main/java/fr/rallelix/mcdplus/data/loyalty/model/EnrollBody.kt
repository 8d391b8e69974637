/*
 * Serializable enrollment request carrying program ids plus SMS, email and push opt-in flags.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnrollBody(
    @SerialName("loyaltyProgramIds") val programsId: List<Int>,
    val optinSms: Boolean = false,
    val optinEmail: Boolean = false,
    val optinPush: Boolean = true
)

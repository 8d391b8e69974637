/*
 * programsId is serialized under the key loyaltyProgramIds. The opt-ins default to SMS off, email
 * off and push on.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnrollBody(
    @Json(name = "loyaltyProgramIds")
    val programsId: List<Int>,
    val optinSms: Boolean = false,
    val optinEmail: Boolean = false,
    val optinPush: Boolean = true,
)

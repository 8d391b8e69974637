/*
 * Activation SMS request body: phoneNumber is serialized as "phonenumber" and source defaults to
 * MOBILE_SOURCE.
 */
package fr.rallelix.mcdplus.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerSendPhoneActivationSmsDto(
  @SerialName(value = "phonenumber")
  val phoneNumber: String,
  val redirect: String,
  val source: String = MOBILE_SOURCE
)

/*
 * Holds a customer record for kotlinx.serialization, where every property is nullable and defaults
 * to null, so any subset of them can be filled in.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. The lastName property is read and
 * written under the key name. If the Json instance leaves encodeDefaults off, properties left at
 * null are omitted from the encoded output.
 */
@Keep
@Serializable
data class CustomerUpdateDto(
    val externalRef: String? = null,
    val firstName: String? = null,
    @SerialName("name")
    val lastName: String? = null,
    val email: String? = null,
    val favoriteRestaurantsRef: List<String>? = null,
    val customerStatus: String? = null,
    val declarationDate: String? = null,
    val ageAgreemented: Boolean? = null,
    val isEmployee: Boolean? = null,
    val employeeFirstName: String? = null,
    val employeeName: String? = null,
    val type: String? = null,
    val creationDate: String? = null,
    val lastUpdateDate: String? = null,
    val enabled: Boolean? = null,
    val paypalOneClickRegistered: Boolean? = null,
    val typeIdOfExtRef: TypeOfExternalReferenceDto? = null,
    val verifiedPhoneNumber: Boolean? = null,
    val birthDate: String? = null,
    val mobilePhone: String? = null,
    val smsNewsletter: Boolean? = null,
    val emailNewsletter: Boolean? = null,
    val password: String? = null,
    val newPassword: String? = null,
    val marketingPushSubscription: Boolean? = null
)

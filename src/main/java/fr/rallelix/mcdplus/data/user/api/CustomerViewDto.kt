package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import app.di.LocalDateParser
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerViewDto
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.AuthenticatedUser
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Properties with defaults may be absent from the payload, and the payload key "name" fills
 * `lastName`.
 */
@Keep
@Serializable
data class CustomerViewDto(
    val ref: String,
    val externalRef: String,
    val firstName: String,
    @SerialName("name")
    val lastName: String? = "",
    val email: String,
    val favoriteRestaurantsRef: List<String> = emptyList(),
    val customerStatus: String,
    val declarationDate: String? = null,
    val ageAgreemented: Boolean,
    val isEmployee: Boolean = false,
    val employeePlace: String? = null,
    val employeeFirstName: String? = null,
    val employeeName: String? = null,
    val type: String,
    val creationDate: String,
    val lastUpdateDate: String,
    val enabled: Boolean,
    val paypalOneClickRegistered: Boolean,
    val typeIdOfExtRef: TypeOfExternalReferenceDto,
    val verifiedPhoneNumber: Boolean,
    val birthDate: String? = null,
    val mobilePhone: String?,
    val smsNewsletter: Boolean?,
    val emailNewsletter: Boolean?,
    val shortBirthDate: String? = null,
    val deliveryAddresses: List<AddressCustomerViewDto>? = null,
    val status: String? = null,
    val passwordExpirationDate: String?,
    val marketingPushSubscription: Boolean?,
) {
    /**
     * The restaurant comes from the caller, not from `favoriteRestaurantsRef`. A null newsletter
     * or push flag becomes false. Null `deliveryAddresses` stay null, and an empty list maps to an
     * empty list.
     */
    fun toDomain(restaurant: Restaurant?): AuthenticatedUser = AuthenticatedUser(
        id = ref,
        firstName = firstName,
        lastName = lastName,
        externalRef = externalRef,
        email = email,
        favoriteRestaurant = restaurant,
        // An unparsable birth date is treated as missing
        birthDate = birthDate?.let {
            // `runCatching` catches the parse exception, so a bad string cannot abort the whole
            // conversion.
            runCatching {
                // Only the dash-separated year-month-day form matches. For example, "1990-07-04"
                // gives 4 July 1990, while "04/07/1990" throws and ends up null.
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }.getOrNull()
        },
        mobilePhone = mobilePhone,
        deliveryAddresses = deliveryAddresses?.map { it.toLocality() },
        ageAgreemented = ageAgreemented,
        verifiedPhoneNumber = verifiedPhoneNumber,
        isEmployee = isEmployee,
        employeeFirstName = employeeFirstName,
        employeeLastName = employeeName,
        employeeWorkplace = employeePlace,
        typeIdOfExtRef = typeIdOfExtRef.toDomain(),
        passwordExpirationDate = LocalDateParser.parse(passwordExpirationDate),
        isSmsCommunicationActivated = smsNewsletter ?: false,
        isEmailCommunicationActivated = emailNewsletter ?: false,
        isMarketingNotificationsActivated = marketingPushSubscription ?: false,
    )
}

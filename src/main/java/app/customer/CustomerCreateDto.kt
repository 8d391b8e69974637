/*
 * Holds customer sign-up fields as a serializable record and converts them to RegistrationInfos.
 * The conversion turns an optional year-month-day birth date into a LocalDate and replaces missing
 * optional values with defaults.
 */
package app.customer

import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomerCreateDto(
    val ageAgreemented: Boolean,
    val email: String,
    val birthDate: String? = null,
    val emailNewsletter: Boolean?,
    val smsNewsletter: Boolean?,
    val favoriteRestaurantsRef: List<String>?,
    val firstName: String,
    val lastName: String? = "",
    val ref: String? = null,
    val password: String? = null,
    val newPassword: String? = null,
    val externalRef: String? = null,
    val verifiedPhoneNumber: Boolean = false,
) {
    /**
     * This is lazy so that dateFormatPattern, declared below, is already set when the formatter is
     * first built; an eager initializer here would run before it.
     */
    @Transient
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(dateFormatPattern)
    }

    val dateFormatPattern: String = "uuuu-MM-dd"

    fun toRegistrationInfos(programIds: List<Int>): RegistrationInfos {
        // Only the first favorite restaurant is kept; a null or empty list gives null.
        val restaurantRef = favoriteRestaurantsRef?.firstOrNull()
        // A blank or missing date gives null, and so does one that fails to parse, such as
        // "17/05/1990" instead of "1990-05-17", rather than throwing.
        val dateOfBirth = runCatching {
            if (!birthDate.isNullOrBlank()) {
                LocalDate.parse(birthDate, dateFormatter)
            } else null
        }.getOrNull()

        return RegistrationInfos(
            ref = ref,
            favoriteRestaurantRef = restaurantRef,
            birthdate = dateOfBirth,
            firstName = firstName,
            lastName = lastName ?: "",
            email = email,
            password = password ?: "",
            emailNewsletter = emailNewsletter ?: false,
            ageAgreemented = ageAgreemented,
            programsId = programIds,
            isPhoneNumberVerified = verifiedPhoneNumber
        )
    }
}

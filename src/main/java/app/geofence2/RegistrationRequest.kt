package app.geofence2

import app.customer.CustomerCreateDto
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

/**
 * Transform a [RegistrationInfos] into [CustomerCreateDto]
 * @receiver The [RegistrationInfos]
 * @return The [CustomerCreateDto]
 */
fun RegistrationInfos.toRegistrationRequest(): CustomerCreateDto {
    // newPassword (the confirmation) takes the same password, so it always matches. A null
    // favoriteRestaurantRef gives a null list, otherwise a one-element list.
    return CustomerCreateDto(
        ageAgreemented = ageAgreemented,
        email = email,
        birthDate = birthdate?.toString(),
        emailNewsletter = emailNewsletter,
        smsNewsletter = smsNewsletter,
        favoriteRestaurantsRef = favoriteRestaurantRef?.let { listOf(it) },
        firstName = firstName,
        lastName = lastName,
        ref = ref,
        password = password,
        newPassword = password,
        verifiedPhoneNumber = this.isPhoneNumberVerified

    )
}

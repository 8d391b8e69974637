package app.restaurant

/**
 * What a guest enters to create or update the guest account: SignUpUseCase checks it, keeps it in the
 * guest's state and sends it (the API body, GuestAccountCreationOrUpdateDto, carries the same four values:
 * firstName, email, mobilePhone, emailNewsletter).
 * Written: the class exists nowhere; its fields are the ones SignUpUseCase reads, and it copies one with
 * copy(phone = null).
 */
data class GuestAccountRequest(
    val firstName: String,
    val email: String,
    val phone: String?,
    val marketing: Boolean,
)

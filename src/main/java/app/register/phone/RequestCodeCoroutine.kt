/*
 * Sends the phone number and customer reference through registrationFlow. getOrThrow throws on
 * failure, so the CoordinatesDto with all four values is dispatched only after a successful send.
 */
package app.register.phone

suspend fun PhoneBirthdayViewModel.requestCode(
    phoneNumber: String,
    customerRef: String,
    isNewProspect: Boolean,
    hasEmailNewsletter: Boolean
) {
    registrationFlow.sendCredentials(
        phone = phoneNumber,
        idTagCustomer = customerRef
    ).getOrThrow()

    dispatchAction(
        CoordinatesDto(
            customerRef = customerRef,
            phoneNumber = phoneNumber,
            isNewProspect = isNewProspect,
            hasEmailNewsletter = hasEmailNewsletter
        )
    )
}

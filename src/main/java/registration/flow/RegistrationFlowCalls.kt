package registration.flow

import app.analytics2.RefreshableSource
import app.customer.CustomerRepository
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

/**
 * Adapter: RegistrationFlow's service is the customer repository (localityModule binds it as RefreshableSource),
 * whose members these three calls are; they hand on to it as AddressValidator reaches it, by a cast.
 */
internal suspend fun RefreshableSource.submitCustomerRegistration(infos: RegistrationInfos) =
    (this as CustomerRepository).submitCustomerRegistration(infos)

internal suspend fun RefreshableSource.sendPhoneSignActivationSms(phoneNumber: String, infos: RegistrationInfos) =
    (this as CustomerRepository).sendPhoneSignActivationSms(phoneNumber, infos)

internal suspend fun RefreshableSource.changePassword(oldPassword: String, newPassword: String) =
    (this as CustomerRepository).changePassword(oldPassword, newPassword)

/**
 * Adapter: the activation form's step (app.parcel2.SubmitPhoneLambda) sends the first SMS code to the number it takes
 * through `sendCredentials(phoneNumber, prospectRef)`, which RegistrationFlow holds as (login, password), a password
 * change. Inferred: the code is the account activation SMS that the phone step's "send a new code" sends
 * (AddressValidator with its flag set, as RegisterVerifyPhoneViewModel.onSendNewCode does); a refusal is thrown.
 */
suspend fun RegistrationFlow.sendCredentials(phoneNumber: String, prospectRef: String) {
    org.koin.core.context.GlobalContext.get().get<app.validation.AddressValidator>()
        .validate(phoneNumber, prospectRef, true).getOrThrow()
}

/**
 * Written from its one caller, GuestPhoneNumberVerificationViewModel's init (the delivery guest's phone check, job
 * 42): it sends the guest's code, RegistrationFlow.registerGuest with the number to check (a SIGN code to the guest
 * account's ref). Inferred: a refusal is thrown, to the view model's onError (the screen shows it).
 */
suspend fun RegistrationFlow.flowScript(viewModel: app.feature2.RegisterVerifyPhoneViewModel) {
    (registerGuest(viewModel.phoneNumber) as? app.di4.Result2<*>)?.getOrThrow()
}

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

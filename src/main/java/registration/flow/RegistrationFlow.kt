/*
 * Each call on the service returns its result or a GenericFailure wrapping the thrown exception,
 * while cancellation is rethrown so coroutine cancellation still propagates.
 */
package registration.flow

import app.analytics2.RefreshableSource
import app.di4.GenericFailure
import app.session.TokenProvider
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import java.util.concurrent.CancellationException

class RegistrationFlow(
    private val service: RefreshableSource,
    private val guestProvider: TokenProvider,
) {


    suspend fun registerWithInfos(otpCode: String, infos: RegistrationInfos): Any? {
        return  try {
            // Registration is submitted first; if it throws, no activation SMS is sent, and the
            // method returns the SMS call's result.
            service.submitCustomerRegistration(infos)
            service.sendPhoneSignActivationSms(otpCode,infos)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }
    }

    suspend  fun sendCredentials(login: String, password: String): Any? {
        return  try {
           service.changePassword(login,password)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }
    }

    suspend fun registerGuest(otpCode: String): Any? {
        return  runCatching  {
            val guest = guestProvider.getToken()
                ?: return GenericFailure(IllegalStateException("There is not guest user"))
            val infos = RegistrationInfos(guest.id)
            service.sendPhoneSignActivationSms(otpCode, infos)?: GenericFailure(IllegalStateException("There is not guest user"))
    }
    .getOrElse {
        // runCatching also catches cancellation, so it is rethrown rather than wrapped.
        if (it is CancellationException) throw it
        GenericFailure(it)
    }
    }
}

/*
 * Chooses between two CustomerRepository calls by a flag and turns thrown exceptions into a
 * returned failure instead of propagating them.
 */
package app.validation

import app.analytics2.RefreshableSource
import app.customer.CustomerRepository
import app.di4.GenericFailure
import app.di4.Result2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Calls [CustomerRepository.sendAccountActivationSms] or [CustomerRepository.changePassword];
 * failures other than cancellation are returned as [GenericFailure].
 */
class AddressValidator(
    private val service: RefreshableSource
) {

    suspend fun validate(
        first: String,
        second: String,
        flag: Boolean
    ): Result2<Any?> {
        return try {
            (service as CustomerRepository).let {
                // A true flag calls sendAccountActivationSms(first, second); a false flag calls
                // changePassword(first, second).
                if(flag)
                    it.sendAccountActivationSms(first, second)
                else
                    it.changePassword(first, second)
            }
        } catch(cancellation: CancellationException) {
            // Cancellation is rethrown first so coroutine cancellation still propagates; the
            // broader Exception catch below would otherwise swallow it.
            throw cancellation
        } catch(throwable: Exception) {
            // This also catches a ClassCastException from the service cast, returning it as a
            // GenericFailure.
            GenericFailure(throwable)
        }
    }
}

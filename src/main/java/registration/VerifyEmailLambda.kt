/*
 * Serves as a suspending coroutine body that, depending on its index, either requests a password
 * reset email or resends a confirmation email for one address. Each branch casts a view model
 * service target to CustomerRepository and makes the call. It then reports success or failure on
 * the effect channel as an event with a boolean flag. Cancellation is rethrown so that a cancelled
 * coroutine stops instead of reporting a failure.
 */
package registration

import app.coroutine6.EmailSentEvent
import app.coroutine6.PasswordResetEvent
import app.customer.CustomerRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class VerifyEmailLambda(
    private val viewModel: RegistrationViewModel,
    private val email: String,
    // Selects which of the two coroutine bodies runs.
    private val index: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (index) {
            0 -> try {
                (viewModel.registrationService.target as CustomerRepository).sendPasswordResetEmail(
                    email = email,
                )

                viewModel.effectChannel.send(
                    PasswordResetEvent(
                        isSuccess = true,
                    ),
                )
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Exception) {
                Logger.e(exception)

                viewModel.effectChannel.send(
                    PasswordResetEvent(
                        isSuccess = false,
                    ),
                )
            }

            else -> try {
                (viewModel.resendConfirmationService.target as CustomerRepository).resendConfirmationEmail(
                    email = email,
                )

                viewModel.effectChannel.send(
                    EmailSentEvent(
                        isSuccess = true,
                    ),
                )
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Exception) {
                Logger.e(exception)

                viewModel.effectChannel.send(
                    EmailSentEvent(
                        isSuccess = false,
                    ),
                )
            }
        }
    }
}

/*
 * Runs one of two suspending tasks chosen by kind. Kind 2 waits out a splash delay on the main
 * activity and then calls the given callback. Any other kind deletes a customer vehicle through
 * the consent holder's repository and wraps the result as Success or NetworkFailure.
 */
package app.cart

import app.handlers.SpecialEffectsUtil
import app.di4.NetworkFailure
import app.di4.Success
import app.customer.ConsentHolder
import coroutines.DelayHelper
import fr.rallelix.mcdplus.ui.MainActivity
import logging.Logger

class SuspendAction(
    private val kind: Int,
    private var startTime: Long,
    private val receiver: Any?,
    private val argument: Any?
) {
    suspend fun run(): Any? = when (kind) {
        2 -> {
            val activity = receiver as MainActivity
            DelayHelper.delay(startTime)
            // Logs a warning only if the flag was still false when the delay ended.
            if (!activity.splashScreenWaiting) {
                Logger.w(SpecialEffectsUtil.appendLong(startTime, "Remove splashscreen on time out "))
            }
            activity.splashScreenWaiting = true
            (argument as () -> Unit).invoke()
        }
        else -> {
            val holder = receiver as ConsentHolder
            val result = holder.repository.deleteCustomerVehicle(argument as String, startTime)
            if (result.raw().isSuccessful) {
                Success(null)
            } else {
                val error = ConsentHolder.mapError(holder, result)
                NetworkFailure(error)
            }
        }
    }
}

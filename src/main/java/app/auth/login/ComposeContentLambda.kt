/*
 * Decides from the flags whether to draw, using the casted composer, and then renders one of three
 * content composables chosen by branch, each receiving the same content object.
 */
package app.auth.login

import app.animation.booking.BookingCanceledSnackbar
import androidx.compose.runtime.Composer
import app.lambda.SnackbarHost
import app.trusteddevices.TrustedDevicesErrorContent
import kotlin.jvm.functions.Function3
import login.EventsHost

class ComposeContentLambda(
    val content: dj0.i_2,
    val branch: Int,
) : Function3<SnackbarHost, Composer, Int, Unit> {
    override fun invoke(snackbarHost: SnackbarHost, composer: Composer, flags: Int) {
        val composer = composer as a3.y_2
        // True unless the masked flags equal exactly 16: flags 0x10 gives 16 and false, while 0x11
        // gives 17 and 0 gives 0, both true.
        val areControlsEnabled = (flags and 0x11) != 16
        if (composer.P(flags and 1, areControlsEnabled)) {
            // Every branch other than 0 or 1 falls through to the booking snackbar.
            when (branch) {
                0 -> EventsHost(content, composer, 0)
                1 -> TrustedDevicesErrorContent(content, composer, 0)
                else -> BookingCanceledSnackbar(content, composer, 0)
            }
        } else {
            composer.S()
        }
    }
}

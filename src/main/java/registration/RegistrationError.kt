/*
 * Wraps a registration error message, given directly or resolved from a string resource when the
 * object is constructed.
 */
package registration

import androidx.annotation.StringRes
import app.fetch2.resources
import app.loyalty.game.AbstractEventHandler

internal data class RegistrationError(
    val message: String,
) : AbstractEventHandler() {
    constructor(
        @StringRes stringResId: Int,
    ) : this(
        resources.getString(stringResId),
    )
}

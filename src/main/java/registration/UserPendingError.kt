/*
 * Holds the email tied to a pending-user outcome, compared by value.
 */
package registration

import app.loyalty.game.AbstractEventHandler

internal data class UserPendingError(
    val email: String,
) : AbstractEventHandler()

/*
 * Holds the email tied to a user-already-exists outcome, compared by value.
 */
package registration

import app.loyalty.game.AbstractEventHandler

internal data class UserAlreadyExistsError(
    val email: String,
) : AbstractEventHandler()

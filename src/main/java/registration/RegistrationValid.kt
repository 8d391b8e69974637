/*
 * Wraps registration infos in an AbstractEventHandler subtype that is compared by value as a data
 * class.
 */
package registration

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

internal data class RegistrationValid(
    val registrationInfos: RegistrationInfos,
) : AbstractEventHandler()

/*
 * Takes DefaultBrazeSettings at initialisation, then reports the enabled and push flags.
 */
package wu

import app.events.DefaultBrazeSettings

interface IBrazeManager {
    fun initialize(settings: DefaultBrazeSettings)
    fun isEnabled(): Boolean
    fun isPushEnabled(): Boolean
}

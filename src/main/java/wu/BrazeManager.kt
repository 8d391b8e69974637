package wu

import app.events.DefaultBrazeSettings

/**
 * Holds whether the CRM SDK and its push are on, as read from the settings at initialisation.
 */
class BrazeManager : IBrazeManager {
    private var enabled = false
    private var pushEnabled = false

    override fun initialize(settings: DefaultBrazeSettings) {
        enabled = settings.enabled
        pushEnabled = settings.pushEnabled
    }

    override fun isEnabled(): Boolean = enabled

    override fun isPushEnabled(): Boolean = pushEnabled
}

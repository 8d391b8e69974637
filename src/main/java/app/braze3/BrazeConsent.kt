package app.braze3

import android.content.Context
import app.analytics.AnalyticsTracker
import app.delivery.check.CartUseCase
import app.delivery.check.PreferencesStore

/**
 * The CRM tracker's switch and consents, as the app reads them. Koin builds one
 * (app.di4.DefinitionFactory2 kind 7) from the context, the analytics tracker and the preferences.
 */
class BrazeConsent(
    val context: Context,
    val analytics: AnalyticsTracker,
    private val preferences: PreferencesStore,
) : CartUseCase {
    /**
     * The notification permission reminder (PermissionReminderPolicy.updateActiveState) turns this
     * off before the permission is asked and back on after a grant.
     */
    var enabled: Boolean = true

    /** The marketing (ads profile) consent the analytics tracker holds. */
    val marketingConsent: Boolean
        get() = AnalyticsTracker.hasAdConsent()

    /** The analytics consent the analytics tracker holds. */
    val analyticsConsent: Boolean
        get() = analytics.isEnabled
}

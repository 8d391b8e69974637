/*
 * Reports telemetry as due until the stored TELEMETRY_IS_REPORT_SENT flag is true, reading the
 * flag from a store that is either passed in or resolved through ServiceLocator.
 */
package app.telemetry

import android.app.Application
import app.di7.ServiceLocator
import app.privacy.PreferenceKey
import app.privacy.PreferencesStore
import telemetry.TelemetryCheck

/**
 * Telemetry check controller.
 */
class TelemetryReportState(val preferencesStore: PreferencesStore) : TelemetryCheck {

    constructor(application: Application): this(
            ServiceLocator
                .cache
                .resolve(application)
                .store)


    override fun getType(): Int {
        return 1
    }

    override fun shouldReport(): Boolean {
        // A missing key counts as false, so reporting is due.
        return !preferencesStore.getBoolean(PreferenceKey.TELEMETRY_IS_REPORT_SENT, false)
    }
}

/*
 * TelemetryCheck with type 3 that allows a report only when more than 14 days have passed since
 * the stored last-report timestamp. The timestamp is read from PreferenceKeys, either passed in
 * directly or fetched through ServiceLocator for an Application.
 */
package telemetry;

import android.app.Application;

import app.di7.ServiceLocator;
import app.privacy.PreferenceKey2;
import app.privacy.PreferenceKeys;

public final class TelemetryReportCheck implements TelemetryCheck {

    public final PreferenceKeys store;

    public TelemetryReportCheck(Application application) {
        this.store = ServiceLocator.cache.get(application).preferences;
    }

    public TelemetryReportCheck(PreferenceKeys preferences) {
        this.store = preferences;
    }

    /** True when the last report was sent more than 14 days ago. */
    @Override
    public final boolean shouldReport() {
        long timeMillis = System.currentTimeMillis();
        PreferenceKey2 key = PreferenceKey2.TELEMETRY_LAST_REPORT_SENT_TIME_STAMP;
        // A missing timestamp reads as 0, so the first check after install compares against the
        // epoch and returns true.
        long lastReportSentTime = store.getLong(key, 0L);
        long diff = timeMillis - lastReportSentTime;
        // The threshold is 14 × 24 × 3600 × 1000 ms. The test is strictly greater, so exactly 14
        // days returns false, and a clock set before the stored time gives a negative diff, which
        // also returns false.
        return diff > 1209600000L;
    }

    @Override
    public final int getType() {
        return 3;
    }
}

/*
 * Callback interface for changes to the enabled state, changes to the index and crash events.
 */
package app.ui.state;

import app.telemetry.events.CrashSrEvent;

public interface ChangeListener {
    void onEnabledChanged(boolean z);

    void onEvent(CrashSrEvent crashSrEvent);

    void onIndexChanged(int i);
}

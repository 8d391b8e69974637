/*
 * Callback pair that takes a Context, one call for startup and one for shutdown.
 */
package app.lifecycle5;

import android.content.Context;

public interface AppStartupHook {
    void onShutdown(Context context);

    void onStartup(Context context);
}

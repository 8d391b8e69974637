/*
 * Lazily creates one EventSink and hands that same instance to every caller, with creation guarded
 * by a lock on the static INSTANCE holder.
 */
package app.singleton;

import android.content.Context;

import app.event.EventSink;

public final class SingletonProvider {

    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public EventSink instance;

    public static EventSink getInstance(Context context) {
        EventSink result;
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                // Prefers the application context so the cached sink does not keep a shorter-lived
                // caller context alive, and falls back to the given context when it is null.
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.instance = new EventSink(applicationContext);
            }
            result = INSTANCE.instance;
        }
        return result;
    }
}

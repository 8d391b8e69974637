/*
 * serializer() returns the shared LogMessage$$serializer.INSTANCE, unchanged, on every call.
 */
package app.diagnostics;

import com.solraren.android.internal.core.logmonitor.processing.LogMessage$$serializer;

import kotlinx.serialization.KSerializer;

public final class LogMessageCompanion {

    public final KSerializer serializer() {
        return LogMessage$$serializer.INSTANCE;
    }
}

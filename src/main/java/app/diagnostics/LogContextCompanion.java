/*
 * serializer() returns the shared LogContext$$serializer.INSTANCE on every call, creating nothing
 * new.
 */
package app.diagnostics;

import com.solraren.android.internal.core.logmonitor.processing.LogContext$$serializer;

import kotlinx.serialization.KSerializer;

public final class LogContextCompanion {

    public final KSerializer serializer() {
        return LogContext$$serializer.INSTANCE;
    }
}

/*
 * serializer() hands back the shared LogError$$serializer.INSTANCE, which encodes and decodes
 * LogError values.
 */
package app.diagnostics;

import com.solraren.android.internal.core.logmonitor.processing.LogError$$serializer;

import kotlinx.serialization.KSerializer;

public final class LogErrorCompanion {

    public final KSerializer serializer() {
        return LogError$$serializer.INSTANCE;
    }
}

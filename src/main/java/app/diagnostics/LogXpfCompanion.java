/*
 * serializer() returns the shared LogXpf$$serializer.INSTANCE, which encodes and decodes LogXpf
 * values.
 */
package app.diagnostics;

import com.solraren.android.internal.core.logmonitor.processing.LogXpf$$serializer;

import kotlinx.serialization.KSerializer;

public final class LogXpfCompanion {

    public final KSerializer serializer() {
        return LogXpf$$serializer.INSTANCE;
    }
}

/*
 * Returns LogLevel2's lazily built serializer, casting the Object-typed field back to Lazy to read
 * it.
 */
package app.diagnostics;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LogLevelCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LogLevel2.serializerLazy).getValue();
    }
}

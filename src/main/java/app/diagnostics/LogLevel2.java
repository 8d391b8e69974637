/*
 * Three serializable levels whose serializer is built lazily from LogLevelProvider's initializer;
 * PUBLICATION mode lets racing first calls each compute it, keeping one result.
 */
package app.diagnostics;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum LogLevel2 {
    WARN,
    ERROR,
    CRITICAL;

    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LogLevelProvider.Companion.getInstance());
}

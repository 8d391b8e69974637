/*
 * Reads the pool size once at class load from a system property. It falls back to 2 MiB
 * (2,097,152) when the property is unset, when the parser yields null, or when any step throws.
 */
package app.json;

import kotlin.Result;
import kotlin.ResultKt;

import app.priberix.StringToIntParser;

public abstract class JsonPoolConfig {

    public static final int poolSize;

    static {
        Object outcome;
        try {
            int result = Result.b;

            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Integer valueOf = null;

            if (property != null) {
                valueOf = StringToIntParser.parse(property);
            }

            outcome = valueOf;
        } catch (Throwable throwable) {
            int result = Result.b;

            outcome = ResultKt.createFailure(throwable);
        }
        // A failure result and a null value both resolve to the default size.
        poolSize = ((Integer)(outcome instanceof Result.Failure ? null : outcome)) != null ? ((Integer)(outcome instanceof Result.Failure ? null : outcome)).intValue() : 1024 * 1024 * 2;
    }
}

/*
 * Holds a log error's message and source strings, built either directly or through a constructor
 * taking a seen0 bit mask, which accepts the values only when both fields are flagged present.
 */
package app.diagnostics;

import com.solraren.android.internal.core.logmonitor.processing.LogError$$serializer;

import kotlinx.serialization.Serializable;

import pj0.u0_2;

@Serializable
public final class LogError {
    public static final LogErrorCompanion Companion = new LogErrorCompanion();

    public final String message;

    public final String source;

    // both fields are required: bits 0 and 1 of seen0 must be set
    public LogError(int seen0, String str, String str2) {
        // With seen0 = 1 the mask gives 1, not 3, so construction stops before either field is
        // assigned.
        if (3 != (seen0 & 3)) {
            u0_2.i(seen0, 3, LogError$$serializer.a);
            throw null;
        }
        this.message = str;
        this.source = str2;
    }

    public LogError(String str, String str2) {
        this.message = str;
        this.source = str2;
    }
}

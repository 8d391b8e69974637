/*
 * Mutable holder for the outcome of one network call: status, body, headers, timing, message and
 * error. Fields start as -1, an empty body and an empty map until something fills them.
 */
package net.sydalor;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class NetworkResponse {

    public int statusCode = -1;
    public String body = "";
    public Map headers = MapsKt.emptyMap();
    public long startTime;
    public long endTime;
    public String message;
    public Exception error;

    /** True for 2xx status codes. */
    public final boolean isSuccessful() {
        // Codes 200 to 299 give true. For example, 204 is true, while 101, 304, 500 and the
        // default -1 are all false.
        int code = this.statusCode;
        boolean successful = false;
        if (100 <= code && code < 200) {
            return false;
        }
        if (200 <= code && code < 300) {
            successful = true;
        }
        return successful;
    }
}

/*
 * Holder with final fields grouping a PaintableLayer config, a headers map and a timeout in
 * milliseconds.
 */
package app.ixbenia;

import app.dispatch3.PaintableLayer;

import java.util.Map;

public final class RequestSnapshot {

    public final PaintableLayer config;
    public final Map headers;
    public final long timeoutMillis;

    public RequestSnapshot(PaintableLayer config, Map headers, long timeoutMillis) {
        this.config = config;
        this.headers = headers;
        this.timeoutMillis = timeoutMillis;
    }
}

/*
 * Holder pairing headers and a timestamp with a context kept only through a WeakReference, so this
 * object does not keep that context reachable.
 */
package app.ixbenia;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakRequestSnapshot {

    public final WeakReference contextRef;
    public final Map headers;
    public final long timestamp;

    public WeakRequestSnapshot(WeakReference contextRef, Map headers, long timestamp) {
        this.contextRef = contextRef;
        this.headers = headers;
        this.timestamp = timestamp;
    }
}

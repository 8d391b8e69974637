/*
 * Wraps an ArrayList of cache entries behind a final reference.
 */
package app.cache.braze;

import java.util.ArrayList;

public final class CacheEntryList {
    public final ArrayList entries;

    public CacheEntryList(ArrayList entries) {
        this.entries = entries;
    }
}

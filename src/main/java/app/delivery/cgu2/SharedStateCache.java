/*
 * A CacheStore whose only state is one public ConcurrentHashMap, shared by every holder of the
 * instance.
 */
package app.delivery.cgu2;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedStateCache implements CacheStore {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}

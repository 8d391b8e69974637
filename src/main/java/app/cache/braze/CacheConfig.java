/*
 * Holds a fixed cache name, a path and a CacheStorage; the constructor rejects any path that does
 * not both start and end with a slash.
 */
package app.cache.braze;

public final class CacheConfig {
    public final String cacheName;
    public final String path;
    public final CacheStorage storage;

    public CacheConfig(String path, CacheStorage storage) {
        // The empty check comes first, so charAt(0) cannot throw on an empty path.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.cacheName = "iamcache.braze";
        this.path = path;
        this.storage = storage;
    }
}

/*
 * Holds the lazy service provider, the stream factory and the cache store passed to the
 * constructor, each in a public final field, and implements Injectable.
 */
package app.delivery.cgu2;

import app.register.LazyServices;

import app.cartdata.Injectable;

public final class ServiceDependencies implements Injectable {
    public ServiceDependencies(LazyServices LazyServices, StreamFactory StreamFactory,
            CacheStore CacheStore) {
        this.pipeline = StreamFactory;
        this.context = LazyServices;
        this.cache = CacheStore;
    }

    public final CacheStore cache;

    public final LazyServices context;

    public final StreamFactory pipeline;
}

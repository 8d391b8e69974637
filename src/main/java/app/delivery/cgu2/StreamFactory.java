/*
 * Pairs a lazy service provider with a CguApi configuration, both set once in the constructor and
 * exposed as public final fields.
 */
package app.delivery.cgu2;

import app.register.LazyServices;

public final class StreamFactory {

    public final CguApi config;

    public final LazyServices provider;


    public StreamFactory(LazyServices provider2, CguApi config2) {
        this.provider = provider2;
        this.config = config2;
    }
}

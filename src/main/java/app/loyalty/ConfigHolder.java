/*
 * Holds one LazyServices reference, fixed at construction, with no methods.
 */
package app.loyalty;

import app.register.LazyServices;

public final class ConfigHolder {
    public final LazyServices source;

    public ConfigHolder(LazyServices source) {
        this.source = source;
    }
}

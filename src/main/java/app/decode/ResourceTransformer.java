/*
 * Contract for turning one pooled resource into another, given decoding options.
 */
package app.decode;

import app.fetch2.PoolEntry;
import app.imaging.Options;

public interface ResourceTransformer {
    public PoolEntry transform(PoolEntry entry, Options options);
}

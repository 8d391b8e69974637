/*
 * Bounded cache that weighs each entry by PoolEntry.size and, on eviction, hands the entry back to
 * the pool held by the cache field.
 */
package app.cache3;

import app.fetch2.PoolEntry;
import app.fetch2.PoolHolder;

import cache.BoundedCache;

public final class WeightedCache extends BoundedCache {

    public PoolHolder cache;

    public WeightedCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getSize(Object value) {
        PoolEntry holder = (PoolEntry) value;
        // A null value weighs 1 rather than 0, so it still counts against maxSize.
        return holder == null ? 1 : holder.size();
    }

    @Override
    public final void onItemEvicted(Object oldKey, Object oldValue) {
        PoolEntry holder = (PoolEntry) oldValue;
        PoolHolder poolHolder = this.cache;
        // While cache is unset, or when the value is null, eviction drops the entry without
        // releasing it.
        if (poolHolder != null && holder != null) {
            poolHolder.pool.release(holder, true);
        }
    }
}

/*
 * Holds shared per-thread scratch factories POOL_0 through POOL_9, whose numbers choose what
 * ScratchFactory builds, plus a Pool and a ReducerHolder built with fixed numbers.
 */
package app.reduce;

import app.pool.Pool;

public abstract class ReducerPools {
    /**
     * Each ScratchFactory is a ThreadLocal, so a thread's first get builds that thread's own
     * reducer, and later gets on the same thread return that same instance.
     */
    public static final ScratchFactory POOL_1 = new ScratchFactory(1);
    public static final ScratchFactory POOL_2 = new ScratchFactory(2);
    public static final ScratchFactory POOL_3 = new ScratchFactory(3);
    public static final ScratchFactory POOL_4 = new ScratchFactory(4);
    public static final ScratchFactory POOL_5 = new ScratchFactory(5);
    public static final ScratchFactory POOL_6 = new ScratchFactory(6);
    public static final ScratchFactory POOL_7 = new ScratchFactory(7);
    public static final ScratchFactory POOL_8 = new ScratchFactory(8);
    public static final ScratchFactory POOL_9 = new ScratchFactory(9);
    public static final Pool CACHE_POOL_1 = new Pool(1);
    public static final ScratchFactory POOL_0 = new ScratchFactory(0);
    public static final ReducerHolder REDUCER_HOLDER_2 = new ReducerHolder(2);
}

/*
 * Holds shared constants created once when the class is initialized: eleven Key instances numbered
 * 18 through 28 and one ReducerHolder built with 1. Every caller sees the same objects.
 */
package app.reduce;

import app.key.Key;

public abstract class ReducerKeys {
    public static final Key CACHE_KEY_20 = new Key(20);
    public static final Key CACHE_KEY_21 = new Key(21);
    public static final Key CACHE_KEY_22 = new Key(22);
    public static final Key CACHE_KEY_23 = new Key(23);
    public static final Key CACHE_KEY_24 = new Key(24);
    public static final Key CACHE_KEY_25 = new Key(25);
    public static final Key CACHE_KEY_26 = new Key(26);
    public static final Key CACHE_KEY_27 = new Key(27);
    public static final Key CACHE_KEY_28 = new Key(28);
    public static final Key CACHE_KEY_18 = new Key(18);
    public static final Key CACHE_KEY_19 = new Key(19);
    public static final ReducerHolder REDUCER_HOLDER_1 = new ReducerHolder(1);
}

/*
 * Resizes a PoolEntry to given dimensions; as a Key, it also feeds cache keys.
 */
package app.imaging;

import android.content.Context;

import app.fetch2.PoolEntry;

public interface Transformation2 extends Key {
    PoolEntry transform(Context context, PoolEntry poolEntry, int outWidth, int outHeight);
}

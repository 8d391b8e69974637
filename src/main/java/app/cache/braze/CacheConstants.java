/*
 * Exposes a zero constant; loading the class also runs the static block's Uri parses and map
 * creation.
 */
package app.cache.braze;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class CacheConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap();
    }
}

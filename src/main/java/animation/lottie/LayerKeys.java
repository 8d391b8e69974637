/*
 * Holds one fixed list of JSON field names: "nm", "ind", "ks" and "hd".
 */
package animation.lottie;

import options.CoroutineScopeHolder;

public abstract class LayerKeys {
    public static final CoroutineScopeHolder keys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("nm", "ind", "ks", "hd");
        keys = s;
    }
}

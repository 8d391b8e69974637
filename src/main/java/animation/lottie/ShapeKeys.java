/*
 * Holds one fixed list of JSON field names: "nm", "p", "s", "hd" and "d".
 */
package animation.lottie;

import options.CoroutineScopeHolder;

public abstract class ShapeKeys {
    public static final CoroutineScopeHolder keys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("nm", "p", "s", "hd", "d");
        keys = s;
    }
}

/*
 * Holds one fixed list of JSON field names: "s", "e", "o", "nm", "m" and "hd".
 */
package animation.lottie;

import options.CoroutineScopeHolder;

public abstract class TrimPathKeys {
    public static final CoroutineScopeHolder keys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("s", "e", "o", "nm", "m", "hd");
        keys = s;
    }
}

/*
 * Holds three fixed JSON field-name lists, built once at class load: "s" and "a" for values, "s",
 * "e", "o" and "r" for ranges, and "fc", "sc", "sw", "t" and "o" for fills.
 */
package animation.lottie;

import options.CoroutineScopeHolder;

public abstract class PropertyKeys {
    public static final CoroutineScopeHolder rangeKeys;
    public static final CoroutineScopeHolder fillKeys;
    public static final CoroutineScopeHolder valueKeys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("s", "a");
        valueKeys = s;
        CoroutineScopeHolder s2 = CoroutineScopeHolder.of("s", "e", "o", "r");
        rangeKeys = s2;
        CoroutineScopeHolder s3 = CoroutineScopeHolder.of("fc", "sc", "sw", "t", "o");
        fillKeys = s3;
    }
}

/*
 * Holds two fixed JSON field-name lists, built once at class load: one for "ef" and one for "ty"
 * and "v".
 */
package animation.lottie;

import options.CoroutineScopeHolder;

public abstract class EffectKeys {
    public static final CoroutineScopeHolder effectKeys;
    public static final CoroutineScopeHolder valueKeys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("ef");
        effectKeys = s;
        CoroutineScopeHolder s2 = CoroutineScopeHolder.of("ty", "v");
        valueKeys = s2;
    }
}

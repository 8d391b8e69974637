/*
 * Builds one shared, static holder from the three key names "nm", "hd" and "it".
 */
package animation.lottie;

import scope.CoroutineScopeHolder;

public abstract class GroupKeys {
    public static final CoroutineScopeHolder groupKeys = CoroutineScopeHolder.of("nm", "hd", "it");
}

/*
 * Builds one shared, static holder from six key names, "nm" through "hd".
 */
package animation.lottie;

import scope.CoroutineScopeHolder;

public abstract class ShapeKeys2 {
    public static final CoroutineScopeHolder shapeKeys = CoroutineScopeHolder.of("nm", "c", "o", "fillEnabled", "r", "hd");
}

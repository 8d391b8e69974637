/*
 * Builds constraints with a clamped width and finds a Koin root scope. coerceConstraints keeps a
 * bounded max width only for some inputs, then clamps a value derived from density into the width
 * range. koinScope prefers the receiver's own Koin instance and falls back to the global holder.
 */
package app.ui2

import android.content.ComponentCallbacks
import app.component.KoinAware
import app.context.GlobalKoinHolder
import app.geometry.FloatMath
import org.koin.core.scope.Scope as KoinScope
import app.unit.ConstraintsUtils

object KoinScopeUtils {
    @JvmStatic
    fun coerceConstraints(density: Float, fontScale: Int, constraints: Long, isIncoming: Boolean): Long {
        // A bounded max width is kept only when isIncoming is true or fontScale is 2, 4 or 5; in
        // every other case the width upper bound becomes Int.MAX_VALUE.
        val maxWidth = if (isIncoming || fontScale == 2 || fontScale == 4 || fontScale == 5) {
            if (ConstraintsUtils.hasBoundedWidth(constraints)) ConstraintsUtils.maxWidth(constraints) else Int.MAX_VALUE
        } else {
            Int.MAX_VALUE
        }

        // Example: min width 100, max 300, and density converted by FloatMath.toIntValue to 400
        // gives 300. When min equals max, the density value is ignored.
        val clampedHeight = if (ConstraintsUtils.minWidth(constraints) != maxWidth) {
            FloatMath.toIntValue(density).coerceIn(ConstraintsUtils.minWidth(constraints), maxWidth)
        } else {
            maxWidth
        }

        return RestaurantSelectionList.createConstraints(0, clampedHeight, 0, ConstraintsUtils.maxHeight(constraints))
    }

    @JvmStatic
    val ComponentCallbacks.koinScope: KoinScope
        get() {
            if (this is KoinAware) {
                return koin.scopes.rootScope
            }
            // Non-KoinAware receivers need a started global Koin; without one this throws
            // IllegalStateException.
            val koin = GlobalKoinHolder.instance
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koin.scopes.rootScope
        }
}

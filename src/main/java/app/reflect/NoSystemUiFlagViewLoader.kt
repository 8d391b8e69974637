/*
 * Looks up a nested AppCompat overlay-layout class by name at runtime and returns null when it is
 * absent; callers share one instance.
 */
package app.reflect

import kotlin.jvm.functions.Function0

class NoSystemUiFlagViewLoader : Function0<Class<*>?> {
    companion object {
        @JvmField val loader = NoSystemUiFlagViewLoader()
    }

    override fun invoke(): Class<*>? {
        return try {
            Class.forName("androidx.appcompat.widget.ActionBarOverlayLayout\$NoSystemUiLayoutFlagView")
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}

/*
 * Bridges Koin and Android input: it resolves the Android Context from a Koin scope with a clearer
 * error, and classifies a pointer event by its input source.
 */
package app.ui2

import android.content.Context
import android.view.InputDevice
import org.koin.core.error.NoDefinitionFoundException

object ContextResolver {

    fun resolveAndroidContext(koinScope: tl0.a_2): Context = try {
        koinScope.c(Context::class, null, null)
    } catch (e: NoDefinitionFoundException) {
        throw cl0.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 0)
    }

    /**
     * Only the first pointer whose i field is not 2 decides the result. If there is no such
     * pointer, including an empty list, the method returns true.
     */
    fun isPointerOnly(pointerEvent: i4.n_2): Boolean {
        repeat(times = pointerEvent.a.size) { index ->
            if (pointerEvent.a[index].i != 2) {
                val sources = pointerEvent.a()?.source
                // Each mask check requires all of that mask's bits to be set in the source read
                // through a(); a null source gives false.
                return (sources != null && (sources and InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE) ||
                    (sources != null && (sources and InputDevice.SOURCE_TOUCHPAD) == InputDevice.SOURCE_TOUCHPAD)
            }

        }

        return true
    }
}

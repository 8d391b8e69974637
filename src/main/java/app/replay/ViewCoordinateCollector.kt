/*
 * Rewrites a view tree's bounds from raw values through deviceInfo.convert, then collects events
 * for it through an o4_2 state object. release and clear both reset and drop the ViewLight held by
 * that state under its lock.
 */
package app.replay

import app.masking.ViewLight
import app.network3.ConnectionInfo
import app.recording.EventCollector
import app.recording.Recorder
import app.ui3.ViewLightUtils
import com.google.android.gms.internal.measurement.o4_2

class ViewCoordinateCollector(private val deviceInfo: ConnectionInfo) : EventCollector, Recorder {
    private val state = o4_2()

    override fun collectEvents(viewLight: ViewLight, timestamp: Long): ArrayList<Any> {
        // Conversion runs first, so the tree passed to state.d already carries converted bounds.
        convertCoordinates(viewLight)
        return state.d(viewLight, timestamp)
    }

    override fun enable() {
        state.a = true
    }

    override fun release() {
        synchronized(state) {
            val current = state.b as ViewLight?
            if (current != null) {
                ViewLightUtils.resetViewLight(current)
            }
            state.b = null
        }
    }

    /**
     * Recurses into every child and changes nodes in place. Only raw fields are read, so a
     * repeated call recomputes from the same inputs instead of converting values that were already
     * converted.
     */
    fun convertCoordinates(viewLight:ViewLight){
        viewLight.left= deviceInfo.convert(viewLight.rawLeft)
        viewLight.right = deviceInfo.convert(viewLight.rawRight)
        viewLight.top = deviceInfo.convert(viewLight.rawTop)
        viewLight.bottom = deviceInfo.convert(viewLight.rawBottom)
        viewLight.children.forEach{
            convertCoordinates(it)
        }
    }

    override fun clear() {
        synchronized(state) {
            val current = state.b as ViewLight?
            if (current != null) {
                ViewLightUtils.resetViewLight(current)
            }
            state.b = null
        }
    }
}

/*
 * Collects events for a view tree through an o4_2 state object; while the tracking bridge reports
 * enabled, it keeps only location samples and may post a runnable to the handler. release and
 * clear both reset and drop the held ViewLight under the state lock.
 */
package app.replay

import android.os.Handler
import app.camera.info.ViewRunnable
import app.dispatch6.TaggedHolder
import app.masking.ViewLight
import app.recording.EventCollector
import app.recording.Recorder
import app.telemetry.events.LocationSample
import app.ui3.ViewLightUtils
import bridge.tracking.TrackingBridge
import com.google.android.gms.internal.measurement.o4_2

class ReplayEventCollector(private val sessionReplayBridgeInterface: TaggedHolder, private val handler: Handler) : EventCollector, Recorder {
    private val state = o4_2()

    override fun collectEvents(viewLight: ViewLight, timestamp: Long): ArrayList<Any> {
        // The cast throws ClassCastException if the bridge's first value is not a TrackingBridge.
        val trackingEnabled = (sessionReplayBridgeInterface.first as TrackingBridge).isEnabled()
        if (trackingEnabled) {
            // Read before state.d is called, so the post below follows the flag as it stood on
            // entry.
            val wasEnabled = state.a
            val list = state.d(viewLight, timestamp)
            // While tracking is enabled only location samples are returned
            val kept: ArrayList<Any> = ArrayList()
            for (o in list) {
                if (o is LocationSample) {
                    kept.add(o)
                }
            }
            if (wasEnabled) {
                handler.post(ViewRunnable(this, 10))
            }
            return kept
        }
        // With tracking off, the list from state.d is returned unfiltered.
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

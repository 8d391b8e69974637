package callbacks

import app.location.GpsStateObserver

/**
 * An R8-merged callback holder; GpsStateObserver creates kind 24 (its apiCaller), the only kind any
 * project file creates. Kind 24 hands the observer's combined GPS state on to its result listener:
 * app.ui4.ViewEventHandler kind 21 calls setEnabled(combinedState) where GpsStateObserver itself
 * calls resultListener.onResult(combinedState).
 */
class ApiCaller(private val receiver: Any, private val kind: Int) {
    fun setEnabled(enabled: Boolean) {
        when (kind) {
            24 -> (receiver as GpsStateObserver).resultListener?.onResult(enabled)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

/*
 * Writes a UI state into a store and, when enabled, also publishes it to the store's observable
 * value. It also starts live tracking through a service, saves the enabled flag, and resets the
 * tracking flag to false if any step throws.
 */
package tutorial.flow

import app.events3.UiState
import app.logging2.L
import app.state3.StateStore
import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore
import geofencing.ServiceMarker
import kotlinx.coroutines.flow.update
import logging.Logger

class StateUpdate<T : UiState>(
    subject: T,
    target: StateStore<T>,
    enabled: Boolean,
) {
    private val subject: T
    private val target: StateStore<T>
    private val enabled: Boolean

    init {
        this.subject = subject
        this.target = target
        this.enabled = enabled
    }
    fun update() {
        val logger = L.logger
        logger.info(subject)
        with(target) {
            logger.debug("$name new state $subject")
            // The stored state is always replaced, but observers only see it when enabled is true.
            state = subject
            if (enabled) {
                logger.debug("$name --> $subject")
                observableState.value = subject
            }
        }
    }
}

class TrackingStart(
    private val service: ServiceMarker,
    private val enabled: Boolean,
) {
    fun start() {
        val tracking = service.isTracking
        runCatching {
            // The tracking flag takes whatever startTracking returns, so a false result also
            // leaves it inactive.
            tracking.update { service.tracker.startTracking("liveTracking") }
            // Only reached when startTracking did not throw.
            service.trackingPreferences.save(enabled)
            println("COUCOU " + WoosmapSettingsCore.getDistanceWithTraffic())
        }.onFailure {
            Logger.e(it, "Failure when start woosmap tracking")
            // Tracking could not be started, so it is marked as inactive again
            tracking.update { false }
        }
    }
}

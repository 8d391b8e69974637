package app.location

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.register.LazyServices
import app.misc.WoosmapLifecycle
import geofencing3.GeofencingManager
import tracking.TrackingController
import tracking.Analytics
import logging.Logger as ApplicationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow.GeofenceOrdersLambda

/**
 * A lifecycle observer that manages the starting and stopping of geofencing services based on the
 * application's lifecycle.
 *
 * This class implements the [DefaultLifecycleObserver] interface to automatically pause, resume, and
 * destroy Woosmap and location-related components when the application or a fragment using it is
 * in the foreground or background.
 */
class GeofenceLifecycleObserver(
    private val config: LazyServices,
    private val scope: CoroutineScope,
    val geofencingClient: GeofencingManager,
    val geofenceRepository: TrackingController,
    private val geofenceStore: Analytics
) : DefaultLifecycleObserver {
    /**
     * geofenceStore must be a WoosmapLifecycle. A failed cast is caught and logged like any other
     * error, so nothing reaches the lifecycle dispatch.
     */
    override fun onPause(owner: LifecycleOwner) {
        try {
            (geofenceStore as WoosmapLifecycle).pause()
        } catch (e: Exception) {
            ApplicationState.e(e)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            (geofenceStore as WoosmapLifecycle).resume()
            // Refresh runs on the configured dispatcher. Errors thrown inside this coroutine are
            // not caught by the surrounding try block.
            scope.launch(config.getDispatcher()) {
                // The geofences of orders that no longer need one are cleared on the geofencing
                // dispatcher; tracking then restarts on what is left.
                withContext(geofencingClient.locationSource.getDispatcher()) {
                    GeofenceOrdersLambda(geofencingClient).invoke(null)
                }
                geofenceRepository.initialize()
            }
        } catch (e: Exception) {
            ApplicationState.e(e)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val logger = ApplicationState
        logger.tag("Geofencing")
        logger.d("to destroy")
        // A failure to destroy is logged with its message only and is not rethrown.
        runCatching { (geofenceStore as WoosmapLifecycle).destroy() }.getOrElse { exception ->
            val errorLogger = ApplicationState
            errorLogger.tag("Geofencing")
            errorLogger.e("error destroy woosmap : ${exception.message}")
        }
    }
}

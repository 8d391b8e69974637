// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofenceLifecycleObserver.kt
// no longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of GeofenceLifecycleObserver.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 15e00707, 60345975, 608aa102, fbf7e837, b5a85142.
package app.location
import geofencing.GeofencingSession
import logging.ApplicationState
class GeofenceLifecycleObserver(
    private val geofencingClient: GeofencingManager,
    private val geofenceRepository: TrackingController,
) : DefaultLifecycleObserver {
    /**
     * geofenceStore must be a GeofencingSession. A failed cast is caught and logged like any other
     */
    override fun onPause(owner: LifecycleOwner) {
        try {
            (geofenceStore as GeofencingSession).pause()
        } catch (e: Exception) {
            ApplicationState.instance.exception(e)
        }
    }
    override fun onResume(owner: LifecycleOwner) {
        try {
            (geofenceStore as GeofencingSession).resume()
            scope.launch(config.getDispatcher()) {
                geofencingClient.refreshGeofences()
            }
        } catch (e: Exception) {
            ApplicationState.instance.exception(e)
        }
    }
    override fun onDestroy(owner: LifecycleOwner) {
        val logger = ApplicationState.instance
        logger.debug("to destroy")
        runCatching { (geofenceStore as GeofencingSession).destroy() }.getOrElse { exception ->
            val errorLogger = ApplicationState.instance
            errorLogger.error("error destroy woosmap : ${exception.message}")
        }
    }
}

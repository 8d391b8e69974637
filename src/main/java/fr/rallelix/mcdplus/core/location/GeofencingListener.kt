/*
 * Drives geofence monitoring from a lifecycle and also receives region-log and distance events
 * from the Woosmap provider. Resume starts monitoring through GeofenceController, then resets the
 * distance and region-log stores in the injected scope on the DispatcherProvider dispatcher. Pause
 * stops monitoring. Exceptions thrown while starting or stopping are logged, not rethrown.
 */
package fr.rallelix.mcdplus.core.location

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorretor.woosmapgeofencingcore.WoosmapProvider
import com.lorretor.woosmapgeofencingcore.database.Distance
import com.lorretor.woosmapgeofencingcore.database.RegionLog
import ik.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l40.AppLogger
import ok.GeofenceController
import po.DistanceStore
import po.GeofenceManager
import po.RegionLogStore

class GeofencingListener(
    private val dispatcherProvider: DispatcherProvider,
    private val scope: CoroutineScope,
    private val geofenceManager: GeofenceManager,
    private val distanceStore: DistanceStore,
    private val regionLogStore: RegionLogStore,
) :
    DefaultLifecycleObserver,
    WoosmapProvider.RegionLogReadyListener,
    WoosmapProvider.DistanceReadyListener {

    override fun onPause(owner: LifecycleOwner) {
        // The injected manager must be a GeofenceController. Otherwise the cast throws
        // ClassCastException, the catch logs it, and monitoring is left unchanged.
        try {
            (geofenceManager as GeofenceController).stopMonitoring()
        } catch (exception: Exception) {
            AppLogger.error(exception)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            (geofenceManager as GeofenceController).startMonitoring()
            // The store resets run asynchronously, so they may finish after onResume returns; the
            // try covers only launching them.
            scope.launch(dispatcherProvider.getDispatcher()) {
                distanceStore.reset()
                regionLogStore.reset().count()
            }
        } catch (exception: Exception) {
            AppLogger.error(exception)
        }
    }

    override fun RegionLogReadyCallback(log: RegionLog?) {
        // Null logs are dropped. Each non-null log is inserted or updated in the region-log store
        // on the provided dispatcher.
        if (log != null) {
            scope.launch(dispatcherProvider.getDispatcher()) {
                regionLogStore.insertOrUpdate(
                    currentRegionLog = log,
                )
            }
        }
    }

    override fun DistanceReadyCallback(distances: Array<Distance>?) {
        // Logs the call, then reads the distance store in the injected scope on the provided
        // dispatcher.
        AppLogger.debug("DistanceReadyCallback called")
        scope.launch(dispatcherProvider.getDispatcher()) {
            distanceStore.getDistance()
        }
    }
}

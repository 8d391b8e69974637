/*
 * Forwards Woosmap distance and region log callbacks to a ProfileRepository obtained lazily from
 * lazyHandler. Distance updates trigger a refresh on this listener's own scope and dispatcher.
 * Region logs launch a profile update on the repository's scope and dispatcher, so neither
 * callback waits for the work.
 */
package geofencing

import com.lorretor.woosmapgeofencingcore.WoosmapProvider
import com.lorretor.woosmapgeofencingcore.database.Distance
import com.lorretor.woosmapgeofencingcore.database.RegionLog
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlinx.coroutines.launch
import geofencing3.ProfileRepository
import logging.Logger as Log
import app.register.LazyServices

class GeofenceListener(
    val dispatchers: LazyServices,
    val scope: CoroutineScopeOwner,
    val lazyHandler: Lazy<*>) :
    WoosmapProvider.RegionLogReadyListener,
    WoosmapProvider.DistanceReadyListener {

    override fun DistanceReadyCallback(distances: Array<out Distance>) {
        Log.d("DistanceReadyCallback called")
        val dispatcher = dispatchers.dispatcher
        // The distances array is not passed on; the repository refreshes on its own.
        scope.launch(dispatcher) {
            (lazyHandler.value as ProfileRepository).refreshDistances()
        }
    }

    override fun RegionLogReadyCallback(log: RegionLog?) {
        log?.let {
            val logger = Log
            logger.tag("Geofencing")
            logger.d("didEnter: ${it.didEnter} | isCurrentPositionInside: ${it.isCurrentPositionInside} | identifier : ${it.identifier}")
            val identifier = it.identifier
            val isCurrentPositionInside = it.isCurrentPositionInside
            val updater = lazyHandler.value as ProfileRepository
            // A log without an identifier throws NullPointerException here, before any coroutine
            // starts; past this line, identifier is treated as non-null.
            identifier!!
            updater.scope.launch(updater.dispatchers.dispatcher) {
                updater.executeResultProfile(identifier, isCurrentPositionInside)
            }
        }
    }


}

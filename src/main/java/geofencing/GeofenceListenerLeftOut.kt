// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofenceListener.kt no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofenceListener.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 2e64f760,
// 60345975, 10a00b9b, b5a85142, 4422f0fe, bbba7b44.
package geofencing
import coroutines.CoroutineScopeOwner
import coroutines.launch
import geofencing3.GeofenceUpdater
import logging.Log
class GeofenceListener(
    val lazyHandler: Lazy<*>) :
    WoosmapProvider.DistanceReadyListener {
    override fun DistanceReadyCallback(distances: Array<out Distance>) {
        Log.tree.log("DistanceReadyCallback called")
        val dispatcher = dispatchers.dispatcher()
        scope.launch(dispatcher) {
            (lazyHandler.value as GeofenceUpdater).refreshDistances()
        }
    }
    override fun RegionLogReadyCallback(log: RegionLog?) {
        log?.let {
            val logger = Log.tree
            logger.log("didEnter: ${it.didEnter} | isCurrentPositionInside: ${it.isCurrentPositionInside} | identifier : ${it.identifier}")
            val updater = lazyHandler.value as GeofenceUpdater
            updater.scope.launch(updater.dispatchers.dispatcher()) {
            }
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that GeofenceEnterListener.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: coroutines.launch is a copy of
// kotlinx.coroutines' launch and logging.Log's tree is the logger logging.Logger. The commits that changed the file
// give the proof for each: 60345975, b5a85142, bbba7b44.
package geofencing
import coroutines.launch
import logging.Log
class GeofenceEnterListener(
) : WoosmapProvider.RegionLogReadyListener {
    override fun RegionLogReadyCallback(log: RegionLog?) {
        log?.let {
            val logger = Log.tree
            logger.log("region listener: $it")
        }
    }
}

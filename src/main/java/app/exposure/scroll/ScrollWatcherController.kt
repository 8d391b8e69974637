/*
 * Keeps scroll trackers for the scrollable views of the attached activity, but only while the
 * exposure or heatmap feature flag is on. Each pre-draw of the attached window emits into
 * preDrawEvents. A main-scope coroutine samples that flow every 200 ms and rescans the activity,
 * so scans run at most once per interval however often frames draw. attachToActivity moves the
 * pre-draw listener and scans at once; detachFromActivity removes the listener, clears view tags
 * and calls onScrollReport on each tracker. Trackers sit in a per-activity map keyed by node
 * target, so rescans reuse a target's tracker instead of building a new one.
 */
package app.exposure.scroll

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import app.di7.ServiceLocator
import app.dispatch6.DispatchHolder
import app.logging.TaggedLogger
import app.paging.CaptureNode
import app.ui2.TreeNodeSelector
import app.ui3.isFeatureEnabled
import com.md.mcdonalds.gomcdo.R
import exposure.view.ViewNode
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import scroll.ScrollTracker
import viewtree.LayerTracker

/**
 * Attaches scroll watchers to the scrollable views of the current activity,
 * for exposure metrics and heatmaps.
 */
class ScrollWatcherController(
    private val viewTreeProvider: LayerTracker,
    private val debouncer: DispatchHolder,
) : ViewTreeObserver.OnPreDrawListener {

    // pre-draw signals; keeps only the newest ones when nobody is collecting
    val preDrawEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Both levels are weak-keyed, so an activity or target nothing else references can drop out
     * with its trackers. getOrPut stores null when tracker creation fails, and the register
     * methods then remove that entry.
     */
    private val watchersByActivity = WeakHashMap<Activity, WeakHashMap<Any, ScrollTracker?>>()

    /**
     * Weak, so the controller does not keep a finished activity alive; the sampled scan skips once
     * it has been cleared.
     */
    var attachedActivity: WeakReference<Activity>? = null

    /**
     * Set on the chosen exposure tracker in registerExposureWatchers; it starts as the shared
     * no-op callback.
     */
    private var watcherCallback: (Int, Int, Long) -> Unit = NoOpExposureCallback.noOpCallback

    init {
        // MainScope uses the main dispatcher, so sampled scans run on the UI thread.
        MainScope().launch {
            preDrawEvents
                .sample(exposureDelayMs)
                .collect {
                    // The reference is read at each sample, so the scan targets whichever activity
                    // is attached at that moment, or none.
                    attachedActivity
                        ?.get()
                        ?.let { activity ->
                            scanForScrollers(activity)
                        }
                }
        }
    }

    /**
     * Moves the preDraw listener to [activity]'s view tree and scans it for scrollers.
     */
    fun attachToActivity(activity: Activity) {
        logger.debug("Attaching to $activity")

        // The inner map must exist before scanning, because both register methods reach it with ?.
        // and would otherwise store no tracker at all.
        if (watchersByActivity[activity] == null)
            watchersByActivity[activity] = WeakHashMap()

        // Removing from the previous activity first keeps one decor view feeding preDrawEvents;
        // re-attaching the same activity removes the listener and then adds it again below.
        attachedActivity
            ?.get()
            ?.window
            ?.decorView
            ?.viewTreeObserver
            ?.removeOnPreDrawListener(this)

        // Scans at once instead of waiting for the first sampled pre-draw.
        scanForScrollers(activity)

        activity
            .window
            ?.decorView
            ?.viewTreeObserver
            ?.addOnPreDrawListener(this)

        attachedActivity =
            WeakReference(activity)
    }

    fun detachFromActivity(activity: Activity) {
        logger.debug("Detaching from $activity")
        activity
            .window
            ?.decorView
            ?.viewTreeObserver
            ?.removeOnPreDrawListener(this)
        // Clears the reference only when it points at this activity, so detaching an older
        // activity after a newer attach leaves the newer one in place.
        attachedActivity
            ?.let { activityRef ->
                if (activityRef.get() == activity) {
                    attachedActivity = null
                }
            }

        // clear the watcher tags and release the watchers
        watchersByActivity[activity]
            ?.forEach { (view, watcher) ->
                if (view is View) {
                    view.setTag(R.id.solraren_scollwatcher, null)
                }
                if (watcher != null) {
                    logger.debug("Destroying $watcher for ${view}")
                    watcher.onScrollReport()
                }
            }

        // Empties the map but keeps it for the activity, so a later attach reuses it.
        watchersByActivity[activity]?.clear()
    }

    /**
     * Forwards each preDraw event to the scan flow.
     */
    override fun onPreDraw(): Boolean {
        // tryEmit never suspends, and DROP_OLDEST makes room when the buffer is full, so pre-draw
        // never waits on the scan.
        preDrawEvents.tryEmit(Unit)

        // allow the draw to continue
        return true
    }

    /**
     * Finds the scrollable nodes under the activity's decor view and registers
     * exposure and heatmap watchers for them.
     */
    @Synchronized
    fun scanForScrollers(activity: Activity) {
        // Any Throwable is logged and swallowed, so one failing scan neither breaks the pre-draw
        // pass nor ends the sampling collector.
        try {
            logger.debug("Scanning for scrollers")
            val time = System.currentTimeMillis()
            // Flags are read on each scan, so a toggled flag takes effect at the next scan.
            val exposure = ServiceLocator.instance.isFeatureEnabled("exposure_metrics")
            val heatmaps = ServiceLocator.instance.isFeatureEnabled("heatmap")
            if (exposure || heatmaps) {
                val decorView = activity
                    .window
                    ?.decorView
                    ?: return

                val tree: ViewNode = ViewNode(viewTreeProvider, decorView)
                // A null result returns at once, leaving existing trackers untouched and skipping
                // the timing log at the end.
                val available = TreeNodeSelector.collectMatchingNodes(
                    root = tree,
                    probe = ScrollProbe.isScrollVisibleProbe,
                    maxNodeCount = max_nodes,
                    )
                    ?: return
                logger.debug("Found scroll nodes: ${available.size}")
                // Exposure runs first; heatmap registration then reuses any tracker exposure
                // created for the same target, since both use the same map.
                if (exposure) {
                    registerExposureWatchers(activity, available)
                }
                if (heatmaps) {
                    registerHeatmapWatchers(activity, available)
                }
            }
            logger.debug("Num scroll watchers: ${watchersByActivity[activity]?.size}, in ${System.currentTimeMillis() - time} ms, in $activity")
        } catch (t: Throwable) {
            logger.error("attachToDecorView", t)
        }
    }

    private fun registerExposureWatchers(activity: Activity, available: List<CaptureNode>) {
        // Takes the callback off every tracked watcher and reports once, so only the node chosen
        // below keeps the callback.
        watchersByActivity[activity]
            ?.values
            ?.forEach {
                if (it != null) {
                    it.callback = null
                    it.reportScroll()
                }
            }

        // Only the first node that is not exposure-excluded is followed, in collected order; with
        // none, only the callback removal above happens.
        available
            .firstOrNull { !it.isExposureExcluded() }
            ?.let { node ->
                val viewId = node.target()
                // For a new target the getOrPut block sets the callback and reports; the branch
                // below sets and reports again for both new and reused trackers.
                val existing = watchersByActivity[activity]
                    ?.let { map ->
                        map.getOrPut(viewId) {
                            node.createScrollWatcher(debouncer)
                                ?.also { watcher ->
                                    logger.debug("Exposure: creating $watcher for ${node.target()}")

                                    watcher.callback = watcherCallback
                                    watcher.reportScroll()
                                }
                        }
                    }

                // Null means createScrollWatcher returned null and getOrPut stored it; removing
                // the entry keeps nulls out of what detach and the size log read.
                if (existing != null) {
                    logger.debug("Exposure: attaching listener to $existing for ${node.target()}")

                    existing.callback = watcherCallback
                    existing.reportScroll()
                } else {
                    logger.debug("Exposure: removing null scroll watcher for ${node.target()}")
                    watchersByActivity[activity]?.remove(node.target())
                }
            }
    }

    private fun registerHeatmapWatchers(activity: Activity, available: List<CaptureNode>) {
        // Every collected node gets a tracker here, whereas exposure follows just one node.
        available.forEach { node ->
            val viewId = node.target()
            val existing = watchersByActivity[activity]
                ?.let { map ->
                    map.getOrPut(viewId) {
                        node.createScrollWatcher(debouncer)
                            ?.also {
                                logger.debug("Heatmaps: creating $it for ${node.target()}")
                            }
                    }
                }

            if (existing == null) {
                logger.debug("Heatmaps: removing null scroll watcher for ${node.target()}")
                watchersByActivity[activity]?.remove(node.target())
            }

            // Heatmap fields are set on the node's own scrollWatcher(); a node without one gets
            // none.
            node.scrollWatcher()?.let { heatmap ->
                heatmap.isMain = false

                // the node followed by its ancestors, up to the root
                val path = buildList<CaptureNode> {
                    var cursor: CaptureNode? = node
                    while (cursor != null) {
                        add(cursor)
                        cursor = cursor.getParent()
                    }
                }

                // The nearest entry on that path with a child index, which may be the node itself.
                val nextImmediateParent = path
                    .firstOrNull { it.childIndex() != null }

                // The id is "[0:i]" only when the first hasWatcherProbe match under that entry is
                // this node's target, else null. Example: a grandparent with child index 2 whose
                // first match is this node gives "[0:2]". When no path entry has an index, the id
                // is null.
                heatmap.heatmapId =
                    if (nextImmediateParent != null) {
                        TreeNodeSelector
                            .collectMatchingNodes(
                                root = nextImmediateParent,
                                probe = ScrollProbe.hasWatcherProbe,
                                maxNodeCount = 1,
                                ).firstOrNull()
                            .let { heatmapParent ->
                                if (heatmapParent?.target() == node.target())
                                    "[0:${nextImmediateParent.childIndex() ?: 0}]"
                                else
                                    null
                            }
                    } else null
            }
        }
        // The first collected node becomes main and gets id "0" when none was derived; the loop
        // above already set every other node's watcher to not main.
        val main = available.firstOrNull()
        if (main != null) {
            main.scrollWatcher()?.let {
                it.isMain = true
                if (it.heatmapId == null) {
                    it.heatmapId = "0"
                }
            }
            logger.debug("Heatmaps: main is ${main.scrollWatcher()}")
        }
    }

    companion object {
        private val logger = TaggedLogger("ScrollWatcherController")

        /** ms  */
        val exposureDelayMs = 200.milliseconds
        private const val max_nodes = 9
    }
}

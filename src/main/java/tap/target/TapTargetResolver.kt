/*
 * Turns a tap at screen pixels x and y into a NotificationStyle that holds a heatmap id and a
 * position in dp. The position is measured inside the outermost main scroll container around the
 * tapped element. Kind 0 climbs the Android view hierarchy. Every other kind climbs a Compose
 * ScrollNode chain, and only when the heatmap flags are enabled. Both paths use the same rules for
 * the discard marker and the default "0" id.
 */
package tap.target

import android.view.View
import app.gesture3.GestureTargetPayload
import composescroll.ScrollNode
import config.ConfigHolder
import app.network3.ConnectionInfo
import app.ui3.isFeatureEnabled
import app.gesture.capture.GestureTarget
import app.logging.TaggedLogger
import scroll.ScrollTracker
import app.exposure.scroll.ViewScrollWatcher
import tapdata.DeliveryInfoContinuation
import tapdata.NotificationData
import tapdata.NotificationStyle
import app.ui2.getScrollWatcher

class TapTargetResolver(
    private val deviceInfo: ConnectionInfo,
    private val kind: Int,
) : TargetPositionResolver {
    /**
     * Only kind 1 gets the Compose tag, even though every non-zero kind takes the Compose path in
     * resolve.
     */
    private val logger: TaggedLogger = when (kind) {
        1 -> TaggedLogger("TargetPositionResolverCompose")
        else -> TaggedLogger("TargetPositionResolverForViews")
    }

    override fun resolve(target: GestureTarget, x: Int, y: Int): NotificationStyle? {
        return when (kind) {
            0 -> {
                val view = target.view
                var list: View? = view
                logger.debug("Tap ${view.javaClass.simpleName}, $x, $y")
                val scrollers = mutableListOf<ScrollTracker>()
                // Collects scroll watchers from the tapped view up to the root, innermost first,
                // so lastOrNull finds the outermost main tracker.
                while (list != null) {
                    getScrollWatcher(list)?.let { scrollers.add(it) }
                    list = list.parent as? View
                }
                logger.debug("Parent scrollers: ${scrollers.joinToString()}")

                val mainScrollTracker = scrollers.lastOrNull { it.isMain }
                val vsw = mainScrollTracker as? ViewScrollWatcher
                val inside = vsw?.viewRef?.get()
                // With no main tracker, or when its view reference gives null, the raw screen
                // position is converted to dp and tagged "[root]".
                val adjustedPoint = if (mainScrollTracker == null || inside == null) {
                    val adjX = deviceInfo.toDp(x)
                    val adjY = deviceInfo.toDp(y)
                    logger.debug("Final pos $adjX, $adjY")
                    NotificationStyle(NotificationData("[root]", DeliveryInfoContinuation(adjX, adjY)))
                } else {
                    val loc = IntArray(2)
                    inside.getLocationOnScreen(loc)
                    // Makes the point relative to the scrolled content. With x 500, the view at
                    // screen x 100 and scrollX 300, relX is 700 before the dp conversion.
                    val relX = x - loc[0] + mainScrollTracker.scrollX
                    val adjX = deviceInfo.toDp(relX)
                    val relY = y - loc[1] + mainScrollTracker.scrollY
                    val adjY = deviceInfo.toDp(relY)
                    logger.debug(
                        StringBuilder("Final pos ").append(adjX).append(", ").append(adjY).append(" inside ")
                            .append(inside.javaClass.simpleName)
                            .append(": pos ")
                            .append(loc[0])
                            .append(", ")
                            .append(loc[1])
                            .append(" / scroll ")
                            .append(mainScrollTracker.scrollX)
                            .append(", ")
                            .append(mainScrollTracker.scrollY)
                            .toString()
                    )
                    // A tap made while the tracker is debouncing is marked for discard only if
                    // that flag is on. Otherwise a missing heatmap id becomes "0".
                    val heatmapId = if (mainScrollTracker.isDebouncing() && isFeatureEnabled(ConfigHolder.current, "disable_analytics_tap_on_scrolling")) {
                        "[cs_internal_discard]"
                    } else {
                        mainScrollTracker.heatmapId ?: "0"
                    }
                    NotificationStyle(NotificationData(heatmapId, DeliveryInfoContinuation(adjX, adjY)))
                }
                adjustedPoint
            }
            else -> {
                // Both "heatmap" and "heatmap_compose" must be enabled, or no position is
                // reported.
                if (!(isFeatureEnabled(ConfigHolder.current, "heatmap") && isFeatureEnabled(ConfigHolder.current, "heatmap_compose"))) return null
                val rawPoint = target.view
                logger.debug("Tap ${rawPoint.javaClass.simpleName}, $x, $y")

                // Returns null unless the target carries a Compose payload.
                val composePayload = target.payload as? GestureTargetPayload ?: return null
                var current: ScrollNode? = composePayload.node
                val scrollers = mutableListOf<ScrollNode>()
                // Keeps only nodes that have a tracker, innermost first, so lastOrNull picks the
                // outermost main one.
                while (current != null) {
                    if (current.tracker != null) scrollers.add(current)
                    current = current.parent
                }
                logger.debug("Parent Compose scrollers: ${scrollers.joinToString()}")

                // Unlike the view path, which falls back to "[root]", this path returns null when
                // there is no main scroller.
                val mainNode = scrollers.lastOrNull { it.tracker?.isMain == true } ?: return null
                val track = mainNode.tracker
                val box = mainNode.bounds
                val l = box.left
                val t = box.top
                // Scroll offsets default to 0 when the tracker is null.
                val sx = track?.scrollX ?: 0
                val sy = track?.scrollY ?: 0

                // Works the same way as the view path, using the node's bounds. With y 800, top
                // 200 and scrollY 50, the value converted is 650.
                val adjX = deviceInfo.toDp(x - l + sx)
                val adjY = deviceInfo.toDp(y - t + sy)

                logger.debug(
                    StringBuilder("Final pos ").append(adjX).append(", ").append(adjY).append(" inside ")
                        .append(mainNode.label)
                        .append(" / ")
                        .append(mainNode.id)
                        .append(": pos ")
                        .append(l)
                        .append(", ")
                        .append(t)
                        .append(" / scroll ")
                        .append(sx)
                        .append(", ")
                        .append(sy)
                        .toString()
                )

                // A null tracker always yields "0". A debouncing tracker is discarded only when
                // the flag is on.
                val heatmapId = if (track != null && track.isDebouncing() && isFeatureEnabled(ConfigHolder.current, "disable_analytics_tap_on_scrolling")) {
                    "[cs_internal_discard]"
                } else if (track != null) {
                    track.heatmapId ?: "0"
                } else {
                    "0"
                }

                NotificationStyle(NotificationData(heatmapId, DeliveryInfoContinuation(adjX, adjY)))
            }
        }
    }
}

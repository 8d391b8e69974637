package view.snapshot

import android.graphics.Rect
import capture.NodeVisitor
import capture.ScrollNodeHost
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import model.ContainerType
import model.ScrollableList
import model.SnapshotNode
import app.graphics.LayoutNodeScrollInfo
import compose.layout.x0_2
import app.selection.ChildType
import app.selection.CollectionsUtil
import v3.c_2
import w4.a_2
import w4.n_2
import w4.x_2

/**
 * Maps a [ScrollNodeHost] subtree into a serializable [SnapshotNode] hierarchy.
 *
 * Provides id, coordinates, zIndex, alpha, colour, image, visibility, and typeOfChild for
 * each node during traversal. The first node created is stored in [firstNode].
 *
 * @param bitmapProvider Optional callback that captures the given area as a Base64-encoded image,
 *   or null. When null, no images are captured and alpha is reported as 1.
 */
internal class NodeMapper(
    private val bitmapProvider: ((Rect) -> String?)?,
    private val bitmap: BitmapEncoder,
    val firstNode: Ref.ObjectRef<SnapshotNode?>,
) : NodeVisitor<SnapshotNode> {

    /**
     * `node` must be a `LayoutNodeScrollInfo`, or the cast throws.
     */
    override fun createNode(
        acc: SnapshotNode?,
        node: ScrollNodeHost,
        roundScale: c_2,
        mappedRect: c_2,
        nodeName: String,
        scaleX: Int,
        scaleY: Float
    ): SnapshotNode {
        val scrollInfo = node as LayoutNodeScrollInfo
        val semanticsNode = scrollInfo.semanticsNodeState
        // Bounds are rounded to whole pixels, so 10.4 becomes 10 and 10.5 becomes 11. This local
        // shadows the `mappedRect` parameter.
        val mappedRect = Rect(
            /* left = */ roundScale.a.roundToInt(),
            /* top = */ roundScale.b.roundToInt(),
            /* right = */ roundScale.c.roundToInt(),
            /* bottom = */ roundScale.d.roundToInt()
        )
        val isCaptureAsBitmap = bitmapProvider != null
        // Without a provider, alpha is always reported as 1.
        val alpha = if (isCaptureAsBitmap) scrollInfo.modifiersSummary.alpha else 1f
        val hexColor = scrollInfo.resourceId.value?.let { CollectionsUtil.colorIntToHex(it) }
        // Nodes without a colour are captured as an image
        val base64Bitmap: String? = when {
            // A coloured node never gets an image.
            bitmapProvider != null && hexColor == null -> when {
                scrollInfo.children.any { it is ScrollNodeHost } -> when {
                    // Scrollable nodes draw themselves
                    semanticsNode != null && semanticsNode.k().a.b(n_2.d) ->
                        bitmap.snapshotToBase64(node, bitmapProvider, mappedRect)

                    // Of the nodes with children, only those with `x_2.y` and without `n_2.d` use
                    // the provider directly. The rest draw through `snapshotToBase64`.
                    semanticsNode != null && semanticsNode.k().a.b(x_2.y) ->
                        bitmapProvider.invoke(mappedRect)

                    else -> bitmap.snapshotToBase64(node, bitmapProvider, mappedRect)
                }

                else -> bitmapProvider.invoke(mappedRect)
            }

            else -> null
        }

        // `colorHex` is never null.
        val hexColor2 = hexColor ?: "#00FFFFFF" // transparent

        val viewId = scrollInfo.rootLayoutNode.id.toString()

        // Scrollable nodes become lists when they can also scroll to an index
        var typeOfChild: ChildType = ContainerType.DEFAULT
        if (semanticsNode != null) {
            // A node becomes a container only with both `x_2.v` and an `n_2.d` action. `n_2.f`
            // then makes it a list.
            val scrollRange = semanticsNode.k().a.d(x_2.v)
            val scrollBy = (semanticsNode.k().a.d(n_2.d) as a_2<*>?)?.b
            if (scrollRange != null && scrollBy != null) {
                val scrollToIndex = (semanticsNode.k().a.d(n_2.f) as a_2<*>?)?.b
                typeOfChild = if (scrollToIndex != null) ScrollableList else ContainerType.SCROLLABLE
            }
        }
        val isScrollable = scrollInfo.isScrollable
        val isScrollon = scrollInfo.isImportantForAccessibility

        // The last zIndex modifier wins
        var zIndex = 0.0f
        // The default is 0. A modifier whose value can't be read keeps the earlier value.
        for (entry in scrollInfo.layoutNode.t()) {
            val modifier = entry.a
            if (modifier is x0_2<*>) {
                val value = LayoutNodeScrollInfo.readFloatField(modifier, "zIndex")
                zIndex = value?.toFloat() ?: zIndex
            }
        }
        val isVisible = scrollInfo.isVisible
        val duration = scrollInfo.scrollWatcher
        val isEmpty = scrollInfo.isEmptyOrHidden
        val node2 = SnapshotNode(
            /* id = */ viewId,
            /* type = */ nodeName,
            /* parent = */ acc,
            /* bounds = */ mappedRect,
            /* zIndex = */ zIndex,
            /* isVisible = */ isVisible,
            /* clippedBy = */ scaleX,
            /* alpha = */ alpha,
            /* colorHex = */ hexColor2,
            /* imgB64 = */ base64Bitmap,
            /* children = */ mutableListOf(),
            /* typeOfChild = */ typeOfChild,
            /* isScrollable = */ isScrollable,
            /* isEmpty = */ isEmpty,
            /* isScrollon = */ isScrollon,
            /* delayInMS = */ duration
        )

        // The first node created becomes the root and is not added to any parent. Later nodes are
        // attached only when `acc` is non-null.
        when (firstNode.element) {
            null -> {
                firstNode.element = node2
                return node2
            }
            else -> if (acc != null) acc.children.add(node2)
        }
        return node2
    }
}

/*
 * Wraps a Compose LayoutNode as a CaptureNode and ScrollNodeHost, answering tag, name, bounds,
 * visibility and tree questions from the node, its modifier entries and its semantics
 * configuration. Parent and children are wrapped anew on each access through the PagingContext,
 * with View wrappers used for the owner and for interop views. Scroll handling runs in two stages:
 * semantics decide whether a node scrolls along an axis, while modifiersSummary reads the
 * modifiers' inspector data to find the scroll state object. createScrollWatcher stores a tracker
 * in a map shared by all instances, and scrollWatcher later reads it back by layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.l2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner
import app.gesture.GestureExclusion
import app.gesture.PointerKeys
import app.canvas.CanvasWrapper
import app.collection.NodeVector
import app.compose.locals.PersistentLocalMap
import app.compose.screens.AnimationSpecState
import app.compose.screens.readLocal
import app.compose.state.BaseScrollWatcher
import app.compose.state.LazyColumnScrollWatcher
import app.compose.state.LazyVerticalGridScrollWatcher
import app.compose.state.ScrollStateAdapter
import app.coroutine.tasks.LazyListScroller
import app.coroutine.tasks.Orientation
import app.debounce.Debouncer
import app.focus.DispatchLambda
import app.geometry.Offset
import app.geometry.Rect2
import app.layout.DensityUtil
import app.layout.ModifierEntry
import app.lazy.content.ActionResult
import app.logging.TaggedLogger
import app.math.offsetOf
import app.di5.ModifierInfoData
import app.node.NodeElement
import app.nodes.toCaptureNode
import app.nodes.toColorHex
import app.paging.CaptureNode
import app.paging.PageSource
import app.paging.PagingContext
import app.scroll.VerticalLazyUiNodeScroller
import app.scroll.VerticalScrollNodeScroller
import app.scrollhost.ScrollNodeHost
import app.semantics.CollectionInfo
import app.semantics.ScrollAxisRange
import app.semantics.SemanticsAction
import app.semantics.SemanticsKeys
import app.semantics.SemanticsProperties
import app.semantics.TextLayoutNode
import kotlinx.coroutines.flow.MutableStateFlow
import app.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import coroutines.internal.MainDispatcherHolder
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.roundToInt
import scroll.ScrollTracker
import screencapture.PriorityComparator
import app.weakref.WeakRefHolder

/**
 * rootLayoutNode and node hold the same LayoutNode; wrappers are created freely, so compare nodes
 * through layoutNode rather than wrapper identity.
 */
class LayoutNodeScrollInfo(
    @JvmField val rootLayoutNode: LayoutNode,
    @JvmField val context: PagingContext,
) : ScrollNodeHost {
    /**
     * Each lazy slot is computed by LayoutNodeLazyValue from this instance and an integer
     * selector, at most once per wrapper, so the cached tag, name, color, semantics and other
     * values keep their first result even if the node changes later.
     */
    private val nodeDetails = lazy(LayoutNodeLazyValue(this, 5))

    private val nameValue = lazy(LayoutNodeLazyValue(this, 4))

    private val resourceIdValue = lazy(LayoutNodeLazyValue(this, 2))

    private val tagValue = lazy(LayoutNodeLazyValue(this, 1))

    private val semanticsNode = lazy(LayoutNodeLazyValue(this, 6))

    @JvmField
    val node: LayoutNode = rootLayoutNode

    private val colorValue = lazy(LayoutNodeLazyValue(this, 0))

    private val nodeExtras = lazy(LayoutNodeLazyValue(this, 3))

    override val tag: String?
        get() = tagValue.value as String?

    override val name: String?
        get() = nameValue.value as String?

    override val layoutNode: Any?
        get() = rootLayoutNode

    /**
     * The cached value must be a Number; it is narrowed with toInt.
     */
    override val resourceId: Int
        get() = (resourceIdValue.value as Number).toInt()

    /**
     * Prefers the GestureExclusion entry of the semantics configuration; with no semantics state
     * or no entry it falls back to the pointer key in the composition locals, which must then be a
     * non-null Boolean or the cast throws.
     */
    override val isImportantForAccessibility: Boolean
        get() {
            val props = getSemanticsNodeState()
            val gestureKeys = props?.getConfiguration()?.props
            val gestureAction = gestureKeys?.get(GestureExclusion.excludeFromGestureRecognition) as Boolean?
            return gestureAction ?: ((rootLayoutNode.compositionLocalMap as PersistentLocalMap)
                .readLocal(PointerKeys.pointerKey) as Boolean)
        }

    /**
     * A zero-area rect, including the Rect(0, 0, 0, 0) that bounds returns on failure, makes the
     * node invisible.
     */
    override val isVisible: Boolean
        get() = bounds.isEmpty.not()

    /**
     * When ComposeReflection.isComposeAtLeast1110 is set, parent and owner are read through
     * LayoutNodeMethods getters instead of the properties, as in children and modifierNodes. A
     * parentless node hangs under its owner's View; with no owner, or a non-View owner, there is
     * no parent.
     */
    override val parent: CaptureNode?
        get() {
            val useReflection = ComposeReflection.isComposeAtLeast1110
            val parentLayoutNode = when {
                useReflection -> {
                    val parentNodeGetter = LayoutNodeMethods.parentNodeGetter
                    parentNodeGetter.invoke(rootLayoutNode) as LayoutNode?
                }
                else -> rootLayoutNode.parent
            }
            if (parentLayoutNode != null) {
                return parentLayoutNode.toCaptureNode(context)
            }
            val owner = when {
                useReflection -> {
                    val ownerGetter = LayoutNodeMethods.ownerGetter
                    ownerGetter.invoke(rootLayoutNode) as Owner?
                }
                else -> rootLayoutNode.owner
            }
            val view = owner as? View ?: return null
            return context.wrapView(view)
        }

    override val scrollWatcher: ScrollTracker?
        get() = watchers[rootLayoutNode]

    /**
     * Uses System.identityHashCode of node.b widened to Long, so any equals or hashCode override
     * is ignored.
     */
    override val identityHash: Long
        get() = System.identityHashCode(node.b).toLong()

    /**
     * Only children of a parent that scrolls along one axis and reports a scroll position get an
     * index, computed relative to the first entry of parent.children and shifted by that position.
     */
    override val siblingIndex: Int?
        get() {
            val parentAsLazyColumn = parent as? LayoutNodeScrollInfo ?: return null
            val isVerticalScroll = parentAsLazyColumn.isVerticallyScrollable()
            if (!isVerticalScroll && !parentAsLazyColumn.isHorizontallyScrollable()) {
                return null
            }
            val siblings: List<CaptureNode> = parentAsLazyColumn.children
            val firstPos: Int? = parentAsLazyColumn.scrollPosition
            if (siblings.isEmpty() || firstPos == null) {
                return null
            }
            if (siblings.size == 1) {
                return firstPos
            }
            val firstVisible = siblings[0]
            val siblingsTopToBottom = when {
                isVerticalScroll -> siblings.sortedWith(PriorityComparator(5))
                else -> siblings.sortedWith(PriorityComparator(6))
            }
            // Example: the parent reports firstPos 10, the child listed first by parent.children
            // sits at index 2 after re-sorting and this node at index 4, giving 10 + 4 - 2 = 12. A
            // missed lookup makes indexOfFirst yield -1, which enters the sum.
            val firstPosition = siblingsTopToBottom.indexOfFirst {
                it.layoutNode == firstVisible.layoutNode
            }
            val currentPosition = siblingsTopToBottom.indexOfFirst {
                it.layoutNode == rootLayoutNode
            }
            return firstPos + currentPosition - firstPosition
        }

    /**
     * Any exception while reading modifiers or coordinators yields Rect(0, 0, 0, 0). Without an
     * offset-like modifier the first entry's coordinator is measured; with no entries,
     * rootLayoutNode.nodes.c is used.
     */
    override val bounds: Rect
        get() = runCatching {
            val modifiers = rootLayoutNode.getModifierInfo()
            var boundsSource: ModifierEntry? = modifiers.firstOrNull()
            var previous: ModifierEntry? = null
            // Measure from the modifier that follows the last offset-like modifier.
            for (info in modifiers.asReversed()) {
                val modifierName = (info.modifier as? MutableStateFlow)?.inspectorName
                // Walking backwards, previous holds the entry right after the current one in
                // forward order. For [padding, offset, background] the match at offset picks
                // background; if the offset-like entry comes last, previous is null and the
                // fallback coordinator is used.
                if (modifierName == "DraggableAnchorsElement" || modifierName == "offset") {
                    boundsSource = previous
                    break
                }
                previous = info
            }
            val coordinator = boundsSource?.coordinator ?: rootLayoutNode.nodes.c
            val position = coordinator.f(Offset.Zero)
            val left = position.x.roundToInt()
            val top = position.y.roundToInt()
            // Width sits in the high 32 bits of the size and height in the low 32: position (10.4,
            // 20.6) with size (100 shl 32) or 40 gives Rect(10, 21, 110, 61).
            val size = coordinator.c
            Rect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }.getOrDefault(Rect(0, 0, 0, 0))

    /**
     * Kept only when both H() and G() return true; interop views become View wrappers only while
     * context.isInteropEnabled, and the list is ordered with PriorityComparator(7), whose first
     * element siblingIndex relies on.
     */
    override val children: List<CaptureNode>
        get() = (when {
            ComposeReflection.isComposeAtLeast1110 -> {
                LayoutNodeMethods.childrenGetter.invoke(rootLayoutNode) as List<LayoutNode>
            }
            else -> rootLayoutNode.children
        }).filter {
            it.H() && it.G()
        }.map {
            val interopView = it.interopViewFactoryHolder?.interopView
            if (context.isInteropEnabled && interopView != null) {
                context.wrapView(interopView)
            } else {
                LayoutNodeScrollInfo(it, context)
            }
        }.sortedWith(PriorityComparator(7))

    /**
     * && binds tighter than ||, so a color hex starting with "#00" or empty bounds triggers the
     * check, which then needs every child to have empty bounds; with no children, all returns
     * true.
     */
    override val isEmptyOrHidden: Boolean
        get() {
            val color = colorValue.value as Int?
            if (color != null && color.toColorHex().startsWith("#00") || bounds.isEmpty) {
                return children.all { it.bounds.isEmpty }
            }
            return false
        }

    /**
     * Null unless semantics report a one-axis scroll; the first modifier named in SCROLLABLE_KEYS
     * must expose a "state" element that is an ActionResult, whose position index is read as an
     * int. Any missing step yields null.
     */
    val scrollPosition: Int?
        get() {
            if ((isVerticallyScrollable() || isHorizontallyScrollable()).not()) {
                return null
            }

            val keyValuePairs =
                rootLayoutNode.getModifierInfo().mapNotNull { it.modifier as? MutableStateFlow }
            val scrollPositions =
                keyValuePairs.firstOrNull { SCROLLABLE_KEYS.contains(it.inspectorName) }
                    ?: return null
            val modifierDataMembers = scrollPositions.inspectableElements
            val stateField = modifierDataMembers?.firstOrNull { it.name == "state" }
                ?: return null
            val scrollStateValue = stateField.value as? ActionResult ?: return null
            return (scrollStateValue.scrollPosition.indexState as AnimationSpecState).intValue
        }

    /**
     * Needs all of: a vertical axis range, a ScrollBy action, and CollectionInfo with rowCount 1
     * and columnCount above 0. CollectionInfo with rowCount 1 and columnCount 20 passes here;
     * rowCount 20 and columnCount 1 passes only isHorizontallyScrollable.
     */
    fun isVerticallyScrollable(): Boolean {
        val semanticsNodeState = getSemanticsNodeState() ?: return false
        val semanticsNodeConfiguration = semanticsNodeState.getConfiguration().props
        val collectionInfoAction =
            semanticsNodeConfiguration
                .get(SemanticsProperties.CollectionInfo) as CollectionInfo?
        val scrollAxisRangeAction = semanticsNodeConfiguration
            .get(SemanticsProperties.VerticalScrollAxis)
        val scrollByAction = semanticsNodeConfiguration.contains(SemanticsKeys.ScrollBy)
        return scrollAxisRangeAction != null &&
                scrollByAction &&
                collectionInfoAction != null &&
                collectionInfoAction.rowCount == 1 &&
                collectionInfoAction.columnCount > 0
    }

    /**
     * Mirror of isVerticallyScrollable with the axis and the row and column roles swapped.
     */
    fun isHorizontallyScrollable(): Boolean {
        val semanticsNode = getSemanticsNodeState() ?: return false
        val configuration = semanticsNode.getConfiguration().props
        val collectionInfoAction =
            configuration.get(SemanticsProperties.CollectionInfo) as CollectionInfo?
        val horizontalScrollAxisRangeAction = configuration
            .get(SemanticsProperties.HorizontalScrollAxis)
        val scrollByAction = configuration.contains(SemanticsKeys.ScrollBy)
        return horizontalScrollAxisRangeAction != null &&
                scrollByAction &&
                collectionInfoAction != null &&
                collectionInfoAction.columnCount == 1 &&
                collectionInfoAction.rowCount > 0
    }

    fun drawToCanvas(processor: Canvas) {
        val wrapper = CanvasWrapper()
        wrapper.canvas = processor
        // Children are detached while drawing so that only this node is drawn.
        val nodes = NodeVector(arrayOfNulls<LayoutNode>(16))
        nodes.addAll(nodes.size, rootLayoutNode.x())
        rootLayoutNode.x().clear()
        try {
            val drawInvoker = LayoutNodeMethods.drawInvoker
            drawInvoker.invoke(rootLayoutNode, wrapper)
        } finally {
            rootLayoutNode.x().clear()
            val restored = rootLayoutNode.x()
            restored.addAll(restored.size, nodes)
        }
    }

    fun getSemanticsNodeState(): TextLayoutNode? {
        return semanticsNode.value as TextLayoutNode?
    }

    /**
     * Unlike bounds, offset-like modifiers are ignored: the first entry's coordinator is measured,
     * or rootLayoutNode.nodes.c when there are no entries.
     */
    val layoutBounds: Rect2
        get() {
            val coordinates = rootLayoutNode.getModifierInfo().firstOrNull()
            if (coordinates != null) {
                return DensityUtil.boundsOf(coordinates.coordinator)
            }
            return DensityUtil.boundsOf(rootLayoutNode.nodes.c)
        }

    /**
     * One pass over the modifier entries: each is recorded with its modifier's hashCode, layoutId,
     * scroll and offset values are overwritten by later matches, and alpha values multiply.
     * canScroll in the result needs a vertical orientation plus a kept state.
     */
    fun modifiersSummary(): ModifiersSummary {
        val modifiers = rootLayoutNode.getModifierInfo()
        val density = node.density

        var offsetX = 0f
        var scrollY = 0f
        var offsetY = 0f
        var alpha = 1.0f
        var id: String? = null
        var scrollableState: LazyListScroller? = null
        var isScrollingVertical = false
        var scrollX = 0f
        val modifierInfo = ArrayList<ModifierInfoData>()
        modifiers.forEach { modifierNode ->
            val originalModifier = modifierNode.modifier
            modifierInfo.add(ModifierInfoData(originalModifier.hashCode(), modifierNode))
            if (originalModifier is MutableStateFlow) {
                val name = originalModifier.inspectorName
                when (name) {
                    "layoutId" -> {
                        val value = originalModifier.inspectorValue
                        id = value as? String
                    }

                    in SCROLLABLE_KEYS -> {
                        val data = originalModifier.inspectableElements
                        val fields = data.associate { it.name to it.value }
                        isScrollingVertical = fields["orientation"] == Orientation.Vertical
                        val state = fields["state"] as? LazyListScroller
                        // Only for l2_2 states is a value read, through state.a.h(), into scrollY
                        // or scrollX by orientation; list and grid states are only kept as
                        // scrollableState.
                        if (state is l2_2) {
                            val currValue = state.a.h()
                            if (isScrollingVertical) {
                                scrollY = currValue.toFloat()
                            } else {
                                scrollX = currValue.toFloat()
                            }
                            scrollableState = state
                        } else if (state is LazyListState || state is LazyGridState) {
                            scrollableState = state
                        }
                    }

                    "offset" -> {
                        val data = originalModifier.inspectableElements
                        val fields = data.associate { it.name to it.value }
                        val offsetFunction = fields["offset"] as? (Any?) -> Any?
                        if (offsetFunction != null) {
                            // The lambda takes the density and returns an IntOffset with x in the
                            // high and y in the low 32 bits: packed (5 shl 32) or 7 gives x 5, y
                            // 7; a low word of 0xFFFFFFFF gives y -1 after toInt.
                            val packed = (offsetFunction.invoke(density) as IntOffset).packedValue
                            offsetX = (packed shr 32).toInt().toFloat()
                            offsetY = (packed and 0xffffffffL).toInt().toFloat()
                        }
                    }
                }
            }
            if (originalModifier is NodeElement<*>) {
                val alphaModifiers = readFloatField(originalModifier, "alpha")
                if (alphaModifiers != null) {
                    // Two elements with alpha 0.5 combine to 0.25; elements lacking a float alpha
                    // field leave the running value unchanged.
                    alpha *= alphaModifiers
                }
            }
        }

        return ModifiersSummary(
            id,
            alpha,
            offsetOf(scrollX, scrollY),
            offsetOf(offsetX, offsetY),
            scrollableState,
            isScrollingVertical,
            modifierInfo,
        )
    }

    /**
     * Follows child links from the chain head until a null child, returning a fresh list in chain
     * order on every read.
     */
    val modifierNodes: java.util.ArrayList<Modifier.Node>
        get() {
            val useReflection = ComposeReflection.isComposeAtLeast1110
            val its: NodeChain = when {
                useReflection -> {
                    LayoutNodeMethods.nodesGetter.invoke(rootLayoutNode) as NodeChain
                }
                else -> rootLayoutNode.nodes
            }
            val allNodes = java.util.ArrayList<Modifier.Node>()
            var head: Modifier.Node? = when {
                useReflection -> {
                    NodeChainMethods.headGetter.invoke(its) as Modifier.Node
                }
                else -> its.head
            }
            while (head != null) {
                allNodes.add(head)
                head = when {
                    ComposeReflection.isComposeAtLeast1110 -> {
                        val childGetter = ModifierNodeMethods.childGetter
                        childGetter.invoke(head) as Modifier.Node?
                    }
                    else -> head.child
                }
            }
            return allNodes
        }

    companion object {
        /**
         * Shared by every instance and weakly keyed, so an entry can be dropped once its
         * LayoutNode is no longer strongly reachable; scrollWatcher returns null until
         * createScrollWatcher registers one.
         */
        @JvmStatic
        private val watchers = WeakHashMap<LayoutNode, ScrollTracker>()

        /**
         * Inspector names that scrollPosition and modifiersSummary treat as scroll containers.
         */
        private val SCROLLABLE_KEYS = listOf("scrollable", "scrollingContainer", "scrollableArea")

        val LOG = TaggedLogger("ComposeUiNodeImpl")

        /**
         * getDeclaredField sees only fields declared on the element's own class, not inherited
         * ones; a missing, inaccessible or non-float-convertible field gives null.
         */
        @JvmStatic
        fun readFloatField(element: NodeElement<*>, fieldName: String): Float? {
            return try {
                val declaredField = element.javaClass.getDeclaredField(fieldName)
                declaredField.isAccessible = true
                declaredField.getFloat(element)
            } catch (e: NoSuchFieldException) {
                null
            } catch (e: IllegalAccessException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    override fun isScrollable(): Boolean {
        val semanticsNodeState = getSemanticsNodeState() ?: return false
        return semanticsNodeState.getConfiguration().props.contains(SemanticsKeys.Scrollable)
    }

    /**
     * Only a summary with a vertical scroll state gets a watcher. The node passes through a
     * WeakReference so watcher and callback don't keep it alive; states other than l2_2, list or
     * grid yield null without touching the map, and a new watcher replaces any earlier one for the
     * node.
     */
    override fun createScrollWatcher(debouncer: Debouncer): ScrollTracker? {
        val summary = modifiersSummary()
        if (summary.canScroll) {
            val layoutNode = rootLayoutNode
            val reference = WeakReference(layoutNode)
            val callback = DispatchLambda(reference, 9)
            val holder = WeakRefHolder(reference)
            val state = summary.scrollableState
            val watcher: BaseScrollWatcher?
            if (state is l2_2) {
                // Only this adapter gets its own main-dispatcher scope and is started here; list
                // and grid watchers are returned without a start call.
                val scope = CoroutineScope(MainDispatcherHolder.dispatcher)
                watcher = ScrollStateAdapter(holder, debouncer, callback, scope)
                watcher.start()
            } else if (state is LazyListState) {
                watcher = LazyColumnScrollWatcher(holder, debouncer, callback)
            } else if (state is LazyGridState) {
                watcher = LazyVerticalGridScrollWatcher(holder, debouncer, callback)
            } else {
                watcher = null
            }
            if (watcher != null) {
                watchers[layoutNode] = watcher
                LOG.debug("scrollWatchers num = ${watchers.size}, added $watcher")
                return watcher
            }
        }
        return null
    }

    /**
     * Empty or hidden nodes are reported as not stationary; otherwise null leaves the answer open.
     */
    override fun isStationary(): Boolean? = if (isEmptyOrHidden) false else null

    override fun isInert(): Boolean = false

    /**
     * Needs a horizontal scroll axis range and a ScrollBy action, else null; the range is passed
     * on as collectionInfo. A ScrollTo action as well selects VerticalLazyUiNodeScroller,
     * otherwise VerticalScrollNodeScroller is built.
     */
    override fun getScrollableScroller(): PageSource? {
        val semanticsNodeState = getSemanticsNodeState() ?: return null
        val horizontalScrollAxisAction =
            semanticsNodeState.getConfiguration().props
                .get(SemanticsProperties.HorizontalScrollAxis) as ScrollAxisRange?
        val scrollByAction =
            semanticsNodeState.getConfiguration().props.get(SemanticsKeys.ScrollBy) as SemanticsAction?
        val scrollByFunc =
            scrollByAction?.action as kotlin.jvm.functions.Function2<kotlin.Unit, kotlin.Boolean, kotlin.Boolean>?
        return if (!(horizontalScrollAxisAction == null || scrollByFunc == null)) {
            val scrollToAction =
                semanticsNodeState.getConfiguration().props.get(SemanticsKeys.ScrollTo) as SemanticsAction?
            val scrollToFunc =
                scrollToAction?.action as kotlin.jvm.functions.Function1<Int, kotlin.Unit>?
            if (!(scrollToFunc == null)) {
                VerticalLazyUiNodeScroller(
                    scrollableSource = this,
                    scrollToIndex = scrollToFunc,
                    scrollByDirection = scrollByFunc,
                    collectionInfo = horizontalScrollAxisAction,
                )
            } else VerticalScrollNodeScroller(
                scrollableSource = this,
                scrollByDirection = scrollByFunc,
                collectionInfo = horizontalScrollAxisAction,
            )
        } else null
    }

    /**
     * Rebuilds the whole modifier summary on each call.
     */
    override fun hasActiveScrollState(): Boolean = modifiersSummary().canScroll
}

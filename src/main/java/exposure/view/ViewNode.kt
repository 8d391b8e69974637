/*
 * Adapts an Android View to the CaptureNode tree that LayerTracker walks. Children and parents are
 * created on demand as new ViewNode instances, with Compose content bridged through wrapNode and
 * findNodeForView when context.composeModule is set. RecyclerView, ScrollView and NestedScrollView
 * nodes can supply a scroll source and a scroll watcher. The internal RecyclerView of a ViewPager2
 * is singled out, so sibling index and current page come from the pager. The text dump and several
 * flags are computed once per node and cached.
 */
package exposure.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.paging.CaptureNode
import app.paging.PageSource
import app.ui2.findNodeForView
import app.ui2.getScrollWatcher
import app.ui2.matchesClassName
import app.ui2.wrapNode
import app.lifecycle3.ViewUtils2
import app.dispatch6.DispatchHolder
import app.exposure.scroll.PlainViewScrollWatcher
import app.exposure.scroll.RecyclerViewScrollWatcher
import capture.LayerTracker
import scroll.ScrollTracker
import ui.scroll.VerticalScroller
import ui.scroll.ViewScroller

import com.md.mcdonalds.gomcdo.R

import java.lang.reflect.Method

class ViewNode(val context: LayerTracker, val view: View) : CaptureNode {

    /**
     * Dumped on the first text() call only, so later changes to the view are not reflected.
     */
    private val dumpText: String by lazy { context.dumper.dumpToString(view) }

    override fun children(): List<CaptureNode> {
        val composeModule = context.composeModule
        val androidComposeView = view as? AndroidComposeView

        // For a Compose host, the Compose layout root is the first child, followed by its embedded
        // Android views unless leafOnly is set.
        if (composeModule != null && androidComposeView != null) {
            val composeChildren = mutableListOf<CaptureNode>()
            androidComposeView.root.wrapNode(context)?.let { composeChildren.add(it) }
            if (!context.leafOnly && androidComposeView is ViewGroup) {
                for (i in 0 until androidComposeView.childCount) {
                    val child = androidComposeView.getChildAt(i)
                    // A child with zero width and zero height is dropped unless it is a ViewGroup:
                    // a 0x0 TextView is skipped, but a 0x0 FrameLayout is kept.
                    if (child.height != 0 || child.width != 0 || child is ViewGroup) {
                        composeChildren.add(ViewNode(context, child))
                    }
                }
            }
            return composeChildren
        }

        val group = view as? ViewGroup ?: return emptyList()

        // Outside Compose, every child is kept regardless of its size.
        return List(group.childCount) { ViewNode(context, group.getChildAt(it)) }
    }

    override fun getName(): String = context.helper.getComponentName(view)

    override fun scrollSource(): PageSource? {
        return when {
            // canScrollVertically(1) or (-1) means content lies below or above, so a list whose
            // content fits returns null. ViewPager2 internals and NavigationMenuView are excluded.
            view is RecyclerView && (view.canScrollVertically(1) || view.canScrollVertically(-1)) && !view.isViewPager2() && !matchesClassName(
                view, "NavigationMenuView"
            ) -> VerticalScroller(this)

            (view is ScrollView || view is NestedScrollView)
                && (view.canScrollVertically(1) || view.canScrollVertically(-1)) -> ViewScroller(view)

            else -> null
        }
    }

    override fun isExcludedFromExposure(): Boolean {
        // Any non-null tag under this id marks exclusion; the tag's value is not inspected.
        return view.getTag(R.id.solraren_exclude_from_exposure_metric) != null
    }

    /**
     * Both are required, so a clickable view without a click listener reports false.
     */
    override fun isClickable(): Boolean = view.isClickable && view.hasOnClickListeners()

    override fun identityHash(): Long = System.identityHashCode(view).toLong()

    override fun text(): String = dumpText

    override fun isPlaceholder(): Boolean = ViewUtils2.isPlaceholderView(view)

    override fun isRootNode(): Boolean = false

    override fun node(): Any = view

    /**
     * This view's index within its parent from dumper.indexOf, or 0 when the parent is not a
     * ViewGroup. It is computed once, so later reordering is not seen.
     */
    private val childCount: Int by lazy {
        val parent = view.parent
        (parent as? ViewGroup)?.let { context.dumper.indexOf(view, it) } ?: 0
    }

    override fun countChildren(): Int = childCount

    override fun siblingIndex(): Int? {
        val parent = view.parent
        val vp = parent as? ViewGroup
        // Only pages held by a ViewPager2's internal RecyclerView get an index; all other views
        // return null.
        return if (vp != null && vp.isViewPager2()) context.dumper.indexOf(view, vp)
        else null
    }

    override fun getParent(): CaptureNode? {
        // A DecorView ends the upward walk; it is matched on the class name text.
        if (view.javaClass.toString().contains("DecorView")) return null

        if (context.composeModule != null) {
            // A Compose-aware parent, when found, takes precedence over the plain view parent.
            val n = view.findNodeForView(context)
            if (n != null) return n
        }

        return (view.parent as? View)?.let { ViewNode(context, it) }
    }

    override fun getBounds(): Rect {
        val result = Rect()
        val loc = context.locationBuffer
        // The location buffer is shared through context and copied out at once. For example, loc
        // (10, 200) on a 100x50 view gives Rect(10, 200, 110, 250).
        view.getLocationOnScreen(loc)
        result.left = loc[0]
        result.top = loc[1]
        result.right = result.left + view.width
        result.bottom = result.top + view.height
        return result
    }

    /**
     * false for an AndroidViewsHandler when Compose is present, and for placeholder views; null
     * otherwise.
     */
    private val scrollable: Boolean? by lazy {
        val composeModule = context.composeModule
        if (composeModule == null || view !is AndroidViewsHandler) {
            if (ViewUtils2.isPlaceholderView(view)) false else null
        } else {
            false
        }
    }

    override fun isScrollable(): Boolean? = scrollable

    override fun isVisible(): Boolean = view.visibility == View.VISIBLE

    private val scrollWatchEnabled: Boolean by lazy {
        ((view is RecyclerView || view is ScrollView || view is NestedScrollView)
            && !matchesClassName(view, "NavigationMenuView")
            && !view.isViewPager2())
    }

    override fun isScrollWatchEnabled(): Boolean = scrollWatchEnabled

    override fun createScrollTracker(debouncer: DispatchHolder): ScrollTracker? {
        if (isScrollWatchEnabled()) {
            val watcher = when (view) {
                is RecyclerView -> RecyclerViewScrollWatcher(view, debouncer)
                else -> PlainViewScrollWatcher(view, debouncer).apply {
                    // A plain view watcher starts tracking only after the posted runnable runs on
                    // the view's message queue; the RecyclerView watcher is returned without this
                    // call.
                    view.post {
                        startTracking()
                    }
                }
            }
            // Replaces any watcher stored earlier under this tag id on the same view.
            view.setTag(R.id.solraren_scollwatcher, watcher)
            return watcher
        }

        return null
    }

    override fun getScrollTracker(): ScrollTracker? {
        return getScrollWatcher(view)
    }

    // The pages of a ViewPager2 live in its own internal RecyclerView subclass.
    fun View.isViewPager2(): Boolean {
        return this is RecyclerView && this.javaClass.name
            .startsWith("androidx.viewpager2.widget.ViewPager2")
    }

    companion object {
        @JvmField
        val currentItemMethod: Method? = try {
            // Looked up once; if it is unavailable, the field is null and currentItem returns
            // null.
            ViewPager2::class.java.getMethod("getCurrentItem")
        } catch (ex: Throwable) {
            null
        }
    }

    // Reads the current page of the enclosing ViewPager2 via reflection.
    override fun currentItem(): Int? {
        if (!view.isViewPager2()) return null

        return try {
            // Invoked on the parent because this view is the pager's inner RecyclerView. A non-Int
            // result or any thrown error yields null.
            val result = currentItemMethod?.invoke(view.parent)

            if (result is Int) result else null
        } catch (ex: Throwable) {
            null
        }
    }
}

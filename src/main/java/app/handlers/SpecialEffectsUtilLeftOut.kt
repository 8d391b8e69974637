// Left out of the build (build/left-out.txt): the first commit's lines that the built SpecialEffectsUtil.kt no
// longer holds (145 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SpecialEffectsUtil.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 723abb39.
// What was dropped, and the proof: app.handlers.SpecialEffectsUtil is an R8 outline holder (one object, unrelated
// members). Dropped as library code with no project caller (or only callers that are library repeats):
// describeAddRemoveState, describeVisibility, applyState (androidx.fragment's SpecialEffectsController),
// isConscryptUnavailable, isBoringSslFipsBuild (Tink's TinkFipsUtil), getHeadNodeValue (Compose's internal
// LayoutNode node chain; its only caller is app/nestedscroll/NestedScrollCoordinator, a repeat of Compose's
// nested-scroll node) and the like; the app helpers the project calls stay built.
package app.handlers
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.graphics2.Canvas2
import app.ui2.ChainStep
import app.ui2.ChainTarget
import app.ui3.ChainEntry
import ch.qos.logback.classic.db.names.ColumnName
import ch.qos.logback.classic.db.names.DBNameResolver
import crypto.FipsSettings
import graphics.Color2
import registry.Registration
import util.toVisibilityIndex
object SpecialEffectsUtil {
    fun copyUnmodifiable(map: HashMap<Any?, Any?>) {
        Collections.unmodifiableMap(hashMapOf(*map.toList().toTypedArray()))
    }
    fun resetAndSeek(canvas: Canvas2, position: Long) {
        with(canvas) {
            state().reset()
            setSize(position)
        }
    }
    /**
     * Codes start at 1. Unknown codes give the text "null", not a null reference.
     */
    fun describeAddRemoveState(state: Int): String = when (state) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
    /**
     * Codes start at 1. Unknown codes give the text "null", not a null reference.
     */
    fun describeVisibility(visibility: Int): String = when (visibility) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }
    fun applyState(state: Int, view: View, container: ViewGroup) {
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state")
        }
        // Index 0 detaches the view. Index 1 attaches and shows it, index 2 hides it as GONE (8),
        // and index 3 as INVISIBLE (4). Any other index does nothing.
        when (state.toVisibilityIndex()) {
            0 -> {
                val parent = view.parent
                val container = parent as? ViewGroup
                // A view whose parent is not a ViewGroup, including a detached one, is left as is.
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view $view from container " +
                                container,
                        )
                    }
                    container.removeView(view)
                }
            }
            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to VISIBLE"
                    )
                }
                val currentParent = view.parent
                var parent: ViewGroup? = null
                if (currentParent is ViewGroup) {
                    parent = currentParent
                }
                // The view is added to container only when it has no ViewGroup parent. A view
                // already held elsewhere stays there.
                if (parent == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Adding view " + view + " to Container " +
                                container
                        )
                    }
                    container.addView(view)
                }
                // Set after attaching, so the view is VISIBLE (0) whether or not it was just
                // added.
                view.visibility = 0
            }
            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager", "SpecialEffectsController: Setting view $view to GONE"
                    )
                }
                view.visibility = 8
            }
            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to INVISIBLE",
                    )
                }
                view.visibility = 4
            }
        }
    }
    /**
     * The result depends only on the FIPS-only setting, and true means not FIPS-only.
     */
    fun isConscryptUnavailable(value: Int): Boolean = !FipsSettings.isFipsOnly()
    /**
     * Returns true outright when not FIPS-only. Otherwise Conscrypt is queried by reflection, and
     * a missing class or method, or a failing call, is logged and reported as false.
     */
    fun isBoringSslFipsBuild(value: Int): Boolean {
        if (!FipsSettings.isFipsOnly()) return true
        val fipsBuild = try {
            Class.forName("org.conscrypt.Conscrypt")
                .getMethod("isBoringSslFIPSBuild")
                .invoke(null) as Boolean?
        } catch (e: Exception) {
            FipsSettings.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
        // A null result from the reflective call throws NullPointerException here.
        return fipsBuild!!
    }
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun getHeadNodeValue(node: LayoutNode): Int = with(node.nodes.head) {
        aggregateChildKindSet
    }
    /**
     * Returns a new ChainStep for index and leaves map unchanged.
     */
    fun createHolder(map: HashMap<Any?, Any?>, index: Int): ChainStep {
        Collections.unmodifiableMap(hashMapOf(*map.toList().toTypedArray()))
        return ChainStep(index)
    }
    fun createEntry(map: HashMap<Any?, Any?>, index: Int): ChainEntry {
        Collections.unmodifiableMap(hashMapOf(*map.toList().toTypedArray()))
        return ChainEntry(index)
    }
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun appendItemCount(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }
    /**
     * Returns a mutable map holding one entry keyed by type.
     */
    fun singletonMap(type: Class<*>, step: ChainStep): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map.put(type, step)
        return map
    }
    fun singletonMapOf(type: Class<*>, entry: ChainEntry): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map.put(type, entry)
        return map
    }
    /**
     * Creates holder.second on first use and stores the step under ChainTarget, replacing any
     * earlier entry. The registration gets an unmodifiable copy, so later writes to holder.second
     * do not reach it.
     */
    fun createBinding(index: Int, holder: TaggedHolder): Registration {
        val p = ChainStep(index)
        if ((holder.second as HashMap<Any?, Any?>?) == null) {
            holder.second = HashMap<Any?, Any?>()
        }
        (holder.second as HashMap<Any?, Any?>).put(ChainTarget::class.java, p)
        return Registration(
            holder.first as String,
            if ((holder.second as HashMap<Any?, Any?>?) == null)
                Collections.emptyMap()
            else Collections.unmodifiableMap(HashMap(holder.second as HashMap<Any?, Any?>))
        )
    }
    fun appendFormattedLong(value: Long, text: String, builder: StringBuilder) {
        builder.append(Color2(value))
        builder.append(text)
    }
    fun appendColumnName(
        resolver: DBNameResolver,
        name: ColumnName,
        builder: StringBuilder,
    ) {
        builder.append(resolver.getColumnName(name))
    }
}

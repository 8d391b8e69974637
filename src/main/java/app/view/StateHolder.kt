/*
 * Packs many unrelated helpers into one class: the kind tag set by each constructor decides what
 * data holds and what size means, and methods cast data to the type they expect, so a method
 * called on a holder built for another kind throws ClassCastException. Holders act as an alert
 * dialog builder, a bitmap compressor, a replay masking resolver and view-tree drawer, a growable
 * long set, a pooled char buffer, a weak image cache, a 1-based timer min-heap and a segment
 * array. Mutating methods keep size in step with data, and only release takes a lock.
 */
package app.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListView

import androidx.appcompat.app.AlertController

import app.accessibility.ViewCommand
import app.ixbenia.CacheKey
import app.cache.WeakEntry
import app.masking.ViewLight
import app.chain.MaskChain
import app.checks.Preconditions
import app.concurrent.Segment
import app.decode.ResourceTransformer
import app.dialog.AppDialog
import app.dialog.ChoiceAdapter
import app.dialog.DialogParams
import app.dialog.ItemClickHandler
import app.image.CachedImage
import app.imaging.Options
import app.json.BufferPool
import app.json.JsonPoolConfig
import logging.Logger
import app.logutil.LogHelper
import app.mask.ForceMaskRule
import app.mask.Mask
import app.mask.MaskDecision
import app.mask.UnMask
import app.mask.Unset
import app.mask.ViewRule
import replay.policy.ReplayPolicyLambda
import app.prefs.PreferenceStore
import app.replay.SessionReplayConfiguration
import app.resource.Resource
import app.bytes.BytesResource
import app.rules.ConfigRule
import app.state.Handle
import app.timer.ScheduledTask

import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.crypto.tink.shaded.protobuf.k_2

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.math.max

/**
 * Shared holder whose [kind] selects how [data] and [size] are used,
 * e.g. a dialog builder (kind 6), a char buffer (kind 12) or a bitmap capturer (kind 14).
 */
@Suppress("UNCHECKED_CAST")
class StateHolder : ResourceTransformer, ViewCommand {
    /**
     * Tag fixed at construction; toString branches on it, while the other methods trust the caller
     * to use a matching holder.
     */
    @JvmField
    var kind = 0

    @JvmField
    var data: Any? = null

    /**
     * Meaning depends on kind: element count, capacity, theme id, compression quality, force-mask
     * source, call counter or drawn-view count.
     */
    @JvmField
    var size = 0

    /**
     * The marker only tells this overload apart from the others; data stays null and size 0.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(data: Any?, size: Int, kind: Int) {
        this.kind = kind
        this.data = data
        this.size = size
    }

    constructor(result: ConnectionResult, size: Int) {
        kind = 3
        // Fails fast before a null result can be stored as data.
        Preconditions.checkNotNull(result)
        data = result
        this.size = size
    }

    constructor(preferenceStore: PreferenceStore) {
        kind = 13
        data = preferenceStore
    }

    constructor(sessionReplayConfiguration: SessionReplayConfiguration) {
        kind = 9
        data = sessionReplayConfiguration
        size = 1
    }

    /**
     * The marker only selects this overload; kind alone picks which of the four setups is stored.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                size = 255
                data = null
            }
            11 -> data = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()
            14 -> data = Logger("BitmapCapturer")
            else -> {
                // Any other kind becomes a transcoder: transcode compresses with this format and
                // size as the quality, here 100.
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    constructor(size: Int, entries: Array<StateEntry>) {
        kind = 0
        this.size = size
        data = entries
    }

    /**
     * Resolves the theme with 0 here, and the delegated constructor resolves the resulting id a
     * second time before wrapping the context.
     */
    constructor(context: Context) : this(context, AppDialog.resolveTheme(context, 0))

    constructor(context: Context, theme: Int) {
        kind = 6
        // size keeps the theme as passed, which create later hands to AppDialog alongside the
        // wrapped context.
        data = DialogParams(ContextThemeWrapper(context, AppDialog.resolveTheme(context, theme)))
        size = theme
    }

    constructor(capacity: Int) {
        kind = 2
        size = capacity
        // AtomicReferenceArray gives per-slot atomic reads and writes through get and set, with
        // size as the fixed capacity.
        data = AtomicReferenceArray<Segment>(capacity)
    }

    /**
     * Resets size so the logged count c covers only this pass, and turns any failure of the walk
     * into an error log instead of a thrown exception.
     */
    fun createBitmap(root: ViewLight) {
        val logger = data as Logger
        try {
            size = 0
            val start = System.currentTimeMillis()
            drawTree(root)
            logger.debug("CreateBitmap Stats: t=${System.currentTimeMillis() - start} c=$size")
        } catch (e: Throwable) {
            logger.error("Bitmap creation fails", e)
        }
    }

    /**
     * Writes the bitmap into memory using the stored format and quality, then recycles the source,
     * so the caller must not use the input resource afterwards; the result owns its own byte copy.
     */
    override fun transcode(resource: Resource, options: Options): Resource {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(data as Bitmap.CompressFormat, size, stream)
        resource.recycle()
        return BytesResource(stream.toByteArray())
    }

    /** Decides masking for [view] and its subtree; [size] holds the force-masking source. */
    fun resolveMasking(view: ViewLight, parent: ViewLight?) {
        // Three chains are built depending on the view: text with no drawable, bitmap or
        // background; no text and no images, split by editability; and views with any image or
        // background.
        val config = data as SessionReplayConfiguration
        val text = view.text
        val decision: MaskDecision
        if (text != null && view.drawable == null && view.bitmap == null && view.background == null) {
            // Every chain starts from Unset and first appends the force-mask rule built from size;
            // the other rules and their numeric arguments are appended in the order shown.
            val forced = MaskChain.append(Unset, ForceMaskRule(size))
            val withConfig = MaskChain.append(forced, ConfigRule(config, 6))
            val withPolicy = MaskChain.append(withConfig, ReplayPolicyLambda(10, config, view))
            val withView = MaskChain.append(withPolicy, ViewRule(view, 1))
            val withParent = MaskChain.append(withView, ViewRule(parent, 0))
            decision = MaskChain.append(withParent, ConfigRule(config, 3))
        } else if (view.drawable == null && view.bitmap == null && view.background == null) {
            if (view.isEditable) {
                val forced = MaskChain.append(Unset, ForceMaskRule(size))
                val withConfig = MaskChain.append(forced, ConfigRule(config, 4))
                val withView = MaskChain.append(withConfig, ViewRule(view, 1))
                val withParent = MaskChain.append(withView, ViewRule(parent, 0))
                val withEditable = MaskChain.append(withParent, ConfigRule(config, 5))
                decision = MaskChain.append(withEditable, ConfigRule(config, 2))
            } else {
                val forced = MaskChain.append(Unset, ForceMaskRule(size))
                val withView = MaskChain.append(forced, ViewRule(view, 1))
                val withParent = MaskChain.append(withView, ViewRule(parent, 0))
                decision = MaskChain.append(withParent, ConfigRule(config, 2))
            }
        } else {
            val forced = MaskChain.append(Unset, ForceMaskRule(size))
            val withConfig = MaskChain.append(forced, ConfigRule(config, 6))
            val withImage = MaskChain.append(withConfig, ConfigRule(config, 7))
            val withView = MaskChain.append(withImage, ViewRule(view, 1))
            val withParent = MaskChain.append(withView, ViewRule(parent, 0))
            decision = MaskChain.append(withParent, ConfigRule(config, 2))
        }
        // An Unset outcome leaves masked and maskReason as they were, so a view keeps any earlier
        // decision when no rule applies.
        if (decision != Unset) {
            if (decision is Mask) {
                view.masked = true
                view.maskReason = decision.reason
            } else if (decision is UnMask) {
                view.masked = false
                view.maskReason = decision.reason
            }
        }
        // Recursion passes the current view as parent, so each child's ViewRule(parent, 0) sees
        // this view after its own decision was written.
        for (child in view.children) {
            resolveMasking(child, view)
        }
    }

    /**
     * Appends only values not yet present, so the first size slots hold distinct values in
     * insertion order; for example size 2 in a length-2 array grows it to max(3, 4) = 4 before
     * writing slot 2.
     */
    fun add(value: Long) {
        if (!contains(value)) {
            var count = size
            var values = data as LongArray
            if (count >= values.size) {
                values = values.copyOf(max(count + 1, values.size * 2))
                data = values
            }
            values[count] = value
            if (count >= size) {
                count++
                size = count
            }
        }
    }

    /** Draws every visible view of the subtree; [size] counts the drawn views. */
    fun drawTree(view: ViewLight) {
        try {
            // A view is drawn and counted only when not excluded, not covered, visible and with
            // alpha above zero; its children are walked either way.
            if (!view.isExcluded && view.alpha > 0.0f && view.visible && !view.isCovered) {
                view.drawer?.draw()
                size++
            }
        } catch (e: Throwable) {
            // The failure is logged per view and the loop below still runs, so one bad drawer does
            // not stop the rest of the tree.
            LogHelper.logError(data as Logger, "Fatal error drawing: $view", e)
        }
        for (child in view.children) {
            drawTree(child)
        }
    }

    /** Drops collected weak entries, at most once every ten operations. */
    fun cleanUp() {
        // size serves as a call counter here: the check reads the old value and then increments
        // it, so a sweep runs once the counter has reached 10 and the counter is then reset.
        if (size++ >= 10) {
            size = 0
            val iterator = (data as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>).values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                // Lists of zero or one entry are dropped whole when there is no live image, which
                // also removes empty lists.
                if (list.size <= 1) {
                    val entry = list.firstOrNull()
                    val image = entry?.reference?.get()
                    if (image == null) {
                        iterator.remove()
                    }
                    continue
                }
                val count = list.size
                var removed = 0
                for (i in 0 until count) {
                    // Subtracting removed keeps the index on the next unvisited element after
                    // removeAt shifts later entries left; for example, clearing index 0 of three
                    // makes original index 1 read at 0.
                    val index = i - removed
                    if (list[index].reference.get() == null) {
                        list.removeAt(index)
                        removed++
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Linear scan limited to the first size slots, so stale values beyond size in the array are
     * never matched.
     */
    fun contains(value: Long): Boolean {
        val count = size
        for (i in 0 until count) {
            if ((data as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Copies DialogParams into a new AppDialog's controller: a custom title view takes precedence
     * over title and icon, and views the controller already holds are updated directly too.
     */
    fun create(): AppDialog {
        val params = data as DialogParams
        val dialog = AppDialog(params.context, size)
        val customTitle = params.customTitleView
        val controller = dialog.controller
        if (customTitle != null) {
            controller.customTitleView = customTitle
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.text = message
            }
        }
        val positiveText = params.positiveButtonText
        if (positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, params.positiveButtonListener)
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            // The negative button is set with a null listener, unlike the positive one.
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, null)
        }
        // A list appears only when items or an adapter was given; a supplied adapter takes
        // precedence over one built from items, and single choice switches both row layout and
        // choice mode.
        if (params.items != null || params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as AlertController.RecycleListView
            val layout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = adapter ?: ChoiceAdapter(params.context, layout, android.R.id.text1, params.items)
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ItemClickHandler(params, controller))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            controller.listView = listView
        }
        dialog.setCancelable(params.cancelable)
        // Touch-outside cancelling is only turned on for cancelable dialogs; a non-cancelable one
        // keeps whatever the dialog's default is.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Both listeners are cleared rather than taken from params.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyHandler = params.keyHandler
        if (keyHandler != null) {
            dialog.setOnKeyListener(keyHandler)
        }
        return dialog
    }

    /**
     * Grows the buffer to the larger of twice current and current + extra whenever its length is
     * not above the requirement; for example current 10, extra 3, length 12 gives required 13 and
     * a new length of 20.
     */
    fun ensureCapacity(current: Int, extra: Int) {
        val required = extra + current
        val chars = data as CharArray
        if (chars.size <= required) {
            val doubled = current * 2
            val grown = chars.copyOf(if (required < doubled) doubled else required)
            data = grown
        }
    }

    /**
     * Passes size to the behavior in data and always reports the action as handled.
     */
    override fun perform(view: View): Boolean {
        (data as BottomSheetBehavior<*>).I(size)
        return true
    }

    fun get(index: Int): Segment? {
        return (data as AtomicReferenceArray<Segment>).get(index)
    }

    /**
     * True when data holds any object; data is cast to Handle, so another non-null type throws.
     */
    fun hasValue(): Boolean {
        return (data as Handle?) != null
    }

    /** Moves [task] towards the root of the 1-based min-heap ordered by time. */
    fun siftUp(index: Int, task: ScheduledTask) {
        // Slot 0 is unused: the parent of index i is i / 2 and the loop stops at the root (index
        // 1). Times are compared through their difference, and the task moves up only while it is
        // strictly earlier than its parent, with each moved parent taking its new heapIndex.
        var current = index
        while (true) {
            val parentIndex = current shr 1
            if (parentIndex == 0) {
                break
            }
            val parent = (data as Array<ScheduledTask?>)[parentIndex]!!
            val parentTime = parent.time
            if (0L.compareTo(task.time - parentTime) <= 0) {
                break
            }
            parent.heapIndex = current
            (data as Array<ScheduledTask?>)[current] = parent
            current = parentIndex
        }
        (data as Array<ScheduledTask?>)[current] = task
        task.heapIndex = current
    }

    /**
     * Offers the buffer back to the shared pool: under the pool's lock it is added to the deque
     * and its length to the pool's total, but only if that total plus this length stays below
     * JsonPoolConfig.maxChars; otherwise the array is dropped.
     */
    fun release() {
        val pool: k_2 = BufferPool.pool
        val chars = data as CharArray
        synchronized(pool) {
            val pooled = pool.a
            if (chars.size + pooled < JsonPoolConfig.maxChars) {
                pool.a = pooled + chars.size
                (pool.b as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    /**
     * Removes only the first match by shifting every later value one slot left, keeping insertion
     * order, then shrinks size by one; an absent value leaves the set unchanged.
     */
    fun remove(value: Long) {
        val count = size
        var i = 0
        while (i < count) {
            if (value == (data as LongArray)[i]) {
                val last = size - 1
                while (i < last) {
                    val values = data as LongArray
                    val next = i + 1
                    values[i] = values[next]
                    i = next
                }
                size--
                return
            }
            i++
        }
    }

    /** Removes [task] from the heap, moving the last task into its slot. */
    fun remove(task: ScheduledTask) {
        // The task must be in the heap (heapIndex not -1); its slot is refilled by the last task,
        // which is then moved down or up to restore order.
        var index = task.heapIndex
        require(index != -1)
        val last = size
        val lastTask = (data as Array<ScheduledTask?>)[last]!!
        task.heapIndex = -1
        (data as Array<ScheduledTask?>)[last] = null
        size = last - 1
        if (task === lastTask) {
            return
        }
        val taskTime = task.time
        // Negative means the last task is later than the removed one and must sift down; positive
        // means it is earlier and sifts up through siftUp; zero lets it take the slot unchanged.
        val comparison = 0L.compareTo(lastTask.time - taskTime)
        if (comparison == 0) {
            (data as Array<ScheduledTask?>)[index] = lastTask
            lastTask.heapIndex = index
            return
        }
        if (comparison < 0) {
            while (true) {
                val left = index shl 1
                val right = left + 1
                val count = size
                var child: ScheduledTask
                if (right <= count) {
                    child = (data as Array<ScheduledTask?>)[left]!!
                    val rightChild = (data as Array<ScheduledTask?>)[right]!!
                    val leftTime = child.time
                    // The right child is chosen when its time is earlier than or equal to the left
                    // one's, so ties go right.
                    if (0L.compareTo(rightChild.time - leftTime) >= 0) {
                        child = rightChild
                    }
                } else {
                    if (left > count) {
                        break
                    }
                    child = (data as Array<ScheduledTask?>)[left]!!
                }
                val lastTime = lastTask.time
                // Sifting stops once the earlier child is not earlier than the moving task; each
                // child moved up takes the current index, and its old heapIndex becomes the next
                // position to fill.
                if (0L.compareTo(child.time - lastTime) <= 0) {
                    break
                }
                val childIndex = child.heapIndex
                child.heapIndex = index
                (data as Array<ScheduledTask?>)[index] = child
                index = childIndex
            }
            (data as Array<ScheduledTask?>)[index] = lastTask
            lastTask.heapIndex = index
            return
        }
        siftUp(index, lastTask)
    }

    fun set(index: Int, segment: Segment) {
        (data as AtomicReferenceArray<Segment>).set(index, segment)
    }

    /** Stores a weak entry for [key], keeping the list sorted by descending size. */
    fun set(key: CacheKey, image: CachedImage, extras: Map<String, Any>, entrySize: Long) {
        // Keeps each key's list in descending entrySize order: the new entry goes before the first
        // entry it is at least as large as, or replaces that entry when it holds the same image;
        // otherwise it is appended.
        val cache = data as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>
        var list = cache[key]
        if (list == null) {
            list = ArrayList()
            cache[key] = list
        }
        val entry = WeakEntry(WeakReference(image), extras, entrySize)
        if (!list.isEmpty()) {
            val count = list.size
            for (i in 0 until count) {
                val existing = list[i]
                if (entrySize >= existing.size) {
                    if (existing.reference.get() === image) {
                        list[i] = entry
                        break
                    }
                    list.add(i, entry)
                    break
                }
            }
            // Reached when no existing entry was small enough, so the new entry goes to the end of
            // the list as the smallest.
            if (list.none { it === entry }) {
                list.add(entry)
            }
        } else {
            list.add(entry)
        }
        // Every store counts toward the periodic sweep of collected images.
        cleanUp()
    }

    /**
     * An empty string returns early; otherwise capacity is ensured from size, the characters are
     * copied starting at offset size, and size advances by the length.
     */
    fun append(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(size, length)
        val chars = data as CharArray
        val offset = size
        text.toCharArray(chars, offset, 0, text.length)
        size += length
    }

    override fun toString(): String {
        return when (kind) {
            // Only char-buffer holders render their first size characters; every other kind falls
            // back to the default object string.
            12 -> String(data as CharArray, 0, size)
            else -> super.toString()
        }
    }
}

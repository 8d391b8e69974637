/*
 * Holds two untyped slots, first and second, plus an integer kind, and reuses that shape for many
 * unrelated roles: a grouped linked map, a two-stack object recycler, a lock registry, a scoped
 * instance lookup, a JSON pointer resolver, view walkers and several interface callbacks. Each
 * constructor fills the slots for one role, and each method casts the slots to the types its role
 * needs. A method called on a holder built for another role therefore fails with
 * ClassCastException. State lives inside the slot objects, so methods of the same role share and
 * change it in place.
 */
package app.dispatch6

import android.content.Context
import android.os.Debug
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.room.l0_2
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimationStart
import app.dispatch3.ContextHolder
import appinfo.AppState
import capture.ViewCollector
import app.network4.Preconditions
import checks.Results
import collections.ListOps
import collections.MapOps
import androidx.compose.runtime.MutableState
import common.SettingsParser
import common.States
import container.ContainerRoot
import creation.InstanceCreator
import creation.Registration
import factory.Factory
import fetch.SettingsFetcher
import files.CacheFile
import filtering.Candidate
import app.ui.filter.ViewFilter
import kotlinx.coroutines.flow.Flow
import flow.FlowBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import functions.CacheFactory
import grouped.LinkedEntry
import grouped.Poolable
import ids.InstallIds
import java.io.File
import java.io.FileWriter
import java.io.UnsupportedEncodingException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier
import kotlin.collections.ArrayDeque
import kotlin.reflect.KClass
import locks.WriteLock
import logging.DebugLog
import logs.EventLogger
import metrics.MetricSource
import misc.Table
import naming.NamedKey
import org.everit.json.schema.JSONPointerException
import org.everit.json.schema.SchemaException
import org.json.JSONObject
import outline.Outlines
import parameter.ParameterSet
import pool.Source
import pool.Stack
import pools.LockPool
import prefs.PreferenceKey
import prefs.Preferences
import provider.Provider
import qualifier.ArchetypeKey
import qualifier.QualifierKey
import refs.ReferenceArray
import app.registry.Registry
import replay.ReplayListener
import replaylink.LinkProvider
import resolution.LookupContext
import runtime.Dispatcher
import sampling.MemorySampler
import schema.JsonObjectValue
import schema.JsonValue
import schema.PointerCache
import schema.SchemaDocument
import scope.ScopeNode
import selectors.KeySelector
import settings.FetchSettings
import settings.SettingsController
import source.DataSource
import streams.CloseUtils
import structures.Counter
import structures.IndexedList
import structures.Slot
import support.Wrapped
import sync.TaskQueue
import tasks.CompletionListener
import tasks.PendingResult
import tasks.ResultSource
import tasks.SuccessHandler
import telemetry.ReportCondition
import tracking.Tracker
import tracking.TrackerConfig
import app.selection.Action
import app.selection.Outcome
import app.selection.Policy
import app.selection.Producer
import viewutil.ViewChecks

/**
 * The primary constructor takes kind, then second, then first; the secondary constructors reorder
 * their own arguments to fit that order.
 */
class TaggedHolder(
    val kind: Int,
    var second: Any?,
    var first: Any?,
) : SuccessHandler,
    CompletionListener,
    ReportCondition,
    Factory,
    Action,
    MetricSource {

    /**
     * The Boolean only separates this overload from constructor(kind: Int). Both slots start null,
     * and callers such as parse fill them afterwards.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null, null)

    constructor(first: Any?, kind: Int) : this(kind, null, first)

    /**
     * Arguments arrive first-then-second and are swapped into the primary constructor's second,
     * first order.
     */
    constructor(first: Any?, second: Any?, ignored: Boolean, kind: Int) : this(kind, second, first)

    constructor(stateFlow: MutableStateFlow) : this(1, NamedKey("SnapshotStatus"), stateFlow)

    constructor(name: String, source: DataSource, dispatcher: Dispatcher) : this(4, name, source)

    constructor(viewFilter: ViewFilter, listener: ReplayListener) : this(2, listener, viewFilter)

    constructor(source: Source) : this(15, source, null)

    /**
     * registration and checks are not stored. second becomes the map of WeakReference values that
     * isInAnimatingRoot and evictCollectedRefs read, and first is the tracker Cell.
     */
    constructor(registration: Registration, checks: ViewChecks, tracker: Cell) :
        this(12, LinkedHashMap<Any?, Any?>(), tracker)

    constructor(database: WorkDatabase_Impl) : this(0, DatabaseAdapter(database, 3), database)

    /**
     * getCachedResult later reads second as a MutableState holding a Policy.
     */
    constructor(layoutNode: LayoutNode, policy: Policy) : this(18, States.create(policy), layoutNode)

    /**
     * The set is backed by an IdentityHashMap, so membership compares references (===) rather than
     * equals.
     */
    constructor(room: l0_2) : this(3, Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>()), room)

    /**
     * findInstance reads first as the ContainerRoot and iterates this ArrayList when
     * searchOtherScopes is false.
     */
    constructor(container: ContainerRoot) : this(24, ArrayList<Any?>(), container)

    /**
     * Picks the slot contents by kind. Any kind not listed here, including 0, gets a Table(6) and
     * an IndexedList(16).
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            8 -> {
                first = AtomicReference<Any?>()
                second = Counter(0)
            }
            // The sampler receives this holder before second is assigned. valueFlow later returns
            // this FlowBuilder.
            13 -> {
                first = Debug.MemoryInfo()
                second = FlowBuilder(MemorySampler(this, null, 23))
            }
            19 -> {
                first = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            // Recycler role. second holds Cells carrying pooled values ready to hand out, and
            // first holds Cells that offerToPool reuses as carriers.
            20 -> {
                first = Stack(19, false)
                second = Stack(19, false)
            }
            // Grouped linked map role. first is the sentinel head of a circular list of groups,
            // and second maps each key to its group entry.
            21 -> {
                first = LinkedEntry(null)
                second = HashMap<Any?, Any?>()
            }
            // Lock registry role for releaseLock: first maps a key to its WriteLock, and second
            // pools released locks.
            22 -> {
                first = HashMap<Any?, Any?>()
                second = LockPool(1)
            }
            23 -> {
                val slot = Slot(null)
                val slot1 = Slot(null)
                first = slot
                second = slot1
            }
            else -> {
                first = Table(6)
                second = IndexedList(16)
            }
        }
    }

    constructor(wrapped: Wrapped) : this(29, wrapped, null)

    /**
     * Returns the FlowBuilder that the kind 13 constructor stores in second.
     */
    override fun valueFlow(): Flow {
        return this.second as FlowBuilder
    }

    /**
     * True when the app's current version code differs from the code last stored under the
     * telemetry version key. A missing key reads as -1, so the check reports on first run unless
     * versionCode() is itself -1.
     */
    override fun shouldReport(): Boolean {
        return (first as AppState).versionSource.versionCode() !=
            (second as Preferences).getLong(
                PreferenceKey.TELEMETRY_CUSTOMER_APP_CODE_VERSION,
                -1L,
            )
    }

    /**
     * The Producer in first receives second as its input, and its result is returned unchanged.
     */
    override fun apply(): Outcome {
        return (first as Producer).produce(second)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Accepts every candidate without inspecting it.
     */
    override fun accepts(candidate: Candidate): Boolean {
        return true
    }

    /**
     * Fetches settings and blocks until they arrive. When data comes back, it is parsed, stamped
     * with expires_at, written to the cache file and logged. The instance identifier is then
     * saved, and the controller's settings reference and pending settings task both receive the
     * parsed value. A null response skips all of this. The returned result is already completed
     * with null in both cases.
     */
    override fun then(result: Any?): PendingResult {
        val controller = second as SettingsController
        // get() waits for the submitted FetchSettings to finish, so this method blocks the calling
        // thread.
        val appSettingsData =
            (first as SettingsFetcher).worker.executor.submit(FetchSettings(this, 0)).get() as JSONObject?
        var writer: FileWriter? = null
        if (appSettingsData != null) {
            val parsedSettings = (controller.parser as SettingsParser).parseSettings(appSettingsData)
            val cacheFile = controller.cacheFile as CacheFile
            // The parser supplies the expiry, and it is put into the JSON before writing so the
            // cached copy carries it.
            val expiresAt = parsedSettings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            // A failed write is only logged. The parsed settings are still published below.
            try {
                appSettingsData.put("expires_at", expiresAt)
                writer = FileWriter(cacheFile.file as File)
                writer.write(appSettingsData.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // writer is still null here if the FileWriter could not be created.
                CloseUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", appSettingsData)
            val existingInstanceIdentifier = (controller.idProvider as InstallIds).instanceIdentifier as String?
            val editor = (controller.context as Context).getSharedPreferences(
                "com.google.firebase.crashlytics",
                Context.MODE_PRIVATE,
            ).edit()
            editor.putString("existing_instance_identifier", existingInstanceIdentifier)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. The settings reference is set before the task result, so code woken by
            // the task already sees the new value.
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(parsedSettings)
            ((controller.settingsTask as AtomicReference<*>).get() as ResultSource).setResult(parsedSettings)
        }
        return Results.completed(null)
    }

    /**
     * Drops the finished source from the queue's pending collection while holding queue.lock, so
     * the removal is serialized with other code that synchronizes on that lock.
     */
    override fun onComplete(task: PendingResult) {
        val queue = first as TaskQueue
        val source = second as ResultSource
        synchronized(queue.lock) {
            queue.pending.remove(source)
        }
    }

    /**
     * Fixed metric name and type; neither depends on kind.
     */
    override fun getName(): String {
        return "total_memory"
    }

    override fun getType(): Int {
        return 2
    }

    /**
     * For every kind except 16, first is treated as an optional Registry handle. The handle is
     * marked cancelled and its future is cancelled with interruption. first is then cleared, even
     * when it was already null, so a repeated call does nothing. Kind 16 ignores cancel.
     */
    override fun cancel() {
        if (this.kind != 16) {
            val handle = first as Registry?
            if (handle != null) {
                (handle.cancelled as AtomicBoolean).set(true)
                (handle.future as ScheduledFuture<*>).cancel(true)
            }
            first = null
        }
    }

    /**
     * Appends a value to the group for key acc. A new key gets an entry linked just before the
     * head, which is the tail where evictOldest starts. For example, with head<->A, adding B sets
     * B.prev=A, B.next=head, head.prev=B and A.next=B. An existing key keeps its position, and the
     * passed acc is returned through offer() because the entry already holds its key.
     */
    fun setTimestamp(acc: Poolable, timestamp: Any?) {
        val entries = second as HashMap<Any?, LinkedEntry>
        var entry = entries[acc]
        if (entry == null) {
            entry = LinkedEntry(acc)
            entry.prev = entry
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries.put(acc, entry)
        } else {
            acc.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        // evictOldest and pollEntry take values from the end of the list, so they return the value
        // added most recently to a group.
        entry.values!!.add(timestamp)
    }

    /**
     * Resolves an instance of the context's clazz, and the first non-null result wins. It tries
     * injected parameters, then the registry for this scope, then the scope's parameter stack,
     * then the scope archetype, and finally linked scopes. The parameters shadow the slot names:
     * second is the scope and first the lookup context, while this.first and this.second are the
     * holder's slots.
     */
    fun findInstance(second: ScopeNode, first: LookupContext, searchOtherScopes: Boolean): Any? {
        val scopeQualifier = second.qualifier
        val registry = (this.first as ContainerRoot).registry
        val parameters = first.parameters as ParameterSet?
        val qualifier = first.qualifier as QualifierKey?
        val debugTag = first.debugTag as String?
        val clazz = first.clazz as KClass<*>
        val logger = first.logger as DebugLog
        var instance: Any? = null
        // Parameters are consulted only when the set exists and holds at least one value.
        if (parameters != null && !parameters.values.isEmpty()) {
            logger.debug("|- ? $debugTag look in injected parameters")
            instance = parameters.getOrNull(clazz)
        }
        if (instance != null) {
            return instance
        }
        val isRoot = second.isRoot
        instance = registry.resolveInstance(qualifier, clazz, scopeQualifier, first)
        if (instance != null) {
            return instance
        }
        // Only a single ParameterSet taken from a non-empty stack is checked, not each stacked
        // set.
        val stack = second.parameterStack?.get() as ArrayDeque<*>?
        if (stack != null && !stack.isEmpty()) {
            logger.debug("|- ? $debugTag look in stack parameters")
            val stacked = stack.h() as ParameterSet?
            instance = stacked?.getOrNull(clazz)
        }
        if (instance != null) {
            return instance
        }
        // Only non-root scopes with an ArchetypeKey qualifier reach this step. The archetype comes
        // from the context's scope and is stored on the context before the registry is asked
        // again.
        if (!isRoot && scopeQualifier is ArchetypeKey) {
            logger.debug("|- ? $debugTag look at scope archetype")
            val archetype = (first.scope as ScopeNode).archetype
            if (archetype != null) {
                first.scopeArchetype = archetype
                instance = registry.resolveInstance(qualifier, clazz, archetype, first)
            }
        }
        if (instance != null) {
            return instance
        }
        // Linked scopes are searched with searchOtherScopes false. In that mode the else branch
        // throws via Outlines.failureFor if this.second's list has any element, and otherwise
        // returns null.
        if (searchOtherScopes) {
            if (!isRoot) {
                logger.debug("|- ? $debugTag look in other scopes")
                val linkedScopes = second.linkedScopes
                var scopes: Collection<ScopeNode> = linkedScopes
                // A single linked scope is searched alone without following its own links. Only
                // two or more trigger the walk below.
                if (linkedScopes.size > 1) {
                    // walk every scope reachable through the links, each once
                    val visited = LinkedHashSet<ScopeNode>()
                    // pending works as a stack (removeLast), so the walk is depth-first, and
                    // visited keeps first-visit order for the search loop. With links [B, C] and B
                    // linking to D, the order is C, B, D.
                    val pending = ArrayDeque<ScopeNode>(ListOps.ordered(linkedScopes) as Collection<ScopeNode>)
                    while (!pending.isEmpty()) {
                        val next = pending.removeLast()
                        // A scope queued twice before being visited is skipped the second time.
                        if (!visited.add(next)) {
                            continue
                        }
                        val iterator = next.linkedScopes.iterator()
                        while (iterator.hasNext()) {
                            val linked = iterator.next() as ScopeNode
                            if (!visited.contains(linked)) {
                                pending.addLast(linked)
                            }
                        }
                    }
                    scopes = visited
                }
                for (scope in scopes) {
                    logger.debug("|- ? $debugTag look in scope '${scope.id}'")
                    // Non-root scopes get a fresh context with that scope's archetype preset. Root
                    // scopes reuse the caller's context unchanged.
                    val scopeContext = if (!scope.isRoot) {
                        LookupContext(
                            first.logger as DebugLog,
                            scope,
                            first.clazz as KClass<*>,
                            first.qualifier as QualifierKey?,
                            first.parameters as ParameterSet?,
                        ).also { it.scopeArchetype = scope.archetype }
                    } else {
                        first
                    }
                    val result = findInstance(scope, scopeContext, false)
                    if (result != null) {
                        return result
                    }
                }
            }
        } else {
            val iterator = (this.second as ArrayList<*>).iterator()
            if (iterator.hasNext()) {
                throw Outlines.failureFor(iterator)
            }
        }
        return null
    }

    /**
     * Returns true when any tracked view that is still referenced and eligible has the given root.
     * first is a Cell: its second holds the AnimationStart of the current run, and its first
     * supplies the link for logging. A run starts on the first true result and is cleared on a
     * false one. Once it has lasted over 1000 ms, one event is logged and the run is marked
     * reported. For example, a run started at 5000 and checked at 6200 logs once.
     */
    fun isInAnimatingRoot(root: View): Boolean {
        val boolean = (second as LinkedHashMap<*, *>).values.any { view ->
            val v = (view as WeakReference<*>).get() as View?
            v != null && ViewChecks.isEligible(v) && v.rootView == root
        }
        (first as Cell).let { ltac ->
            if (boolean && (ltac.second as AnimationStart?) == null) {
                ltac.second = AnimationStart(System.currentTimeMillis())
            } else {
                // While animation continues, the existing start time is kept, so the measured
                // duration keeps growing.
                if (!boolean) ltac.second = null
            }
            val animatingSince = ltac.second as AnimationStart?
            if (
                animatingSince != null && System.currentTimeMillis() - animatingSince.startedAt > 1_000L && !animatingSince.reported
            ) {
                EventLogger.log(
                    "Session Replay detected long animation",
                    MapOps.of(Pair("srLink", (ltac.first as LinkProvider).currentLink())),
                )
                (ltac.second as AnimationStart?)?.reported = true
            }
        }
        return boolean
    }

    /**
     * Depth-first walk that collects a group before its children. A group rejected by shouldSkip
     * is pruned with its whole subtree. Only VISIBLE children are visited, so INVISIBLE and GONE
     * subtrees are dropped, while the starting group's own visibility is not checked.
     */
    fun collectVisibleViews(viewGroup: ViewGroup) {
        val visitor = first as ViewCollector
        val ignorer = second as ViewFilter
        if (!ignorer.shouldSkip(viewGroup)) {
            visitor.collect(viewGroup)
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    if (child is ViewGroup) {
                        collectVisibleViews(child)
                    } else {
                        if (!ignorer.shouldSkip(child)) visitor.collect(child)
                    }
                }
            }
        }
    }

    /**
     * Walks from the tail (head.prev) toward the head and pops the last value of the first group
     * that has one. Groups found empty on the way are unlinked, removed from the map, and their
     * key is returned through offer(). For example, with tail groups X[] then Y[v1, v2], X is
     * removed and v2 is returned. The method returns null when every group was empty.
     */
    fun evictOldest(): Any? {
        var removed: Any? = null
        var entry = (first as LinkedEntry).prev
        while (entry != first as LinkedEntry) {
            if (entry.values != null && entry.values!!.size > 0) {
                removed = entry.values!!.removeAt(entry.values!!.size - 1)
            }
            if (removed != null) break
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            (second as HashMap<Any?, Any?>).remove(entry.key)
            (entry.key as Poolable).offer()
            // The unlinked entry still points at its old prev, so the walk continues from there.
            entry = entry.prev
        }
        return removed
    }

    /**
     * Joins the base URI's text and the fragment, so base a/b.json with fragment #/x gives
     * a/b.json#/x. A null slot contributes the text null. A syntax error is rethrown unchecked.
     */
    fun buildUri(): URI {
        return try {
            URI((first as URI?).toString() + (second as String?))
        } catch (ex: URISyntaxException) {
            throw RuntimeException(ex)
        }
    }

    /**
     * Looks up or creates the group for acc2, moves it to the front just after the head so
     * evictOldest reaches it last, then pops the group's latest value. A new group is registered
     * in the map even though it has no values, and null is returned. For an existing key, acc2 is
     * returned through offer().
     */
    fun pollEntry(acc2: Poolable): Any? {
        val entries = second as HashMap<Any?, LinkedEntry>
        var entry = entries[acc2]
        if (entry == null) {
            entry = LinkedEntry(acc2)
            entries.put(acc2, entry)
        } else {
            acc2.offer()
        }
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Relinks between the head and its old next. entry.next is read from entry.prev, which is
        // now the head.
        entry.prev = first as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        if (entry.values != null && entry.values!!.size > 0) {
            return entry.values!!.removeAt(entry.values!!.size - 1)
        }
        return null
    }

    /**
     * Builds a new Tracker on each call from the ContextHolder's Context and whatever config the
     * Provider returns at that moment.
     */
    override fun get(): Any {
        val context = (first as ContextHolder).context as Context
        val config = (second as Provider).get() as TrackerConfig
        return Tracker(context, config)
    }

    /**
     * Takes a spare carrier Cell from the first stack, or makes a new one when none is left,
     * stores b in it, and pushes it on the second stack. Each stack is singly linked through the
     * Cells' second field. It locks the same monitor as obtainPooled.
     */
    fun offerToPool(b: Any?) {
        synchronized(this) {
            var _b = (first as Stack).top as Cell?
            if (_b == null) {
                _b = Cell(20, false)
            } else {
                (first as Stack).top = _b.second as Cell?
            }
            _b.first = b
            _b.second = (second as Stack).top as Cell?
            (second as Stack).top = _b
        }
    }

    fun getCachedResult(): Policy {
        return (second as MutableState).value as Policy
    }

    /**
     * Keys are gathered first and removed afterwards, because removing from the map while
     * iterating its entries would throw ConcurrentModificationException.
     */
    fun evictCollectedRefs() {
        val refs = second as LinkedHashMap<Any?, Any?>
        val cleared = LinkedHashMap<Any?, Any?>()
        for (entry in refs.entries) {
            if ((entry.value as WeakReference<*>).get() == null) {
                cleared.put(entry.key, entry.value)
            }
        }
        for (entry in cleared.entries) {
            refs.remove(entry.key)
        }
    }

    /**
     * Pops a Cell from the second stack, or makes an empty one, and creates and caches an instance
     * if the Cell holds none. The Cell, still holding its value, is then pushed on the first
     * stack, where offerToPool reuses it as a carrier.
     */
    @Synchronized
    fun obtainPooled(instanceCreator: InstanceCreator): Any? {
        var sting = (second as Stack).top as Cell?
        if (sting == null) {
            sting = Cell(20, false)
        } else {
            (second as Stack).top = sting.second as Cell?
        }
        var value = sting.first
        if (value == null) {
            value = instanceCreator.create()
            sting.first = value
        }
        sting.second = (first as Stack).top as Cell?
        (first as Stack).top = sting
        return value
    }

    /**
     * Decrements the waiter count for safeKey. For example, a count of 2 drops to 1 and the lock
     * stays mapped, while 1 drops to 0 and the lock is removed and pooled. A missing key fails
     * checkNotNull, and a count below 1 throws. The map work happens under this holder's monitor,
     * but unlock() runs after leaving it.
     */
    fun releaseLock(safeKey: String?) {
        val lock = synchronized(this) {
            val entry = (first as HashMap<String?, Any?>).get(safeKey)
            Preconditions.checkNotNull(entry, "Argument must not be null")
            val held = entry as WriteLock
            val interestedThreads = held.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: "
                            + safeKey
                            + ", interestedThreads: "
                            + held.interestedThreads,
                )
            }
            held.interestedThreads = interestedThreads - 1
            if (held.interestedThreads == 0) {
                val removed = (first as HashMap<String?, Any?>).remove(safeKey) as WriteLock
                if (removed != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + held +
                                ", but actually removed: " + removed + ", safeKey: " + safeKey,
                    )
                }
                val lockPool = second as LockPool
                synchronized(lockPool.queue) {
                    // The pool keeps at most 10 locks, and extra released locks are dropped.
                    if (lockPool.queue.size < 10) {
                        lockPool.queue.offer(removed)
                    }
                }
            }
            held
        }
        lock.lock.unlock()
    }

    /**
     * An empty fragment resolves to the document itself. Otherwise the document's pointer cache,
     * created on first use, is checked for the fragment. On a miss the fragment is split on '/'
     * with trailing empty parts dropped, and the first part must start with '#'. For example,
     * #/defs/a gives [#, defs, a]; the # is dropped and defs, a are resolved in turn. A bare #
     * yields the document. Results found this way are not stored in the cache.
     */
    fun resolvePointer(): PointerResult {
        val doc = (first as Supplier<*>).get() as SchemaDocument
        val pointer = second as String

        // the fragment is a JSON pointer
        val fragment = pointer

        if (fragment.isEmpty()) {
            return PointerResult(doc, doc)
        } else {
            val cachedCtx =
                (doc.loader.pointerCaches.computeIfAbsent(doc, CacheFactory(8)) as PointerCache).entries.get(fragment)
            val cachedCtx2 = cachedCtx as SchemaDocument?
            if (cachedCtx2 != null) return PointerResult(doc, cachedCtx2)

            val parts = fragment.split("/").dropLastWhile { it.isEmpty() }
            val part1 = parts[0]
            require(part1.startsWith("#")) { "JSON pointers must start with a '#'" }

            try {
                @Suppress("NAME_SHADOWING") val parts = LinkedList(parts)
                parts.poll()
                val refDoc: JsonValue = if (parts.isEmpty()) doc else resolveJsonPointer(doc, parts)
                return PointerResult(doc, refDoc)
            } catch (e: JSONPointerException) {
                throw SchemaException(null, e.message)
            }
        }
    }

    /**
     * Kind 20 shows both recycler stacks. Kind 21 lists groups from front to back as key and value
     * count, for example GroupedLinkedMap( {k1:2}, {k2:0} ). Other kinds use Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> "Recycler{in=" + (first as Stack?) + ", out=" + (second as Stack?) + "}"
            21 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Trims the trailing ", " left after the last group.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    private fun noOp() {}

    companion object {

        /**
         * Splits at the first '#'. The text before it becomes the base URI, and the rest, '#'
         * included, becomes the fragment. For example, s.json#/a gives base s.json and fragment
         * #/a. With no '#', the whole string is the URI and the fragment is empty. The whole
         * string is parsed first, so malformed input throws even when it contains '#'.
         */
        @JvmStatic
        @Throws(URISyntaxException::class)
        fun parse(hostname: String): TaggedHolder {
            val i = hostname.indexOf('#')
            var uri = URI(hostname)
            val fragment: String
            if (i == -1) {
                fragment = ""
            } else {
                fragment = hostname.substring(i)
                uri = URI(hostname.substring(0, i))
            }
            return TaggedHolder(26, false).also {
                it.first = uri
                it.second = Objects.requireNonNull(fragment, "fragment cannot be null")
            }
        }

        /**
         * Consumes one token from parts on each call and recurses until the list is empty, so the
         * caller's list is emptied in place. URLDecoder turns + into a space. ~1 becomes / before
         * ~0 becomes ~, which keeps ~01 as the literal ~1 instead of /. The Cell pairs the current
         * value with one KeySelector and maps JsonObjectValue to another, and build() yields the
         * child value.
         */
        @JvmStatic
        fun resolveJsonPointer(r: JsonValue, parts: LinkedList<String>): JsonValue {
            val part = parts.poll()
            val decodedPart: String
            try {
                var decoded = URLDecoder.decode(part, "utf-8")

                // these extra steps deal with JSON pointer escaping
                decoded = decoded.replace("~1", "/")
                decoded = decoded.replace("~0", "~")
                decoded = decoded.replace("\\\"", "\"")
                decoded = decoded.replace("\\\\", "\\")
                decodedPart = decoded
            } catch (ex: UnsupportedEncodingException) {
                throw RuntimeException(ex)
            }
            val context = Cell(r, SchemaDocument::class.java, KeySelector(decodedPart, 3))
            (context.first as HashMap<Any?, Any?>)[JsonObjectValue::class.java] = KeySelector(decodedPart, 4)
            val value = context.build() as JsonValue
            return if (parts.isEmpty()) value else resolveJsonPointer(value, parts)
        }
    }
}

/*
 * A single class serves many unrelated roles through one integer kind and two untyped slots,
 * primary and secondary, which each method casts to the types its role expects. The constructors
 * pick the kind and fill the slots, and the methods assume that shape, so calling a method on a
 * holder built for another role fails with a ClassCastException. The roles include a cross-process
 * file lock, a formatter builder that appends printer/parser pairs and caches the built result in
 * secondary, a digest-backed cache key generator, a camera state publisher, stream spec
 * resolution, schema validation helpers, paused subcomposition control and component registrar
 * discovery. Locking differs by method: the bucket registry methods synchronize on the holder,
 * while the key cache locks its LRU cache and the shared hex buffer.
 */
package app.dispatch6

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import cache.HexDigits
import cache.LruCache

import cameracore.CameraStateValue
import cameracore.DynamicRange
import cameracore.StateError
import cameracore.SurfaceResult
import cameracore.UseCase

import cameraimpl.ConfigResolver
import cameraimpl.SupportedSurfaceCombination
import cameraimpl.SurfaceCombinationRegistry

import camerasupport.AttachedSurfaceInfo
import camerasupport.CameraConfig
import camerasupport.CameraInfoInternal
import camerasupport.CameraRegistration
import camerasupport.CameraStateRegistry
import camerasupport.CaptureType
import camerasupport.ImplementationOptions
import camerasupport.InternalCameraState
import camerasupport.MergedUseCaseConfig
import camerasupport.SessionMode
import camerasupport.StreamSpec
import camerasupport.StreamSpecResult
import camerasupport.SurfaceConfig
import camerasupport.SurfaceSizeDefinition
import camerasupport.SurfaceTableKind
import camerasupport.UseCaseConfig

import captures.CaptureTypes

import kotlinx.coroutines.channels.BufferOverflow
import channels.MutableEventFlow

import checks.BaseClient
import checks.Preconditions

import clock.SystemTimeSource
import clock.TimeProvider

import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.common.reflect.h0_2

import app.ui2.AnnotationUtils
import common.BinderProxy
import common.Counter
import app.ui2.EventChannelFactory
import app.ui2.PaymentLoginKt

import composition.PausedComposition

import data.LocalSource
import data.RemoteSource
import data.Repository

import discovery.LazyRegistrar
import discovery.ServiceClassHolder

import kotlinx.coroutines.flow.asSharedFlow

import futures.ResultCallback

import guards.Checks

import handles.Handle

import httpcall.Call
import httpcall.CallAdapter
import httpcall.ExecutorCallbackCall

import injection.Factory
import injection.Provider

import keys.CacheKey
import keys.DigestContainer

import layout.NodeState
import layout.PausedPrecomposition
import layout.PrecomposedSlotHandle
import layout.SubcompositionsState

import app.util.Diagnostics
import measurement.EventInterceptor
import measurement.MeasurementRuntime

import org.everit.json.schema.SchemaException
import org.everit.json.schema.ValidationException

import pausing.ShouldPauseCallback

import app.pool.ObjectPool
import platform.SurfaceCallback
import platform.TextureViewImplementation

import pools.DigestFactory
import pools.FactoryPools

import providers.InstanceSource

import registry.DecoderEntry

import remote.RemoteCall

import remotecall.CallbackBinder
import remotecall.ClientImpl
import remotecall.ParcelHelpers
import binder.ServiceProxy

import requests.ServiceRequest

import resolutions.ResolutionProvider

import schemaload.FailureSupplier
import schemaload.JsonValue
import schemaload.LoadingState

import sizes.RectUtils

import slots.ValueSlot

import snapshots.Snapshot

import app.ui3.RoomSupportKt
import storage.RuntimeChecks
import app.ui3.StreamConfigKt

import store.CacheStore
import store.StoreListener

import streamspec.ConfigPair
import app.stream.StreamSpecQueryResult
import streamspec.StreamSpecUtils

import text.Messages
import text.StringAppends
import text.StringBuilders

import app.ui2.FieldType

import timeformat.CatalogParams
import timeformat.CharacterLiteral
import timeformat.CheckoutViewModel
import timeformat.Composite
import timeformat.ConsentController
import timeformat.FixedNumber
import timeformat.Formatter
import timeformat.Fraction
import timeformat.MatchingParser
import timeformat.PaddedNumber
import timeformat.ParserWrapper
import timeformat.StringLiteral
import timeformat.TextField
import timeformat.UnpaddedNumber

import validation.LocatedValidationException
import validation.MapLookup
import validation.TypeFilter
import validation.ValidationTarget

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.function.Function

/**
 * Multi-purpose holder; [kind] selects the role, and each constructor sets up
 * [primary] and [secondary] for one role.
 */
@Suppress("UNCHECKED_CAST")
class SharedStateHolder : RemoteCall, ResultCallback, EventInterceptor, PausedPrecomposition, CallAdapter, Factory {

    /**
     * Only toString reads kind, and only to pick the kind-20 format; every other method depends on
     * which constructor filled the slots.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Generic form: kinds built this way, such as 20 with its chain of holders or 28 from acquire,
     * take whatever slot values the caller passes.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Same as the three-argument form, but the slot arguments come in reverse order, so swapping
     * them at a call site changes which cast each method sees.
     */
    constructor(secondary: Any?, primary: Any?, unused: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Primary gets a fresh CacheStore, and secondary gets the path of a "cs" entry under the app's
     * files directory, joined with the platform separator.
     */
    constructor(application: Application) {
        kind = 13
        val store = CacheStore()
        val absolutePath = application.filesDir.absolutePath
        primary = store
        val builder = StringBuilders.startWith(absolutePath)
        secondary = StringAppends.appendAndBuild(File.separator, "cs", builder)
    }

    /**
     * Only the time provider is stored, in primary; secondary stays null.
     */
    constructor(timeProvider: TimeProvider, listener: StoreListener) {
        kind = 12
        SystemTimeSource.INSTANCE
        primary = timeProvider
    }

    /**
     * Secondary starts a counter at zero beside the type token held in primary.
     */
    constructor(typeToken: h0_2) {
        kind = 4
        secondary = Counter(0)
        primary = typeToken
        RuntimeChecks.verify()
    }

    /**
     * The 23-character cap matches the Android log tag limit. An empty prefix is stored as null so
     * that prefixMessage can skip the concatenation.
     */
    constructor(tag: String, prefix: String?) {
        kind = 7
        Preconditions.checkArgument(tag.length <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23)
        primary = tag
        secondary = if (prefix == null || prefix.length <= 0) null else prefix
    }

    constructor(libraries: List<*>, licenses: List<*>) {
        kind = 11
        primary = libraries
        secondary = licenses
    }

    /**
     * Secondary holds an entity adapter bound to the same database that getTagsForWorkSpecId
     * queries through primary.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = EntityAdapter(database, 6)
        SharedStatement(database, 19)
    }

    /**
     * The map starts with exactly one type-to-action entry, which applyMatchingAction searches and
     * typeMismatchException lists.
     */
    constructor(value: JsonValue, type: Class<*>, action: Function<*, *>) {
        kind = 25
        secondary = value
        val actions = HashMap<Any?, Any?>()
        primary = actions
        actions[type] = action
    }

    /**
     * postValue delivers asynchronously, so the LiveData value may read as null until the main
     * thread dispatches this initial state.
     */
    constructor(registry: CameraStateRegistry) {
        kind = 29
        primary = registry
        val data = MutableLiveData<Any?>()
        secondary = data
        data.postValue(CameraStateValue(5, null))
    }

    /**
     * Each branch prepares the slots for one role. Kind 3 gives the two maps that remove(handle)
     * edits. Kind 8 gives the ordered bucket names and the bucket-to-entries map used by
     * getOrCreateBucket and getResourceClasses. Kind 10 gives a mutable event flow with its
     * read-only shared view, and kind 22 the LRU cache and thread-safe digest pool that getSafeKey
     * needs. The default leaves secondary null over an empty list, which is the formatter
     * builder's starting state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            8 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            10 -> {
                val flow: MutableEventFlow = EventChannelFactory.create(10, 4, BufferOverflow.DROP_LATEST)
                primary = flow
                secondary = flow.asSharedFlow()
            }
            14 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            22 -> {
                primary = LruCache(1000L)
                secondary = FactoryPools.threadSafe(10, DigestFactory(21))
            }
            24 -> {
                primary = ValueSlot(0)
                secondary = ValueSlot(0)
            }
            else -> primary = ArrayList<Any?>()
        }
    }

    /**
     * A null keysetName is rejected before any preference lookup. Primary receives an editor, so
     * writes persist only once that editor is applied or committed.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) {
        kind = 6
        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        secondary = keysetName
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            primary = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
        }
    }

    /**
     * getSuggestedStreamSpecs needs secondary to hold a SurfaceCombinationRegistry, which this
     * constructor does not set.
     */
    constructor(resolver: ConfigResolver) {
        kind = 17
        primary = resolver
        secondary = null
    }

    companion object {

        /** Locks a file shared across processes; returns null if the lock cannot be taken. */
        @JvmStatic
        fun acquire(context: Context): SharedStateHolder? {
            // Both handles start as null so that the failure path can tell how far setup got and
            // undo only that much.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // channel.lock() blocks until this process holds an exclusive lock over the whole
                // file, so another process holding it stalls this call.
                lock = channel.lock()
                // The channel goes in primary and the lock in secondary, which is the layout
                // release() expects.
                return SharedStateHolder(28, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, Errors and an overlapping lock within this JVM are handled
                // here; any other exception is rethrown unchanged.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup failures are ignored, so the caller gets null rather than a secondary
                // exception.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun regionMatches(text: String, offset: Int, sequence: CharSequence): Boolean {
            // All of text must fit inside sequence from offset. For example, with text "ab",
            // offset 3 and sequence "xyzab", 5 - 3 = 2 is not below 2, so characters 3 and 4 are
            // compared.
            val length = text.length
            if (sequence.length - offset < length) {
                return false
            }
            for (index in 0 until length) {
                if (sequence[offset + index] != text[index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun regionMatchesIgnoreCase(text: String, offset: Int, sequence: CharSequence): Boolean {
            val length = text.length
            if (sequence.length - offset < length) {
                return false
            }
            for (index in 0 until length) {
                val actual = sequence[offset + index]
                val expected = text[index]
                // Equal characters pass directly. Otherwise the upper-case forms are compared,
                // then the lower-case forms of those upper-case letters, which catches pairs whose
                // case mappings agree in only one direction; String.regionMatches with ignoreCase
                // uses the same two-step test.
                if (actual != expected) {
                    val upperActual = Character.toUpperCase(actual)
                    val upperExpected = Character.toUpperCase(expected)
                    if (upperActual != upperExpected
                        && Character.toLowerCase(upperActual) != Character.toLowerCase(upperExpected)
                    ) {
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Two lookups are made: the slot id in secondary finds the precomposed layout node, and that
     * node finds its NodeState. The result is null if either is missing, which apply, isComplete,
     * cancel and resume treat as nothing left to do.
     */
    fun findNodeState(): NodeState? {
        val state = primary as SubcompositionsState
        val node = state.precomposeMap.get(secondary) as LayoutNode?
        if (node != null) {
            return state.nodeToNodeState.get(node) as NodeState?
        }
        return null
    }

    @Synchronized
    fun getOrCreateBucket(bucket: String): MutableList<Any?> {
        // The name list keeps first-registration order, which getResourceClasses later walks as
        // priority order; the contains check keeps each name once.
        if (!(primary as ArrayList<String>).contains(bucket)) {
            (primary as ArrayList<String>).add(bucket)
        }
        var list = (secondary as HashMap<String, MutableList<Any?>>)[bucket]
        if (list == null) {
            list = ArrayList()
            (secondary as HashMap<String, MutableList<Any?>>)[bucket] = list
        }
        return list
    }

    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        // An entry qualifies when its data class is a supertype of dataClass and its resource
        // class is a subtype of resourceClass. A class already in the list is skipped, so the
        // result is unique and ordered by bucket, then by entry.
        val list = ArrayList<Class<*>>()
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    fun getSafeKey(key: CacheKey): String? {
        var safeKey: String? = null
        // The cache is locked only around get and put, so concurrent misses for the same key may
        // each compute the digest and store the same string.
        synchronized(primary as LruCache) {
            safeKey = (primary as LruCache).get(key) as String?
        }
        if (safeKey == null) {
            // Containers come from the pool and go back in finally, even if updating the digest
            // throws.
            val container = (secondary as ObjectPool).acquire() as DigestContainer
            try {
                key.updateDiskCacheKey(container.messageDigest)
                val bytes = container.messageDigest.digest()
                val chars = HexDigits.SHA_256_CHARS
                // SHA_256_CHARS is one shared buffer, so filling it and copying it out with
                // String(chars) both happen under the same lock.
                synchronized(chars) {
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        // Each byte fills two characters: the high nibble at i*2 and the low
                        // nibble at i*2+1. For byte -1, toInt gives -1, masking with 0xff gives
                        // 255, and ushr 4 gives index 15; without the mask, shifting the negative
                        // int would give an index far past the table.
                        val index = i * 2
                        val hexDigits = HexDigits.HEX_CHAR_ARRAY
                        chars[index] = hexDigits[(value.toInt() and 0xff) ushr 4]
                        chars[index + 1] = hexDigits[value.toInt() and 0xf]
                    }
                    safeKey = String(chars)
                }
            } finally {
                (secondary as ObjectPool).release(container)
            }
        }
        synchronized(primary as LruCache) {
            (primary as LruCache).put(key, safeKey)
            return safeKey
        }
    }

    fun getTagsForWorkSpecId(id: String): ArrayList<String?> {
        // The query takes one bound argument, the work spec id at position 1; DISTINCT keeps each
        // tag once.
        val query = RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.bindString(1, id)
        val database: RoomDatabase = primary as WorkDatabase_Impl
        // The query runs synchronously, so this must not be called from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = RoomSupportKt.query(database, query)
        val list = try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    fun typeMismatchException(): SchemaException {
        val value = secondary as JsonValue
        val state = value.loadingState
        val actualType = value.typeOfValue()
        // Sorting the expected types by class name gives a stable message regardless of HashMap
        // key order. A null actual type prints as "null".
        val expectedTypes = (primary as HashMap<Class<*>, Any?>).keys
        val list = ArrayList<Class<*>>(expectedTypes)
        Collections.sort(list, LoadingState.CLASS_NAME_COMPARATOR)
        return SchemaException(
            SchemaException.a(state.pointer.toString(), if (actualType == null) "null" else actualType.simpleName, list)
        )
    }

    /**
     * The lock is released before its channel is closed. An IOException from either is only
     * logged, and a failure while releasing skips the close.
     */
    fun release() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Secondary maps each handle to its value and primary is keyed by those values, so removing a
     * handle drops the entry in both maps.
     */
    fun remove(handle: Handle) {
        val valuesByHandle = secondary as HashMap<Any?, Any?>
        val value = valuesByHandle[handle]
        valuesByHandle.remove(handle)
        (primary as HashMap<Any?, Any?>).remove(value)
    }

    fun applyMatchingAction(): Any? {
        val actions = primary as HashMap<Any?, Any?>
        val value = secondary as JsonValue
        // A value with no type fails first, with the sorted list of expected types.
        if (value.typeOfValue() == null) {
            throw typeMismatchException()
        }
        // The first key accepted by the type filter picks the action; with several keys, HashMap
        // iteration order decides which one comes first. If nothing matches, the FailureSupplier
        // throws.
        val match = actions.keys.stream().filter(TypeFilter(this, 2)).findFirst()
        return (match.map(MapLookup(actions, 1)).orElseThrow(FailureSupplier(this, 1)) as Function<Any?, Any?>)
            .apply(value.unwrap())
    }

    /**
     * The built object serves as printer if it is a CheckoutViewModel, unless it is a Composite
     * with no printers. It serves as parser if it is a CatalogParams under the same Composite
     * rule. Either side may be null, but not both.
     */
    fun toFormatter(): Formatter {
        val formatter = resolveFormatter()
        val isPrinter = formatter is CheckoutViewModel
        var parser: CatalogParams? = null
        val printer: CheckoutViewModel?
        if (isPrinter && (formatter !is Composite || formatter.printers != null)) {
            printer = formatter as CheckoutViewModel
        } else {
            printer = null
        }
        if (formatter is CatalogParams && (formatter !is Composite || formatter.parsers != null)) {
            parser = formatter
        }
        if (printer == null && parser == null) {
            throw UnsupportedOperationException("Both printing and parsing not supported")
        }
        return Formatter(printer, parser)
    }

    /**
     * This uses the same capability test as the parser side of toFormatter, but a missing parser
     * is an error here.
     */
    fun toParser(): ConsentController {
        val formatter = resolveFormatter()
        if (formatter !is CatalogParams || formatter is Composite && formatter.parsers == null) {
            throw UnsupportedOperationException("Parsing is not supported")
        }
        return ConsentController.of(formatter)
    }

    /**
     * An error with code 8 overrides the internal state and yields public type 5. Otherwise the
     * ordinal picks the type and the error is passed along, except in the ordinal-3 case.
     */
    fun updateState(internalState: InternalCameraState, stateError: StateError?) {
        val newState: CameraStateValue
        if (stateError != null && stateError.code == 8) {
            newState = CameraStateValue(5, stateError)
        } else {
            newState = when (internalState.ordinal) {
                0, 2 -> CameraStateValue(5, stateError)
                1, 4 -> CameraStateValue(4, stateError)
                // Ordinal 3 checks every registered camera under the registry lock and stops at
                // the first one in CLOSING. It picks type 2 if one is found and type 1 otherwise,
                // with no error attached.
                3 -> {
                    val registry = primary as CameraStateRegistry
                    var anyClosing = false
                    synchronized(registry.lock) {
                        val iterator = registry.cameraStates.entries.iterator()
                        while (!anyClosing && iterator.hasNext()) {
                            anyClosing = (iterator.next().value as CameraRegistration).state == InternalCameraState.CLOSING
                        }
                    }
                    if (anyClosing) CameraStateValue(2, null) else CameraStateValue(1, null)
                }
                5 -> CameraStateValue(2, stateError)
                6, 7 -> CameraStateValue(3, stateError)
                else -> throw IllegalStateException("Unknown internal camera state: $internalState")
            }
        }
        AnnotationUtils.debug("CameraStateMachine", "New public camera state $newState from $internalState and $stateError")
        // Only a changed state is published, so repeated identical transitions send nothing.
        // Because postValue is asynchronous, two quick calls may both compare against the same
        // older value.
        if (!Objects.equals((secondary as MutableLiveData<Any?>).value as CameraStateValue?, newState)) {
            AnnotationUtils.debug("CameraStateMachine", "Publishing new public camera state $newState")
            (secondary as MutableLiveData<Any?>).postValue(newState)
        }
    }

    /**
     * A null prefix, which includes one that was empty at construction, returns the message as is;
     * otherwise the prefix is prepended with no separator.
     */
    fun prefixMessage(message: String): String {
        val prefix = secondary as String? ?: return message
        return prefix + message
    }

    /**
     * The parcel layout is the interface token, then 1 to mark a non-null request, the request
     * itself and the callback binder. It is sent as transaction 3 on the client's service proxy.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val gmsClient: BaseClient = client as ClientImpl
        val service: BinderProxy = gmsClient.getService() as ServiceProxy
        val request = primary as ServiceRequest
        val callback = secondary as CallbackBinder
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelHelpers.FLAG
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        service.transact(parcel, 3)
    }

    /**
     * If the slot already has a node state, it is subcomposed first; a handle for the slot id in
     * secondary is returned either way.
     */
    override fun apply(): PrecomposedSlotHandle {
        val state = primary as SubcompositionsState
        val nodeState = findNodeState()
        if (nodeState != null) {
            state.subcompose(nodeState, false)
        }
        return state.createSlotHandle(secondary)
    }

    /**
     * A RemoteException from the delegate is logged as a warning through the measurement runtime's
     * diagnostics, and is dropped silently if that runtime is null.
     */
    override fun interceptEvent(timestamp: Long, params: Bundle?, origin: String?, name: String?) {
        try {
            (primary as q0_2).a(timestamp, params, origin, name)
        } catch (e: RemoteException) {
            val runtime = (secondary as AppMeasurementDynamiteService).a
            if (runtime != null) {
                val diagnostics: Diagnostics = runtime.diagnostics
                MeasurementRuntime.checkInitialized(diagnostics)
                diagnostics.warnings.log(e, "Event interceptor threw exception")
            }
        }
    }

    /**
     * A missing node state or paused composition counts as complete.
     */
    override fun isComplete(): Boolean {
        val nodeState = findNodeState()
        if (nodeState != null) {
            val composition: PausedComposition? = nodeState.pausedComposition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    /**
     * The slot is disposed only while it still has a paused composition; otherwise cancel does
     * nothing.
     */
    override fun cancel() {
        val nodeState = findNodeState()
        if ((if (nodeState != null) nodeState.pausedComposition else null) != null) {
            SubcompositionsState.disposeSlot(primary as SubcompositionsState, secondary)
        }
    }

    /**
     * Only an unfinished paused composition is resumed; otherwise this returns true at once.
     */
    override fun resume(shouldPause: ShouldPauseCallback): Boolean {
        val nodeState = findNodeState()
        var readObserver: ((Any) -> Unit)? = null
        val composition: PausedComposition?
        if (nodeState != null) {
            composition = nodeState.pausedComposition
        } else {
            composition = null
        }
        if (composition != null && !composition.isComplete()) {
            val state = primary as SubcompositionsState
            // The current snapshot's read observer is saved and the snapshot made non-observable
            // for the resume, so reads during composition are not recorded. The finally block
            // restores both even if resume throws.
            val snapshot: Snapshot? = PaymentLoginKt.currentSnapshot()
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver()
            }
            val previous = PaymentLoginKt.makeCurrentNonObservable(snapshot)
            val resumed = try {
                val root = state.root
                root.r = true
                val result = composition.resume(shouldPause)
                root.r = false
                result
            } finally {
                PaymentLoginKt.restoreNonObservable(snapshot, previous, readObserver)
            }
            return resumed
        }
        return true
    }

    /**
     * Without an executor the call is returned unchanged; otherwise it is wrapped so that its
     * callbacks run on that executor.
     */
    override fun adapt(call: Call): Any {
        val executor = secondary as Executor? ?: return call
        return ExecutorCallbackCall(executor, call)
    }

    /**
     * The formatter's printer and parser are reused as one pair, and either may be null.
     */
    fun appendFormatter(formatter: Formatter?) {
        if (formatter == null) {
            throw IllegalArgumentException("No formatter supplied")
        }
        appendPair(formatter.printer, formatter.parser)
    }

    fun appendParsers(parsers: Array<ConsentController?>) {
        val length = parsers.size
        var i = 0
        // A single parser is appended directly; a null one is rejected.
        if (length == 1) {
            val parser = parsers[0] ?: throw IllegalArgumentException("No parser supplied")
            appendPair(null, parser)
            return
        }
        // Every parser before the last must be non-null or the array is rejected. The last entry
        // is copied as is, so it may be null inside the MatchingParser.
        val internalParsers = arrayOfNulls<CatalogParams>(length)
        while (i < length - 1) {
            val parser = parsers[i]
            var internalParser: CatalogParams? = parser
            if (internalParser == null) {
                internalParser = if (internalParser == null) null else ParserWrapper(parser)
            }
            internalParsers[i] = internalParser
            if (internalParser == null) {
                throw IllegalArgumentException("Incomplete parser array")
            }
            i++
        }
        val lastParser = parsers[i]
        var lastInternalParser: CatalogParams? = lastParser
        if (lastInternalParser == null) {
            lastInternalParser = if (lastInternalParser == null) null else ParserWrapper(lastParser)
        }
        internalParsers[i] = lastInternalParser
        appendPair(null, MatchingParser(internalParsers))
    }

    /**
     * Each call builds a new Repository from fresh lookups of both sources.
     */
    override fun get(): Any {
        val remoteSource = (primary as InstanceSource).get() as RemoteSource
        val localSource = (secondary as Provider).get() as LocalSource
        return Repository(remoteSource, localSource)
    }

    /**
     * Each append adds one printer slot and one parser slot and clears the cached formatter, so
     * resolveFormatter rebuilds from the full list on its next call.
     */
    fun appendPair(printer: CheckoutViewModel?, parser: CatalogParams?) {
        secondary = null
        val elements = primary as ArrayList<Any?>
        elements.add(printer)
        elements.add(parser)
    }

    /**
     * The one element occupies both the printer slot and the parser slot.
     */
    fun appendObject(element: Any?) {
        secondary = null
        val elements = primary as ArrayList<Any?>
        elements.add(element)
        elements.add(element)
    }

    /**
     * maxDigits is raised to minDigits when smaller, so min 3 and max 2 become 3 and 3. Then min
     * must be at least 0 and max above 0. A minimum of 0 or 1 appends an unpadded number; a larger
     * minimum appends a padded number given minDigits.
     */
    fun appendDecimal(fieldType: FieldType?, minDigits: Int, maxDigits: Int) {
        var max = maxDigits
        if (fieldType == null) {
            throw IllegalArgumentException("Field type must not be null")
        }
        if (max < minDigits) {
            max = minDigits
        }
        if (minDigits < 0 || max <= 0) {
            throw IllegalArgumentException()
        }
        if (minDigits <= 1) {
            appendObject(UnpaddedNumber(fieldType, max, false))
            return
        }
        appendObject(PaddedNumber(fieldType, max, false, minDigits))
    }

    /**
     * The single digit count is passed as both the maximum and the minimum.
     */
    fun appendFixedDecimal(fieldType: FieldType?, numDigits: Int) {
        if (numDigits <= 0) {
            throw IllegalArgumentException(Messages.withNumber(numDigits, "Illegal number of digits: "))
        }
        appendObject(FixedNumber(fieldType, numDigits, false, numDigits))
    }

    /**
     * This uses the same clamping and range checks as appendDecimal, but does not check the field
     * type for null.
     */
    fun appendFraction(fieldType: FieldType?, minDigits: Int, maxDigits: Int) {
        var max = maxDigits
        if (max < minDigits) {
            max = minDigits
        }
        if (minDigits < 0 || max <= 0) {
            throw IllegalArgumentException()
        }
        appendObject(Fraction(fieldType, minDigits, max))
    }

    fun appendLiteral(literal: Char) {
        appendObject(CharacterLiteral(literal))
    }

    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Empty text appends nothing. A single character becomes a character literal, and longer text
     * becomes a string literal.
     */
    fun appendLiteral(text: String) {
        val length = text.length
        if (length != 0) {
            if (length != 1) {
                appendObject(StringLiteral(text))
                return
            }
            appendObject(CharacterLiteral(text[0]))
        }
    }

    /**
     * A failed surface release is rethrown as an IllegalStateException with the original cause.
     */
    override fun onFailure(t: Throwable) {
        throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
    }

    /**
     * A result code of 3 fails the state check with the given message. Otherwise the
     * SurfaceTexture in primary is released and the owner's pending release is cleared.
     */
    override fun onSuccess(result: Any?) {
        Checks.checkState(
            "Unexpected result from SurfaceRequest. Surface was provided twice.",
            (result as SurfaceResult).resultCode != 3
        )
        AnnotationUtils.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
        (primary as SurfaceTexture).release()
        val implementation: TextureViewImplementation = (secondary as SurfaceCallback).owner
        if (implementation.pendingRelease != null) {
            implementation.pendingRelease = null
        }
    }

    /**
     * A null parser is rejected; otherwise the parser is paired with a null second entry in a
     * two-slot MatchingParser.
     */
    fun appendOptional(parser: ConsentController?) {
        if (parser == null) {
            throw IllegalArgumentException("No parser supplied")
        }
        val internalParsers = arrayOf<CatalogParams?>(parser, null)
        appendPair(null, MatchingParser(internalParsers))
    }

    /**
     * This matches appendDecimal with the signed flag set, except that the field type is not
     * checked for null.
     */
    fun appendSignedDecimal(fieldType: FieldType?, minDigits: Int, maxDigits: Int) {
        var max = maxDigits
        if (max < minDigits) {
            max = minDigits
        }
        if (minDigits < 0 || max <= 0) {
            throw IllegalArgumentException()
        }
        if (minDigits <= 1) {
            appendObject(UnpaddedNumber(fieldType, max, true))
            return
        }
        appendObject(PaddedNumber(fieldType, max, true, minDigits))
    }

    fun appendText(fieldType: FieldType?) {
        appendObject(TextField(fieldType, false))
    }

    /**
     * Existing use cases keep the specs they already have. New ones are resolved against the
     * camera's supported surface combinations, together with the attached surfaces. The returned
     * map starts from the attached specs, and any suggested spec overrides them.
     */
    fun getSuggestedStreamSpecs(
        cameraMode: Int,
        cameraInfoInternal: CameraInfoInternal,
        newUseCases: ArrayList<UseCase>,
        attachedUseCases: ArrayList<UseCase>,
        cameraConfig: CameraConfig,
        targetFrameRate: Range<*>,
        forceSessionCheck: Boolean
    ): StreamSpecQueryResult {
        val attachedSurfaces = ArrayList<AttachedSurfaceInfo>()
        val cameraId = cameraInfoInternal.getCameraId()
        val attachedStreamSpecs: MutableMap<Any?, Any?> = LinkedHashMap()
        val surfaceInfoToUseCase: MutableMap<Any?, Any?> = LinkedHashMap()
        // Every attached use case must already have a stream spec with a resolution, and its
        // camera id must be listed in the combination registry. Each one becomes an
        // AttachedSurfaceInfo, remembered against its use case.
        for (useCase in attachedUseCases) {
            val streamSpec = requireNotNull(useCase.attachedStreamSpec) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            val registry = checkNotNull(secondary as SurfaceCombinationRegistry?)
            val inputFormat = useCase.currentConfig.getInputFormat()
            val currentSpec = useCase.attachedStreamSpec
            val resolution: Size?
            if (currentSpec != null) {
                resolution = currentSpec.resolution
            } else {
                resolution = null
            }
            requireNotNull(resolution) { "Attached surface resolution cannot be null for already attached use cases." }
            val captureType: CaptureType = useCase.currentConfig.getCaptureType()
            val combination = registry.cameraCombinations.get(cameraId) as SupportedSurfaceCombination?
            val found = combination != null
            Checks.checkArgument("No such camera id in supported combination list: " + cameraId, found)
            val sizeDefinition: SurfaceSizeDefinition = combination!!.surfaceSizeDefinitionFor(inputFormat)
            val tableKind = SurfaceTableKind.CAPTURE_SESSION_TABLES
            SurfaceConfig.DEFAULT_CAPTURE_TYPE
            val surfaceConfig: SurfaceConfig =
                StreamConfigKt.transformSurfaceConfig(inputFormat, resolution, sizeDefinition, cameraMode, tableKind, captureType)
            val format = useCase.currentConfig.getInputFormat()
            val spec = useCase.attachedStreamSpec
            val size: Size?
            if (spec != null) {
                size = spec.resolution
            } else {
                size = null
            }
            val dynamicRange: DynamicRange = streamSpec.dynamicRange
            val captureTypes = CaptureTypes.fromUseCase(useCase)
            val implementationOptions: ImplementationOptions = streamSpec.implementationOptions
            // When the config omits them, the session type defaults to 0, the frame rate to the
            // unspecified range and strictness to false.
            val sessionType = useCase.currentConfig.retrieveOption(MergedUseCaseConfig.OPTION_SESSION_TYPE, 0) as Int
            val config: UseCaseConfig = useCase.currentConfig
            val unspecifiedRange = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
            val frameRate = requireNotNull(
                config.retrieveOption(MergedUseCaseConfig.OPTION_TARGET_FRAME_RATE, unspecifiedRange) as Range<*>?
            )
            val strictFrameRate =
                useCase.currentConfig.retrieveOption(MergedUseCaseConfig.OPTION_STRICT_FRAME_RATE, java.lang.Boolean.FALSE) as Boolean?
            val isStrictFrameRate: Boolean = Objects.requireNonNull(strictFrameRate)
            val surfaceInfo = AttachedSurfaceInfo(
                surfaceConfig, format, size!!, dynamicRange, captureTypes, implementationOptions, sessionType, frameRate,
                isStrictFrameRate
            )
            attachedSurfaces.add(surfaceInfo)
            surfaceInfoToUseCase[surfaceInfo] = useCase
            attachedStreamSpecs[useCase] = streamSpec
        }
        val pair = Pair<Map<Any?, Any?>, Map<Any?, Any?>>(attachedStreamSpecs, surfaceInfoToUseCase)
        val surfaceInfoMap = pair.second
        // The pairs for new use cases depend on the camera's session mode, which defaults to
        // SessionMode.DEFAULT, plus the resolver in primary and the requested frame rate.
        val configPairs: HashMap<Any?, Any?> = StreamSpecUtils.collectConfigPairs(
            newUseCases,
            cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_MODE, SessionMode.DEFAULT) as SessionMode,
            primary as ConfigResolver,
            targetFrameRate
        )
        val newCameraId = cameraInfoInternal.getCameraId()
        val suggestedSpecs: MutableMap<Any?, Any?> = LinkedHashMap()
        val maxFrameRate: Int
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSizes = LinkedHashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            // A NullPointerException from the sensor rect lookup leaves the sensor size null, and
            // ResolutionProvider receives it as is.
            try {
                sensorRect = cameraInfoInternal.getSensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize: Size? = if (sensorRect != null) RectUtils.sizeOf(sensorRect) else null
            val resolutionProvider = ResolutionProvider(cameraInfoInternal, sensorSize)
            var hasTemplateTwo = false
            for (useCase in newUseCases) {
                val configPair = requireNotNull(configPairs[useCase]) as ConfigPair
                val mergedConfig: MergedUseCaseConfig =
                    useCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.cameraDefaultConfig)
                configToUseCase[mergedConfig] = useCase
                configToSizes[mergedConfig] = resolutionProvider.getSupportedSizes(mergedConfig)
                // One merged config with template type 2 sets the flag for the whole resolution.
                if (mergedConfig.getTemplateType() == 2) {
                    hasTemplateTwo = true
                }
            }
            val registry = checkNotNull(secondary as SurfaceCombinationRegistry?)
            val existingSurfaces = ArrayList<Any?>(surfaceInfoMap.keys)
            val iterator = newUseCases.iterator()
            var hasSpecialUseCase: Boolean
            // The loop stops at the first special use case; if none is found, the flag stays
            // false.
            while (true) {
                if (!iterator.hasNext()) {
                    hasSpecialUseCase = false
                    break
                }
                if (StreamSpecUtils.isSpecialUseCase(iterator.next())) {
                    hasSpecialUseCase = true
                    break
                }
            }
            // configToSizes has one entry per merged config, so this fails only if none were
            // built.
            Checks.checkArgument("No new use cases to be bound.", !configToSizes.isEmpty())
            val combination = registry.cameraCombinations.get(newCameraId) as SupportedSurfaceCombination?
            val found = combination != null
            Checks.checkArgument("No such camera id in supported combination list: " + newCameraId, found)
            val result: StreamSpecResult = combination!!.resolveStreamSpecs(
                cameraMode, existingSurfaces, configToSizes, hasTemplateTwo, hasSpecialUseCase, forceSessionCheck
            )
            val specsByConfig = result.specsByConfig
            val specsBySurface = result.specsBySurface
            maxFrameRate = result.maxFrameRate
            // New use cases take their spec from the merged config they came from; a missing spec
            // fails requireNotNull.
            for (entry in configToUseCase.entries) {
                val useCase = entry.value
                val spec = requireNotNull(specsByConfig[entry.key])
                suggestedSpecs[useCase] = spec
            }
            // Surface results apply only to surfaces from attached use cases, giving those use
            // cases a new suggested spec.
            for (entry in specsBySurface.entries) {
                if (surfaceInfoMap.containsKey(entry.key)) {
                    val useCase = requireNotNull(surfaceInfoMap[entry.key])
                    suggestedSpecs[useCase] = entry.value
                }
            }
        } else {
            // Without new use cases, no limit is computed and Int.MAX_VALUE is reported as the
            // maximum frame rate.
            maxFrameRate = Int.MAX_VALUE
        }
        val first = pair.first
        // Map plus lets the right side win on duplicate keys, so an attached use case with a
        // suggested spec reports the new spec instead of its attached one.
        val mergedSpecs = first + suggestedSpecs
        return StreamSpecQueryResult(maxFrameRate, mergedSpecs)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 20 prints the item and then the next holder, which continues the chain
            // recursively when it is also kind 20.
            20 -> "RecyclerWrapper{item=" + primary + ", next=" + (secondary as SharedStateHolder?) + "}"
            else -> super.toString()
        }
    }

    /**
     * The service's manifest metadata is read, and one registrar is returned for each key naming
     * the registrar marker. A missing PackageManager, service info or package is logged and yields
     * an empty list.
     */
    fun discoverRegistrars(): ArrayList<LazyRegistrar> {
        val list = ArrayList<LazyRegistrar>()
        val holder = secondary as ServiceClassHolder
        val context = primary as Context
        val serviceClass = holder.serviceClass as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // Without GET_META_DATA serviceInfo.metaData would not be filled.
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, serviceClass), PackageManager.GET_META_DATA)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val names: List<String>
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            names = Collections.emptyList()
        } else {
            val registrarNames = ArrayList<String>()
            names = registrarNames
            for (key in bundle.keySet()) {
                // A key qualifies only when its value equals the registrar interface name and it
                // starts with the 31-character prefix, which substring(31) strips. A key made of
                // the prefix followed by com.example.FooRegistrar yields com.example.FooRegistrar.
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key)
                    && key.startsWith("com.google.firebase.components:")
                ) {
                    registrarNames.add(key.substring(31))
                }
            }
        }
        for (name in names) {
            list.add(LazyRegistrar(name, 0))
        }
        return list
    }

    /**
     * The message lists simple names, so String expected and 5 found gives "expected type: String,
     * found: Integer". The pointer is the document root "#" and the keyword is "type".
     */
    fun addTypeFailure(expectedType: Class<*>, actual: Any?) {
        val target = primary as ValidationTarget
        val schemaLocation = target.schemaLocation
        val pointer = StringBuilder("#")
        val message = StringBuilder("expected type: ").append(expectedType.simpleName).append(", found: ")
            .append(if (actual == null) "null" else actual.javaClass.simpleName).toString()
        val causes: List<Any?> = Collections.emptyList()
        addFailure(LocatedValidationException(target, pointer, message, causes, "type", schemaLocation))
    }

    /**
     * Builds a failure at the root pointer, with no causes, for the given keyword.
     */
    fun addFailure(message: String, keyword: String) {
        val target = primary as ValidationTarget
        val schemaLocation = target.schemaLocation
        val pointer = StringBuilder("#")
        val causes: List<Any?> = Collections.emptyList()
        addFailure(LocatedValidationException(target, pointer, message, causes, keyword, schemaLocation))
    }

    /**
     * Failures are collected in the list in secondary, in the order added, rather than thrown.
     */
    fun addFailure(exception: ValidationException) {
        (secondary as ArrayList<Any?>).add(exception)
    }

    /** Returns the cached printer/parser object, building it from the appended elements if needed. */
    fun resolveFormatter(): Any? {
        val elements = primary as ArrayList<Any?>
        var formatter = secondary
        if (formatter == null) {
            // Exactly two elements means one append. An element added by appendObject, or a pair
            // with no parser, is used directly, and a pair with only a printer-less parser yields
            // that parser. Anything else becomes a Composite over all elements, including an empty
            // list, two nulls or a pair of distinct printer and parser.
            if (elements.size == 2) {
                val printer = elements[0]
                val parser = elements[1]
                if (printer != null) {
                    if (printer === parser || parser == null) {
                        formatter = printer
                    }
                } else {
                    formatter = parser
                }
            }
            if (formatter == null) {
                formatter = Composite(elements)
            }
            // The result stays cached until the next append clears secondary.
            secondary = formatter
        }
        return formatter
    }
}

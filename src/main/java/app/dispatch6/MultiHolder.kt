/*
 * Holds two untyped slots, primary and secondary, whose contents are set by the constructor that
 * was used and, for some constructors, by the kind value. Each method casts those slots to the
 * types it needs, so a method only works on an instance built for that role. The roles include a
 * scoped symbol table for script values, a video-profile provider with per-device overrides, a
 * database connection opener, a camera frame analyzer that feeds a detector, tap and pointer
 * tracking in dp, trigger-URI registration with retry, and JSON schema loading. The future
 * callbacks branch on kind: 6 releases encoder input buffers, 13 drives trigger registration, and
 * every other kind is handled as a camera session configuration result.
 */
package app.dispatch6

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import androidx.appcompat.widget.n2_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk
import androidx.datastore.core.ReplaceFileCorruptionHandler
import androidx.room.RoomDatabase
import androidx.room.f0_2
import androidx.room.i0_2
import androidx.work.impl.WorkDatabase
import app.background.BackgroundExecutor
import app.base.LoggerFactory
import app.base.Logs
import app.base.SqlExec
import app.binding.QueryBinder
import app.bitmaps.BitmapHandle
import app.bitmaps.ImageFileEncoder
import app.callbacks.DetectionCallback
import app.camera.FrameProxy
import app.camera.ImageAnalyzer
import app.camera.StateError
import app.camera2.CameraController
import app.camera2.SessionHandle
import app.cameraimpl.CameraDetails
import app.cameraimpl.ImmutableProfileEntry
import app.cameraimpl.ProfileEntry
import app.cameraimpl.ProfileProvider
import app.cameraimpl.SessionSetup
import app.cameraimpl.VideoProfile
import app.checks.Checks
import app.collections.CollectionOps
import app.config.ConfigStore
import app.coroutines.ContextRunner
import app.coroutines.DispatcherSet
import app.coroutines.Scopes
import app.datastore.CorruptionFallback
import app.dblock.DatabaseLock
import app.detector.Detector
import app.device.DeviceInfo
import app.dispatchers.PoolDispatcher
import app.encode.EncodeOptions
import app.imaging.FileEncoder
import app.events.EnrichableEvent
import app.events.TapPoint
import app.events.TapResult
import app.events.TapTarget
import app.executors.CameraExecutors
import app.failures.FailureListener
import app.features.FeatureInfo
import app.files.FileProducer
import app.transform.Transformer
import app.geofence.GeofenceRequest
import app.geometry.AreaInfo
import app.gestures.PointerTrack
import app.gms.Guard
import app.gms.VersionResolver
import app.handles.ComponentHandle
import app.imagecache.CachedResource
import app.imageinfo.ImageInfoBuilder
import app.inject.InstanceFactory
import app.listeners.SuccessListener
import app.loader.LoaderConfig
import app.location.GeofenceResultCallback
import app.location.LocationClient
import app.location.LocationService
import app.location.ParcelHelper
import app.location.StatusCallback
import app.logging.TaggedLogger
import app.mapping.ResultMapper
import app.measurement.AppContainer
import app.measurement.ClientStub
import app.measurement.DelayedTask
import app.measurement.DetectCall
import app.measurement.MeasurementFlags
import app.measurement.MeasurementLog
import app.measurement.TriggerRegistrar
import app.measurement.TriggerUri
import app.modules.ContextModule
import exposure.view.ViewNode
import app.operations.ClientOperation
import app.pool.PoolHandle
import app.providers.InstanceProvider
import app.quirks.QuirkSet
import app.regex.DefaultRegexFactory
import app.registry.ResultRegistry
import app.resolution.ResolutionPresets
import app.resolvers.TapTargetResolver
import app.diagnostics.ErrorReport
import app.schema.JsonDocument
import app.schema.LoadingState
import app.schema.QueryResult
import app.schema.SchemaLoaderBuilder
import app.schema.SpecVersion
import app.schema.VersionErrorSupplier
import app.schema.VersionMatcher
import app.schema.VisitorCallback
import app.schema.model.ResolutionScope
import app.schema.model.SchemaCheck
import app.script.ScriptValue
import app.serializers.SettingsSerializer
import app.session.SessionState
import app.sqlite.SqlConnection
import app.sqlite.SqlProvider
import app.sqlquery.Query
import app.sqlquery.QueryProgram
import app.state.ApplyContext
import app.state.StateApplier
import app.store.StoreFactory
import app.taps.TapEvent
import app.tasks.TaskRunners
import app.tasks.TaskSource
import app.telemetry.DbUtils
import app.telemetry.EventLogger
import app.telemetry.EventType
import app.telemetry.Features
import app.telemetry.ImageFormatType
import app.telemetry.ImageInfo
import app.telemetry.ImageSourceType
import app.telemetry.LogTask
import app.telemetry.LoggerOptions
import app.telemetry.LoggerRegistry
import app.telemetry.TaskUtils
import app.video.BufferCallback
import app.video.EncoderInfoLookup
import app.video.InputBuffer
import app.videospec.VideoDefaults
import app.videoutil.BitrateScaler
import app.views.Event
import app.views.ViewElement
import app.vision.InputFrame
import app.work.WorkProcessor
import app.work.WorkRunToken
import app.workexec.TaskRunner
import app.workers.EventWorker
import app.workrunnables.WorkStarter
import app.wrapped.WrappedViewElement
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.common.util.concurrent.FutureCallback
import com.google.mlkit.common.MlKitException
import org.everit.json.schema.SchemaException
import java.io.File
import java.net.URI
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Implements many unrelated interfaces. Each override reads primary and secondary with the casts
 * its role needs, so calling a method on an instance built by a different constructor fails at the
 * cast.
 */
class MultiHolder : Transformer, SqlProvider, ClientOperation, ProfileProvider, ImageAnalyzer, n2_2,
    FutureCallback<Any?>, StateApplier, Query, InstanceFactory, FileEncoder, TapTargetResolver {

    /**
     * Fixed at construction. onFailure and onSuccess branch on it (6, 13, anything else), and the
     * kind-only and DeviceInfo constructors use it to choose what the slots start with.
     */
    @JvmField val kind: Int

    /**
     * First untyped slot; depending on the role it holds a parent scope, a database, a detector, a
     * wrapped provider, a function, a map or other state.
     */
    @JvmField var primary: Any? = null

    /**
     * Second untyped slot. In the symbol-table role defineSymbol creates it on first use; in other
     * roles the constructor fills it, and collectPointerEvents later replaces it.
     */
    @JvmField var secondary: Any? = null

    /**
     * Generic form that stores the values in order: o becomes primary and o1 becomes secondary.
     */
    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        primary = o
        secondary = o1
    }

    /**
     * Leaves both slots null, which the symbol-table methods treat as an empty outermost scope
     * with no parent.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Stores only primary. When o is another MultiHolder, this makes a child scope whose own map
     * starts empty and whose lookups fall back to that parent.
     */
    constructor(o: Any?, kind: Int) {
        this.kind = kind
        primary = o
        secondary = null
    }

    /**
     * The order is swapped here: the first value goes into secondary and the second into primary.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, kind: Int) {
        this.kind = kind
        secondary = o
        primary = o1
    }

    /**
     * Kind 12 keeps the endpoint text in primary, which getQuery returns, and the optional
     * parameter map in secondary.
     */
    constructor(endpoint: String, params: Map<*, *>?) {
        kind = 12
        primary = endpoint
        secondary = params
    }

    /**
     * Builds the default slot contents from kind alone. Kinds not listed get two synchronized
     * weak-keyed maps, the shape failAllPending expects; their entries can disappear once the keys
     * are no longer strongly referenced.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                // Kind 5 starts with two empty hash maps, and registerPrimitive fills primary.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            17 -> {
                // Kind 17 keeps one AreaInfo that every call to computeVisibleArea overwrites and
                // returns.
                primary = AreaInfo()
                secondary = Point()
            }
            20 -> {
                // Kind 20 holds the background dispatcher and a logger tagged for session events.
                primary = DispatcherSet.background
                secondary = TaggedLogger("SessionEventProviderImpl")
            }
            26 -> {
                // Kind 26 uses insertion-ordered maps, so iteration follows the order in which
                // entries were added.
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // Collections.synchronizedMap makes each map its own lock, and failAllPending
                // relies on that when it synchronizes on the map to copy it.
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * DeviceInfo supplies the px-to-dp conversion. Kind 9 pairs it with a per-pointer track array
     * for gesture recording; any other kind pairs it with a logger for tap-target resolution.
     */
    constructor(deviceInfo: DeviceInfo, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = deviceInfo
                // Keyed by pointer id. recordPointerSample adds to it, and collectPointerEvents
                // swaps in a fresh array once a gesture ends.
                secondary = SparseArray<PointerTrack>()
            }
            else -> {
                primary = deviceInfo
                secondary = TaggedLogger("UnifiedTargetPositionResolver")
            }
        }
    }

    /**
     * Kind 7 wraps a component handle and leaves secondary null.
     */
    constructor(handle: ComponentHandle) {
        kind = 7
        primary = handle
    }

    /**
     * Kind 0 backs the preference methods: primary is the Room database that getLongPreference and
     * insertInTransaction use, and secondary is an insertion adapter bound to the same database.
     */
    constructor(database: WorkDatabase) {
        kind = 0
        primary = database
        secondary = PreferenceInsertionAdapter(database)
    }

    /**
     * Kind 8 wraps another profile provider and, for one specific device brand and model, adds a
     * synthesized profile entry as an override. findEntry checks the overrides in secondary before
     * delegating to the wrapped provider.
     */
    constructor(quirks: QuirkSet, cameraDetails: CameraDetails, provider: ProfileProvider) {
        kind = 8
        primary = provider
        // The override logic runs only when the quirk set reports this quirk. With none, secondary
        // stays null and every lookup goes straight to the wrapped provider.
        val list = quirks.getAll(ExtraSupportedQualityQuirk::class.java)
        if (!list.isEmpty()) {
            val single = list.size == 1
            var map: Map<Int, ProfileEntry>? = null
            // Passes whether exactly one quirk instance was found to the state check.
            Checks.checkState(null, single)
            // Brand and model are compared ignoring case. On any other device the override map is
            // set to empty rather than left null.
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // Only camera id "1" gets the override, and only when the provider has no entry
                // for id 4 itself. Otherwise map stays null and no override map is stored.
                if ("1" == cameraDetails.getCameraId() && !provider.hasEntry(4)) {
                    val entry = provider.getEntry(1)
                    // The first video profile of entry 1 serves as the template. A missing entry
                    // or an empty profile list leaves profile null and skips the override.
                    val profile: VideoProfile? = if (entry != null && !entry.getVideoProfiles().isEmpty()) {
                        entry.getVideoProfiles()[0] as VideoProfile
                    } else {
                        null
                    }
                    if (profile != null) {
                        val encoderInfo = EncoderInfoLookup.find(profile.mediaType)
                        // Uses the bitrate range of the encoder found for the profile's media
                        // type, or a default range when no encoder info is found.
                        val range = if (encoderInfo != null) encoderInfo.bitrateRange() else VideoDefaults.BITRATE_RANGE
                        val targetSize = ResolutionPresets.LARGE
                        // Bit depth and frame rate are passed as both source and target, so only
                        // the change from the template resolution to the target size feeds the
                        // bitrate scaling.
                        val bitrate = BitrateScaler.scale(
                            profile.bitrate,
                            profile.bitDepth,
                            profile.bitDepth,
                            profile.frameRate,
                            profile.frameRate,
                            targetSize.width,
                            profile.width,
                            targetSize.height,
                            profile.height,
                            range
                        )
                        // Copies every template field except bitrate, width and height, which come
                        // from the scaling step and the target size.
                        val scaledProfile = VideoProfile(
                            profile.codec,
                            profile.mediaType,
                            bitrate,
                            profile.frameRate,
                            targetSize.width,
                            targetSize.height,
                            profile.profile,
                            profile.bitDepth,
                            profile.chromaSubsampling,
                            profile.hdrFormat
                        )
                        // entry cannot be null here, because profile is non-null only when entry
                        // was. The new entry keeps entry 1's duration, output format and audio
                        // profiles and replaces only the video profile list.
                        val scaledEntry = ImmutableProfileEntry.create(
                            entry!!.getDefaultDuration(),
                            entry.getOutputFormat(),
                            entry.getAudioProfiles(),
                            Collections.singletonList(scaledProfile)
                        )
                        val overrides = HashMap<Int, ProfileEntry>()
                        map = overrides
                        // On this path, id 4 always maps to the scaled entry.
                        overrides.put(4, scaledEntry)
                        val resolution = profile.getResolution()
                        val targetArea = targetSize.height * targetSize.width
                        // Entry 1 is replaced as well when the target area is larger than the
                        // template's. For example, a 1920x1080 target (2073600 pixels) against a
                        // 1280x720 template (921600 pixels) would override id 1, while an equal or
                        // larger template keeps its original entry.
                        if (targetArea > resolution.height * resolution.width) {
                            overrides.put(1, scaledEntry)
                        }
                    }
                }
            } else {
                map = Collections.emptyMap<Int, ProfileEntry>()
            }
            if (map != null) {
                // Copies into a mutable HashMap, the type findEntry casts secondary to.
                secondary = HashMap(map)
            }
        }
    }

    /**
     * Kind 5 copies registry.a and registry.b into new hash maps, so later registrations on this
     * holder do not change the given registry's maps.
     */
    constructor(registry: com.google.crypto.tink.internal.h0_2) {
        kind = 5
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
    }

    /**
     * Kind 15 pairs a work processor with the executor that enqueueWork posts start requests to.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: TaskRunner) {
        kind = 15
        primary = processor
        secondary = workTaskExecutor
    }

    /**
     * Kind 22 requires both values. A null for either throws NullPointerException with the named
     * message before that slot is assigned.
     */
    constructor(containingDocument: JsonDocument?, queryResult: QueryResult?) {
        kind = 22
        Objects.requireNonNull(containingDocument, "containingDocument cannot be null")
        primary = containingDocument
        Objects.requireNonNull(queryResult, "queryResult cannot be null")
        secondary = queryResult
    }

    /**
     * Kind 18 keeps the registry in primary and a synchronized map in secondary for concurrent
     * access.
     */
    constructor(registry: ResultRegistry) {
        kind = 18
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = registry
    }

    /**
     * Kind 3 wraps another SqlProvider. connect delegates the actual open to primary and uses the
     * manager in secondary for locking and setup around it.
     */
    constructor(manager: f0_2?, actual: SqlProvider) {
        kind = 3
        secondary = manager
        primary = actual
    }

    /**
     * Kind 23 works out the spec version, then builds the loader configuration and the loading
     * state from the builder. A document, when present, is used instead of the raw schema JSON.
     */
    constructor(builder: SchemaLoaderBuilder) {
        kind = 23
        val document = builder.document as JsonDocument?
        val schema: Any? = document ?: builder.schemaJson
        // Only a map-shaped schema is checked for a "$schema" key; any other shape gives null
        // here.
        val keyword = if (schema is Map<*, *>) schema["\$schema"] else null
        val declaredVersion: Optional<String>
        // The declared version comes from the map's "$schema" value or from the document's schema
        // URI. When neither exists, the builder's default version is used.
        if (schema is Map<*, *> && keyword != null) {
            declaredVersion = Optional.of(keyword as String)
        } else if (schema is JsonDocument) {
            val value = schema.getSchemaUri()
            declaredVersion = if (value != null) Optional.of(value as String) else Optional.empty()
        } else {
            declaredVersion = Optional.empty()
        }
        val version: SpecVersion
        // A declared id is matched against all SpecVersion values. If matching throws
        // IllegalArgumentException, a non-lenient builder fails with SchemaException at "#" and a
        // lenient one falls back to the default version.
        if (declaredVersion.isPresent) {
            version = try {
                val id = declaredVersion.get()
                Arrays.stream(SpecVersion.values()).filter(VersionMatcher(id, 0)).findFirst()
                    .orElseThrow(VersionErrorSupplier(id, 2))
            } catch (e: IllegalArgumentException) {
                if (!builder.lenient) {
                    throw SchemaException("#", "could not determine version")
                }
                builder.defaultVersion as SpecVersion
            }
        } else {
            version = builder.defaultVersion as SpecVersion
        }
        // A single config instance is shared: primary keeps it and the loading state receives the
        // same object.
        val config = LoaderConfig(
            builder.client as ClientStub?,
            builder.cache as HashMap<*, *>?,
            builder.formats as Map<*, *>?,
            version,
            builder.regexFactory as DefaultRegexFactory?
        )
        primary = config
        // The loading state holds the resolved schema, the pointer and subschema maps, the id and
        // the scope. buildRegistry later reads its root result from this slot.
        secondary = LoadingState(
            config,
            builder.pointerSchemas as Map<*, *>?,
            schema,
            builder.schemaJson,
            builder.id as URI?,
            builder.scope as ResolutionScope?,
            builder.subschemas as Map<*, *>?
        )
    }

    /**
     * Builds a loader holder from an existing state and reuses that state's config, so both slots
     * refer to the same configuration.
     */
    constructor(state: LoadingState) {
        kind = 23
        secondary = state
        primary = state.config
    }

    /**
     * Meaningful only for the endpoint constructor, which puts a String in primary.
     */
    override fun getQuery(): String {
        return primary as String
    }

    /**
     * Records the trigger source from primary with its timestamp in the stored URI-source table,
     * then persists the whole table. A repeated source overwrites its earlier timestamp.
     */
    fun notifyUriChanges() {
        val registrar = secondary as TriggerRegistrar
        val container = registrar.container as AppContainer
        val storage = container.storage
        AppContainer.ensureInitialized(storage)
        // This sparse array is updated in place, so the arrays built below already include the new
        // entry.
        val uriSources = storage.getUriSources()
        val trigger = primary as TriggerUri
        uriSources.put(trigger.source, trigger.timestamp)
        val storage2 = container.storage
        AppContainer.ensureInitialized(storage2)
        // Flattens the table into two parallel arrays of equal length and order, for example
        // sources {2, 5} with timestamps {t2, t5}. Readers must pair them by index.
        val sources = IntArray(uriSources.size())
        val timestamps = LongArray(uriSources.size())
        for (i in 0 until uriSources.size()) {
            sources[i] = uriSources.keyAt(i)
            timestamps[i] = uriSources.valueAt(i) as Long
        }
        val extras = Bundle()
        extras.putIntArray("uriSources", sources)
        extras.putLongArray("uriTimestamps", timestamps)
        // The two arrays go into a Bundle under fixed keys, and the Bundle replaces the stored
        // value.
        storage2.triggerUriPrefs.save(extras)
    }

    /**
     * Checks this scope's own map first, then walks the parent chain through primary. The first
     * scope that holds the name wins, so an inner definition shadows an outer one; a name found
     * nowhere throws IllegalStateException.
     */
    fun resolveSymbol(name: String): ScriptValue? {
        val map = secondary as HashMap<String, ScriptValue?>?
        return if (map != null && map.containsKey(name)) {
            map[name]
        } else {
            // A null parent marks the outermost scope.
            val parent = primary as MultiHolder?
            if (parent != null) {
                parent.resolveSymbol(name)
            } else {
                throw IllegalStateException("Trying to get a non existent symbol: " + name.toString())
            }
        }
    }

    /**
     * Always writes into this scope, never a parent, so defining a name that exists further out
     * shadows it instead of changing it. The local map is created on first use.
     */
    fun defineSymbol(name: String, value: ScriptValue) {
        if (secondary == null) {
            secondary = HashMap<String, ScriptValue>()
        }
        val map = secondary as HashMap<String, ScriptValue>
        map.put(name, value)
    }

    /**
     * Passes secondary to QueryBinder for this program, cast to an array, which may be null.
     */
    override fun bindTo(program: QueryProgram) {
        QueryBinder.bind(program, secondary as Array<Any?>?)
    }

    /**
     * Removes the event-name global from the nearest scope that holds it. The guard first checks
     * that some scope in the chain has it, then the recursion walks outward to the scope that
     * does.
     */
    fun clearEventName() {
        Guard.check(hasSymbol("gtm.globals.eventName"))
        val map = secondary as HashMap<String, ScriptValue>?
        if (map != null && map.containsKey("gtm.globals.eventName")) {
            map.remove("gtm.globals.eventName")
        } else {
            (primary as MultiHolder).clearEventName()
        }
    }

    /**
     * Changes the value in the nearest scope that already holds the name, unlike defineSymbol,
     * which always writes locally. A name found nowhere throws IllegalStateException.
     */
    fun updateSymbol(name: String, value: ScriptValue) {
        val map = secondary as HashMap<String, ScriptValue>?
        if (map != null && map.containsKey(name)) {
            map.put(name, value)
        } else {
            val parent = primary as MultiHolder?
            if (parent != null) {
                parent.updateSymbol(name, value)
            } else {
                throw IllegalStateException("Trying to modify a non existent symbol: " + name.toString())
            }
        }
    }

    /**
     * True when this scope or any ancestor holds the name, even if the stored value is null.
     */
    fun hasSymbol(name: String): Boolean {
        val map = secondary as HashMap<String, ScriptValue>?
        if (map != null && map.containsKey(name)) {
            return true
        }
        val parent = primary as MultiHolder?
        return parent != null && parent.hasSymbol(name)
    }

    /**
     * Delegates to the one-argument function stored in secondary.
     */
    override fun transform(input: Any?): Any? {
        return (secondary as Function1<Any?, Any?>).invoke(input)
    }

    /**
     * Registers geofences through the location service. If the client reports the callback-capable
     * geofence feature at version 1 or later, it sends one transaction code with a geofence result
     * callback; otherwise it sends another code with a status callback. Both paths write the
     * request, the pending intent and the callback binder in the same order.
     */
    override fun accept(client: Any?, source: Any?) {
        val taskSource = source as TaskSource
        val locationClient = client as LocationClient
        val request = primary as GeofenceRequest
        val pendingIntent = secondary as PendingIntent
        // A null feature list skips the search and goes straight to the fallback transaction.
        val features = locationClient.getAvailableFeatures()
        if (features != null) {
            var feature: FeatureInfo? = null
            for (candidate in features) {
                if ("geofences_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            // A feature found with version 0 also takes the fallback.
            if (feature != null && feature.getVersion() >= 1L) {
                val service = locationClient.getService() as LocationService
                val callback = GeofenceResultCallback(null, taskSource)
                val parcel = service.obtainData()
                ParcelHelper.write(parcel, request)
                ParcelHelper.write(parcel, pendingIntent)
                // Written last in both branches, after the request and the pending intent, so the
                // parcel field order is the same either way.
                parcel.writeStrongBinder(callback)
                service.transact(parcel, 97)
                return
            }
        }
        val service = locationClient.getService() as LocationService
        val callback = StatusCallback(1, taskSource)
        val parcel = service.obtainData()
        ParcelHelper.write(parcel, request)
        ParcelHelper.write(parcel, pendingIntent)
        parcel.writeStrongBinder(callback)
        service.transact(parcel, 57)
    }

    /**
     * Expects a cached resource that holds a BitmapDrawable. Its bitmap is wrapped with the pool
     * handle from primary, and encoding is left to the encoder in secondary.
     */
    override fun encodeFile(file: Any?, destFile: File, options: EncodeOptions): Boolean {
        file as CachedResource
        return (secondary as ImageFileEncoder).encodeFile(
            BitmapHandle((file.get() as BitmapDrawable).bitmap, primary as PoolHandle),
            destFile,
            options
        )
    }

    /**
     * Passes non-null text to the function in secondary and returns false whatever the function
     * did; null input is ignored.
     */
    override fun c(query: String?): Boolean {
        if (query != null) {
            (secondary as Function1<String, Any?>).invoke(query)
        }
        return false
    }

    /**
     * Same as c, but uses the function in primary.
     */
    override fun d(query: String?): Boolean {
        if (query != null) {
            (primary as Function1<String, Any?>).invoke(query)
        }
        return false
    }

    /**
     * Turns a camera frame into a detector input, logs rate-limited telemetry about building it,
     * then submits it to the detector in primary and attaches result listeners. A frame with no
     * media image is dropped immediately.
     */
    override fun processImage(proxy: FrameProxy) {
        val mediaImage = proxy.frame.getImage() ?: return
        val rotationDegrees = proxy.info.getRotationDegrees()
        // Start of the latency that the telemetry reports.
        val launchTimeMs = SystemClock.elapsedRealtime()
        InputFrame.validateRotation(rotationDegrees)
        // Any format other than JPEG or YUV_420_888 throws through the guard before conversion
        // starts.
        Guard.require(
            "Only JPEG and YUV_420_888 are supported now",
            mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888
        )
        val allPlanes = mediaImage.planes
        val image: InputFrame
        val byteCount: Int
        if (mediaImage.format == ImageFormat.JPEG) {
            // For JPEG, byteCount is the plane's limit, the compressed size, and that is what
            // telemetry records.
            byteCount = mediaImage.planes[0].buffer.limit()
            Guard.require("Only JPEG is supported now", mediaImage.format == ImageFormat.JPEG)
            val planes = mediaImage.planes
            // A JPEG must arrive as exactly one plane; a null or multi-plane array throws
            // IllegalArgumentException.
            if (planes == null || planes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = planes[0].buffer
            // Rewinding first makes remaining() report the full data size even if the buffer was
            // read before.
            buffer.rewind()
            val size = buffer.remaining()
            val imageInBuffer = ByteArray(size)
            buffer.get(imageInBuffer)
            val bitmap = BitmapFactory.decodeByteArray(imageInBuffer, 0, size)
            val width = bitmap.width
            val height = bitmap.height
            val rotatedBitmap: Bitmap
            // At zero rotation the bitmap is copied unchanged. Otherwise it is rotated through a
            // matrix with filtering, so a 90-degree turn of a 640x480 image gives a 480x640
            // bitmap.
            if (rotationDegrees == 0) {
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            image = InputFrame(rotatedBitmap)
        } else {
            for (plane in allPlanes) {
                // Each YUV plane is rewound so it is read from its start.
                plane.buffer?.rewind()
            }
            image = InputFrame(mediaImage, mediaImage.width, mediaImage.height, rotationDegrees)
            // Estimates a full 4:2:0 frame as the luma plane size times 3/2, because chroma adds
            // half as many bytes as luma. For example, a 307200-byte luma plane for 640x480 gives
            // 460800.
            byteCount = mediaImage.planes[0].buffer.limit() * 3 / 2
        }

        val imageFormat = mediaImage.format
        val imageHeight = mediaImage.height
        val imageWidth = mediaImage.width
        // Gets an event logger from the registry, creating the shared factory on first use while
        // holding the registry class lock.
        val logger = synchronized(LoggerRegistry::class.java) {
            // Both required builder properties are always set here
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = LoggerOptions()
            synchronized(LoggerRegistry::class.java) {
                if (LoggerRegistry.factory == null) {
                    LoggerRegistry.factory = LoggerFactory(1)
                }
                LoggerRegistry.factory.create(options) as EventLogger
            }
        }
        // The latency covers the format checks, the conversion and the logger lookup.
        val frameLatency = SystemClock.elapsedRealtime() - launchTimeMs
        val eventType = EventType.INPUT_IMAGE_CONSTRUCTION
        val versionTask = logger.versionTask
        val currentTimeMs = SystemClock.elapsedRealtime()
        val lastLogTimes = logger.lastLogTimes
        // Logged at most once every 30 seconds per event type
        if (lastLogTimes.get(eventType) == null ||
            currentTimeMs - (lastLogTimes.get(eventType) as Long) > TimeUnit.SECONDS.toMillis(30L)
        ) {
            lastLogTimes.put(eventType, currentTimeMs)
            // Each logged record describes this frame's format, source, byte size, dimensions,
            // latency and rotation.
            val infoBuilder = ImageInfoBuilder(2)
            // Maps the Android image-format constant to the telemetry enum; any constant not
            // listed becomes UNKNOWN_FORMAT.
            infoBuilder.format = when (imageFormat) {
                -1 -> ImageFormatType.BITMAP
                35 -> ImageFormatType.YUV_420_888
                842094169 -> ImageFormatType.YV12
                16 -> ImageFormatType.NV16
                17 -> ImageFormatType.NV21
                else -> ImageFormatType.UNKNOWN_FORMAT
            }
            infoBuilder.source = ImageSourceType.ANDROID_MEDIA_IMAGE
            // Masking clears the sign bit so each field is non-negative. For example, -1 and
            // 0x7fffffff gives 2147483647, while ordinary non-negative values pass through
            // unchanged.
            infoBuilder.byteSize = byteCount and 0x7fffffff
            infoBuilder.height = imageHeight and 0x7fffffff
            infoBuilder.width = imageWidth and 0x7fffffff
            infoBuilder.durationMs = frameLatency and 0x7fffffffffffffffL
            infoBuilder.rotation = rotationDegrees and 0x7fffffff
            val imageInfo = ImageInfo(infoBuilder)
            val wrapper = com.google.common.reflect.h0_2(12, false)
            wrapper.d = imageInfo
            val logEvent = Envelope(wrapper)
            // Uses the version task's result only if the task already succeeded; otherwise it
            // resolves a version from the logger's component, so logging never waits on the task.
            val version = if (versionTask.isSuccessful()) {
                versionTask.getResult() as String
            } else {
                VersionResolver.DEFAULT.resolve(logger.component)
            }
            // The log event is sent from the background executor, not the calling thread.
            BackgroundExecutor.INSTANCE.execute(LogTask(logger, logEvent, version))
        }

        val detector = primary as Detector
        // The closed check and the submission run under the detector's lock, so no other code
        // synchronizing on the detector runs between them.
        val task = synchronized(detector) {
            if (detector.closed.get()) {
                // A closed detector produces an already-failed task with error code 14 instead of
                // throwing.
                TaskUtils.failed(MlKitException("This detector is already closed!", 14))
            } else if (image.width >= 32 && image.height >= 32) {
                // Submission uses the detector's own executor and is tied to its cancellation
                // token.
                detector.taskQueue.submit(detector.executor, DetectCall(detector, image), detector.cancellation.token)
            } else {
                // Reached when either side is below 32 pixels, for example 31x480, which fails
                // with code 3; 32x32 is the smallest accepted size.
                TaskUtils.failed(MlKitException("InputImage width and height should be at least 32!", 3))
            }
        }
        val frameWidth = image.width
        val frameHeight = image.height
        // The mapper gets the frame size after rotation, so for a rotated JPEG the width and
        // height are swapped relative to the media image.
        val resultTask = task.continueWith(ResultMapper(detector, frameWidth, frameHeight))
        val callback = DetectionCallback(this, 12)
        val successListener = SuccessListener(callback, 2)
        val executor = TaskRunners.DEFAULT
        // The success and failure listeners run on the default runner, and the completion listener
        // is handed the frame proxy.
        resultTask.addOnSuccess(executor, successListener)
        resultTask.addOnFailure(executor, FailureListener(13))
        resultTask.addOnComplete(androidx.lifecycle.viewmodel.compose.a_2(proxy, 28))
    }

    /**
     * Returns the same value whatever the options are.
     */
    override fun getOrder(options: EncodeOptions): Int {
        return 2
    }

    /**
     * Delegates to the two-argument function in primary with the client and the result.
     */
    override fun applyTo(apiClient: ApplyContext, result: Any?): Any? {
        return (primary as Function2<Any?, Any?, Any?>).invoke(apiClient, result)
    }

    /**
     * Provides a settings data store built from the context module's context and the injected
     * blocking coroutine context. A null from the factory becomes a NullPointerException, because
     * this provider must not return null.
     */
    override fun get(): Any {
        val context = (primary as ContextModule).context as Context
        val blockingCoroutineContext = (secondary as InstanceProvider).get() as CoroutineContext
        // A corrupt file is replaced with the fallback's value instead of making every read fail.
        val corruptionHandler = ReplaceFileCorruptionHandler<Any>(CorruptionFallback(21))
        val scope = Scopes.create(blockingCoroutineContext)
        val produceFile = FileProducer(context, 3)
        val store = StoreFactory.create(SettingsSerializer.INSTANCE, corruptionHandler, scope, produceFile)
        if (store == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return store
    }

    /**
     * Opens a connection through the wrapped provider while holding the path lock and, for file
     * databases, a file lock, then runs setup on the new connection before returning it.
     * ":memory:" is passed through unresolved and never takes a file lock.
     */
    override fun connect(fileName: String): SqlConnection {
        var targetPath = fileName
        val manager = secondary as f0_2
        if (targetPath != ":memory:") {
            // Plain names are resolved to absolute paths with getDatabasePath, so the same name
            // always gives the same lock path.
            targetPath = manager.c.a.getDatabasePath(targetPath).absolutePath
        }
        // A file lock is requested only when manager.a and manager.b are both false and the
        // database is not in memory.
        val databaseLock = DatabaseLock(targetPath, !manager.a && !manager.b && targetPath != ":memory:")
        val threadLock = databaseLock.lock
        // Held until the outer finally releases it, so it covers the file lock, the open and the
        // setup steps.
        threadLock.lock()
        val fileLock = databaseLock.fileLock
        try {
            if (fileLock != null) {
                try {
                    // A failure here is rethrown with a hint about the database name, keeping the
                    // original cause.
                    fileLock.acquire()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + targetPath +
                            "'. Was a proper path / name used in Room's database builder?",
                        e
                    )
                }
            }
            val connection: SqlConnection
            try {
                // manager.b is true only while f0_2.a runs below, so a connect reached from inside
                // that call throws here instead of recursing.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                connection = (primary as SqlProvider).connect(targetPath)
                if (!manager.a) {
                    try {
                        // Set before the call and cleared in finally, so the flag is reset even
                        // when the call throws.
                        manager.b = true
                        f0_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    f0_2.b(connection)
                    // In write-ahead-logging mode, synchronous is set to NORMAL; in any other
                    // mode, to FULL.
                    if (manager.c.g == i0_2.WRITE_AHEAD_LOGGING) {
                        SqlExec.execute(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExec.execute(connection, "PRAGMA synchronous = FULL")
                    }
                    manager.d.d(connection)
                }
            } catch (e: Throwable) {
                // On any failure, the file lock's channel is closed and cleared before rethrowing;
                // the outer finally still releases the thread lock.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
                throw e
            }
            // The file lock is held only during open and setup. After success the channel is
            // closed as well, so the returned connection does not keep it.
            if (fileLock != null) {
                val channel = fileLock.channel as FileChannel?
                if (channel != null) {
                    try {
                        channel.close()
                    } finally {
                        fileLock.channel = null
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * True when findEntry returns an entry, whether from the overrides or from the wrapped
     * provider.
     */
    override fun hasEntry(id: Int): Boolean {
        val entry = this.findEntry(id)
        return entry != null
    }

    /**
     * Maps a tap to a target name and a dp position. Inside the nearest enabled scrolling
     * ancestor, the position is relative to that container's content; otherwise it is the screen
     * position under "[root]". Returns null when the event has no view node, or when the container
     * is not a wrapped element and either heatmap flag is off.
     */
    override fun resolveTapTarget(event: TapEvent, tapX: Int, tapY: Int): TapResult? {
        val unwrappedState = primary as DeviceInfo
        val taggedLogger = secondary as TaggedLogger

        var context = "Tap ${event.target::class.java.simpleName}, $tapX, $tapY"
        taggedLogger.log(context)

        val touchTarget: ViewNode? = when (val obj = event.node) {
            is ViewNode -> obj
            else -> null
        }

        if (touchTarget == null) {
            return null
        } else {
            // Walks up from the tapped element through getParent, so pathNodes runs from the
            // tapped element to the root.
            var pathNode: ViewElement? = touchTarget.element
            val pathNodes = mutableListOf<ViewElement>()
            while (pathNode != null) {
                pathNodes.add(pathNode)
                pathNode = pathNode.getParent()
            }

            var scrollers: MutableList<ViewElement> = mutableListOf<ViewElement>()
            for (element in pathNodes) {
                if (element.getScrollInfo() != null) {
                    scrollers.add(element)
                }
            }

            // Reversing puts the scroller closest to the root first, so searching from the end
            // finds the scroller closest to the tapped element.
            val reversed = CollectionOps.reversed(scrollers)
            // Used only for the log line.
            var scrollerInfos = CollectionOps.join(reversed, null, null, null, null, 63)
            context = "Parent scrollers: $scrollerInfos"
            taggedLogger.log(context)

            // Last scroller in the list whose scrolling is enabled
            var parent: ViewElement? = null
            var index = reversed.lastIndex
            while (index >= 0) {
                val candidate = reversed[index] as ViewElement
                val info = candidate.getScrollInfo()
                if (info != null && info.scrollEnabled) {
                    parent = candidate
                    break
                }
                index--
            }

            val scrollData = parent?.getScrollInfo()
            if (parent != null && scrollData != null) {
                val bounds = parent.bounds
                val left = bounds.left
                val top = bounds.top

                var displayName: String

                // A wrapped element is named by its content's class. Any other element needs both
                // heatmap flags and is named by its name and label.
                if (parent is WrappedViewElement) {
                    val childView = parent.content
                    displayName = childView!!.javaClass.simpleName
                } else {
                    if (!Features.isEnabled(ConfigStore.flags, "heatmap") ||
                        !Features.isEnabled(ConfigStore.flags, "heatmap_compose")
                    ) {
                        return null
                    }
                    displayName = "${parent.name} / ${parent.getLabel()}"
                }

                val originX = scrollData.getScrollX()
                var originY = scrollData.getScrollY()

                // Content coordinates are the tap position minus the container origin plus the
                // scroll offset, then converted to dp. For example, tapX 300, left 100 and scrollX
                // 50 give 250 px before conversion.
                val x = tapX - left + originX
                val displayX = unwrappedState.toDp(x)
                val y = tapY - top + originY
                val displayY = unwrappedState.toDp(y)

                val messageBuilder = StringBuilder()
                    .append("Final pos ")
                    .append(displayX)
                    .append(", ")
                    .append(displayY)
                    .append(" inside ")
                    .append(displayName)
                    .append(": pos ")
                    .append(left)
                    .append(", ")
                    .append(top)
                    .append(" / scroll ")
                    .append(originX)
                    .append(", ")
                    .append(originY)

                taggedLogger.log(messageBuilder.toString())

                var trackedName: String
                // A tap during scrolling becomes the discard marker only when that flag is
                // enabled. Otherwise the container's tracking id is used, or "0" when it has none.
                if (scrollData.isScrolling() &&
                    Features.isEnabled(ConfigStore.flags, "disable_analytics_tap_on_scrolling")
                ) {
                    trackedName = "[cs_internal_discard]"
                } else {
                    trackedName = scrollData.trackingId ?: "0"
                }

                return TapResult(TapTarget(trackedName, TapPoint(displayX, displayY)))
            } else {
                // With no enabled scrolling ancestor, the raw tap position is converted to dp and
                // credited to the root.
                val x = unwrappedState.toDp(tapX)
                val y = unwrappedState.toDp(tapY)

                taggedLogger.log("Final pos $x, $y")
                return TapResult(TapTarget("[root]", TapPoint(x, y)))
            }
        }
    }

    /**
     * Records every pointer of the event into its track. Only when the gesture ends does it return
     * all tracks and start a new set; any other action returns an empty list.
     */
    fun collectPointerEvents(motionEvent: MotionEvent, timestamp: Long): ArrayList<Any?> {
        if (motionEvent.pointerCount > 1) {
            // For multi-touch, the event is shifted by the difference between the first pointer's
            // raw and local positions, so per-pointer coordinates are taken relative to the
            // screen. This changes the caller's event object.
            val deltaX = motionEvent.rawX - motionEvent.getX()
            val deltaY = motionEvent.rawY - motionEvent.getY()
            motionEvent.offsetLocation(deltaX, deltaY)

            for (eachIndex in 0 until motionEvent.pointerCount) {
                val pointerId = motionEvent.getPointerId(eachIndex)
                val x = motionEvent.getX(eachIndex).toInt()
                val y = motionEvent.getY(eachIndex).toInt()
                this.recordPointerSample(pointerId, x, y, timestamp)
            }
        } else {
            // A single pointer uses its raw screen position directly.
            val pointerId = motionEvent.getPointerId(0)
            val x = motionEvent.rawX.toInt()
            val y = motionEvent.rawY.toInt()
            this.recordPointerSample(pointerId, x, y, timestamp)
        }
        val pointerEvents = ArrayList<Any?>()

        // Tracks are only handed out once the gesture ends (up or cancel)
        if (motionEvent.actionMasked != MotionEvent.ACTION_UP && motionEvent.actionMasked != MotionEvent.ACTION_CANCEL) {
            // Intermediate events, including a secondary pointer going up, return this empty list
            // and keep the tracks.
            return pointerEvents
        }
        val size = (secondary as SparseArray<PointerTrack>).size()
        for (i in 0 until size) {
            pointerEvents.add((secondary as SparseArray<PointerTrack>).valueAt(i))
        }
        // Because a fresh array replaces the old one, later samples do not touch the tracks just
        // returned.
        secondary = SparseArray<PointerTrack>()

        return pointerEvents
    }

    /**
     * Appends one dp-converted sample to the pointer's track, creating the track on that id's
     * first sample. The three lists grow together, so index i across them is one sample.
     */
    fun recordPointerSample(pointerId: Int, rawX: Int, rawY: Int, timestamp: Long) {
        val unwrappedState = primary as DeviceInfo

        var pointerSequence =
            (secondary as SparseArray<PointerTrack>).get(pointerId) ?: PointerTrack()

        val displayX = unwrappedState.toDp(rawX)
        val displayY = unwrappedState.toDp(rawY)

        pointerSequence.timestamps.add(timestamp)
        pointerSequence.xs.add(displayX)
        pointerSequence.ys.add(displayY)

        (secondary as SparseArray<PointerTrack>).put(pointerId, pointerSequence)
    }

    /**
     * Same lookup as findEntry.
     */
    override fun getEntry(id: Int): ProfileEntry? {
        return this.findEntry(id)
    }

    /**
     * Clips the element rectangle to a viewport spanning minLeft to minLeft+maxRight horizontally
     * and minTop to minTop+maxBottom vertically, and stores the visible fraction. For example,
     * left -50, width 200 and height 100 in a viewport starting at 0 with extent 1000 clip to
     * 0..150, giving 15000/20000 = 0.75.
     */
    fun computeVisibleArea(
        left: Int,
        top: Int,
        width: Int,
        height: Int,
        minLeft: Int,
        minTop: Int,
        maxRight: Int,
        maxBottom: Int
    ): AreaInfo {
        // The same AreaInfo and Rect are reused on every call, so a caller must read the result
        // before calling again.
        val unwrappedState = primary as AreaInfo

        val rect = unwrappedState.rect as Rect
        // Set only when some edge was clipped; an unclipped rectangle skips the area math and
        // reports 1.0.
        var visible = false

        rect.left = left
        rect.top = top
        rect.right = left + width
        rect.bottom = top + height

        if (left < minLeft) {
            rect.left = minLeft
            visible = true
        }
        if (top < minTop) {
            rect.top = minTop
            visible = true
        }
        if (rect.right > minLeft + maxRight) {
            rect.right = minLeft + maxRight
            visible = true
        }
        if (rect.bottom > minTop + maxBottom) {
            rect.bottom = minTop + maxBottom
            visible = true
        }

        var percentVisible: Float

        if (visible) {
            val absoluteArea = width * height
            val relativeArea = rect.width() * (unwrappedState.rect as Rect).height()

            // A rectangle with zero area before or after clipping counts as fully visible, which
            // avoids dividing by zero.
            percentVisible = if (absoluteArea == 0 || relativeArea == 0) 1.0f else (relativeArea.toFloat() / absoluteArea.toFloat())
        } else {
            percentVisible = 1.0f
        }

        unwrappedState.visibleRatio = percentVisible
        return unwrappedState
    }

    /**
     * Handles failure by kind. Kind 6 releases an encoder input buffer and reports the error. Kind
     * 13 sorts a trigger-registration failure into retry later, retry with backoff, or drop. Any
     * other kind handles a failed camera session configuration.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            6 -> {
                val encoder = (secondary as BufferCallback).encoder
                encoder.pendingBuffers.remove(primary as InputBuffer)
                // Codec exceptions are reported with code 1 and every other throwable with code 0.
                if (error is MediaCodec.CodecException) {
                    encoder.handleError(1, error.message, error)
                } else {
                    encoder.handleError(0, error.message, error)
                }
            }
            13 -> {
                val trigger = primary as TriggerUri
                val registrar = secondary as TriggerRegistrar
                // Must run on the worker thread. The busy flag is cleared so another trigger can
                // be processed.
                registrar.checkOnWorker()
                registrar.busy = false
                val container = registrar.container as AppContainer
                val config = container.config
                val log = container.log
                // With classification disabled, every failure takes the backoff path.
                val classifyErrors = config.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_HANDLING)
                // 1: retry later, 2: retry with backoff, 3: drop the URI
                var errorType = 2
                if (classifyErrors) {
                    val message = error.message
                    // Any classified error resets the background-restricted flag; it is set again
                    // only for a retriable error whose message mentions Background.
                    registrar.backgroundRestricted = false
                    if (message != null) {
                        // With a non-null message, an IllegalStateException, a "garbage collected"
                        // message or a ServiceUnavailableException counts as retriable, and a
                        // SecurityException not ending in READ_DEVICE_CONFIG is dropped.
                        // Everything else, including a null message, keeps the backoff type.
                        if (error !is IllegalStateException && !message.contains("garbage collected") &&
                            error.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                errorType = 3
                            }
                        } else {
                            if (message.contains("Background")) {
                                registrar.backgroundRestricted = true
                            }
                            errorType = 1
                        }
                    }
                }
                // After the decrement, 0 means retriable, 1 means backoff and any other value
                // means drop.
                errorType--
                if (errorType != 0) {
                    if (errorType != 1) {
                        AppContainer.ensureLogger(log)
                        log.error.log(
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                            MeasurementLog.wrap(container.getIdentity().getAppId()),
                            error
                        )
                        // A dropped URI is still written to the stored source table, as on
                        // success; then the delay resets and processing moves to the next trigger.
                        notifyUriChanges()
                        registrar.retryDelay = 1
                        registrar.processNext()
                    } else {
                        // The trigger is queued again first. If the delay already exceeds the
                        // retry limit, the delay resets to 1 and no retry is scheduled here.
                        registrar.pendingTriggers().add(trigger)
                        if (registrar.retryDelay > (MeasurementFlags.TRIGGER_RETRY_LIMIT.get(null) as Int)) {
                            registrar.retryDelay = 1
                            AppContainer.ensureLogger(log)
                            log.warn.log(
                                "registerTriggerAsync failed. May try later. App ID, throwable",
                                MeasurementLog.wrap(container.getIdentity().getAppId()),
                                MeasurementLog.wrap(error.toString())
                            )
                        } else {
                            AppContainer.ensureLogger(log)
                            log.warn.log(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                MeasurementLog.wrap(container.getIdentity().getAppId()),
                                MeasurementLog.wrap(registrar.retryDelay.toString()),
                                MeasurementLog.wrap(error.toString())
                            )
                            // Otherwise a retry is scheduled after the current delay in seconds
                            // and the delay doubles: 1 s, then 2 s, then 4 s, until it passes the
                            // limit.
                            val delaySeconds = registrar.retryDelay
                            if (registrar.retryTask == null) {
                                // The delayed task is created once and reused for later retries.
                                registrar.retryTask = DelayedTask(registrar, container, 1)
                            }
                            registrar.retryTask.schedule(delaySeconds * 1000L)
                            val current = registrar.retryDelay
                            registrar.retryDelay = current + current
                        }
                    }
                } else {
                    AppContainer.ensureLogger(log)
                    log.warn.log(
                        "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                        MeasurementLog.wrap(container.getIdentity().getAppId()),
                        MeasurementLog.wrap(error.toString())
                    )
                    // A retriable failure resets the backoff and queues the trigger again without
                    // scheduling a retry.
                    registrar.retryDelay = 1
                    registrar.pendingTriggers().add(trigger)
                }
            }
            else -> {
                // A closed surface is reported to the error listener of the attached session
                // config that owns it, posted on the main thread. If no config owns the surface,
                // or that config has no listener, nothing else happens.
                if (error is DeferrableSurface.SurfaceClosedException) {
                    val camera = secondary as CameraController
                    val surface = error.a
                    var failedConfig: SessionSetup? = null
                    for (config in camera.useCaseTracker.getAttachedConfigs() as Collection<SessionSetup>) {
                        if (config.getSurfaces().contains(surface)) {
                            failedConfig = config
                            break
                        }
                    }
                    if (failedConfig != null) {
                        val executor = CameraExecutors.mainThread()
                        val errorListener = failedConfig.errorListener
                        if (errorListener != null) {
                            camera.debugLog("Posting surface closed", Throwable())
                            executor.execute(ErrorReport(12, errorListener, failedConfig))
                            return
                        }
                    }
                    return
                }
                // A cancelled configuration is only logged.
                if (error is CancellationException) {
                    (secondary as CameraController).debugLog("Unable to configure camera cancelled", null)
                } else {
                    // Only in state 10 is the camera moved to an error state. The failure is
                    // logged in every non-cancelled case.
                    if ((secondary as CameraController).state == 10) {
                        (secondary as CameraController).updateState(10, StateError(error, 4), true)
                    }
                    Logs.error("Camera2CameraImpl", "Unable to configure camera " + (secondary as CameraController), error)
                    val camera = secondary as CameraController
                    // The session is reset only if it is still the one this callback was created
                    // for, so a failure from an older session does not reset a newer one.
                    if (camera.captureSession === primary as SessionHandle) {
                        camera.resetSession()
                    }
                }
            }
        }
    }

    /**
     * Handles success by kind. Kind 6 releases the buffer. Kind 13 persists the trigger source,
     * clears busy, resets the backoff, logs and moves to the next trigger. Any other kind moves
     * the camera from state 10 to 11 when its monitor mode is 2.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                (secondary as BufferCallback).encoder.pendingBuffers.remove(primary as InputBuffer)
            }
            13 -> {
                val registrar = secondary as TriggerRegistrar
                registrar.checkOnWorker()
                // notifyUriChanges reads the trigger from primary, which is where kind 13 holds
                // it.
                notifyUriChanges()
                registrar.busy = false
                registrar.retryDelay = 1
                val log = (registrar.container as AppContainer).log
                AppContainer.ensureLogger(log)
                log.verbose.log((primary as TriggerUri).uri, "Successfully registered trigger URI")
                registrar.processNext()
            }
            else -> {
                val camera = secondary as CameraController
                if (camera.stateMonitor.getMode() == 2 && camera.state == 10) {
                    camera.setState(11)
                }
            }
        }
    }

    /**
     * Delegates the availability check to the wrapped provider.
     */
    override fun isAvailable(): Boolean {
        return (primary as SqlProvider).isAvailable()
    }

    /**
     * Returns null both when no row has the key and when the stored value is NULL.
     */
    fun getLongPreference(key: String): Long? {
        var temp: Long? = null
        // The query has one bind argument, and the key is bound at index 1.
        val roomSQLiteQuery = androidx.room.x0_2.a(1, "SELECT long_value FROM Preference where `key`=?")
        roomSQLiteQuery.s(1, key)
        val roomDatabase = primary as RoomDatabase
        roomDatabase.assertNotSuspendingTransaction()
        val cursor = DbUtils.query(roomDatabase, roomSQLiteQuery)
        try {
            val valueIndex = 0
            if (cursor.moveToFirst() && !cursor.isNull(valueIndex)) {
                temp = cursor.getLong(valueIndex)
            }
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close()
            roomSQLiteQuery.k()
        }
        return temp
    }

    /**
     * Overrides in secondary take precedence. An id missing from them, or a null override map,
     * goes to the wrapped provider.
     */
    fun findEntry(id: Int): ProfileEntry? {
        val rawMap = secondary as HashMap<Int, ProfileEntry>?

        if (rawMap != null && rawMap.containsKey(id)) {
            return rawMap[id]
        } else {
            val provider = primary as ProfileProvider
            val entry = provider.getEntry(id)
            return entry
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * transaction back.
     */
    fun insertInTransaction(preference: Preference) {
        val database = primary as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val insertionAdapter = secondary as PreferenceInsertionAdapter
            insertionAdapter.insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Builds a schema check from the loading state's root result, with one visitor for Boolean
     * values and another for JsonDocument values; both visitors call back into this holder.
     */
    fun buildRegistry(): SchemaCheck {
        val result = (secondary as LoadingState).rootResult
        val visitor = VisitorCallback(1, this)
        val envelope = Envelope(result, java.lang.Boolean::class.java, visitor)
        val documentVisitor = VisitorCallback(2, this)
        (envelope.handlers as HashMap<Any?, Any?>).put(JsonDocument::class.java, documentVisitor)
        return envelope.build() as SchemaCheck
    }

    /**
     * Registers into primary by an identifier built from the constructor's a and b. A new
     * identifier is stored, registering the same constructor again is accepted, and a different
     * constructor under an existing identifier throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitive(primitiveConstructor: com.google.crypto.tink.internal.e0_2?) {
        val primitiveConstructorMap = (primary as HashMap<Any?, Any?>)

        // A null constructor throws NullPointerException before the map is touched.
        if (primitiveConstructor == null) {
            throw NullPointerException("primitive constructor must be non-null")
        } else {
            val identifier =
                com.google.crypto.tink.internal.g0_2(primitiveConstructor.a, primitiveConstructor.b)
            if (primitiveConstructorMap.containsKey(identifier)) {
                val existingPrimitiveConstructor = primitiveConstructorMap[identifier] as com.google.crypto.tink.internal.e0_2?
                if (existingPrimitiveConstructor != primitiveConstructor || primitiveConstructor != existingPrimitiveConstructor) {
                    throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $identifier")
                }
            } else {
                primitiveConstructorMap[identifier] = primitiveConstructor
            }
        }
    }

    /**
     * Wraps the processor, the run token and the reason in a WorkStarter and posts it to the task
     * executor; the caller does not wait for it to run.
     */
    fun enqueueWork(workSpecId: WorkRunToken, reason: Int) {
        val taskExecutor = secondary as TaskRunner
        val processor = primary as WorkProcessor
        val runnable = WorkStarter(processor, workSpecId, false, reason)
        taskExecutor.execute(runnable)
    }

    /**
     * Only enrichable events are handed to an EventWorker run through the pool dispatcher. Every
     * event, enriched or not, is returned as the same object.
     */
    suspend fun processEvent(state: SessionState, event: Event): Any? {
        if (event is EnrichableEvent) {
            val dispatcher = primary as PoolDispatcher
            ContextRunner.runIn(EventWorker(this, event, state, null, 11), dispatcher)
        }
        return event
    }

    /**
     * Fails the pending results in primary and the task sources in secondary. An entry is failed
     * when notifyTransactions is true or its map value is true.
     */
    fun failAllPending(
        notifyTransactions: Boolean,
        failReason: Status
    ) {
        // Copies each synchronized map while holding that map's lock, then iterates the copies
        // unlocked. The callbacks below therefore run without the map locks, and any changes they
        // make to the maps do not affect this loop.
        val map = synchronized(primary as Map<*, *>) {
            HashMap(primary as Map<Any?, Any?>)
        }

        val map2 = synchronized(secondary as Map<*, *>) {
            HashMap(secondary as Map<Any?, Any?>)
        }

        for (entry in map.entries) {
            if (notifyTransactions || entry.value as Boolean) {
                (entry.key as BasePendingResult<*>).e(failReason)
            }
        }

        for (entry in map2.entries) {
            if (notifyTransactions || entry.value as Boolean) {
                val transaction = entry.key as TaskSource
                // Each task source receives an ApiException wrapping the same status.
                transaction.setError(
                    ApiException(
                        failReason
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Default builder: no formats, empty maps, an empty resolution scope, strict version
         * matching and DRAFT_4 as the fallback version.
         */
        @JvmStatic
        fun newLoaderBuilder(): SchemaLoaderBuilder {
            val builder = SchemaLoaderBuilder(0)
            builder.client = ClientStub(1)
            builder.pointerSchemas = HashMap<Any?, Any?>()
            builder.subschemas = HashMap<Any?, Any?>()
            builder.scope = ResolutionScope(null, Collections.EMPTY_LIST)
            builder.cache = HashMap<Any?, Any?>()
            builder.lenient = false
            builder.regexFactory = DefaultRegexFactory(23)
            builder.formats = null
            builder.defaultVersion = SpecVersion.DRAFT_4
            return builder
        }

        /**
         * The comparisons are strict, so rectangles that only share an edge do not intersect: for
         * (0,0,10,10) and (10,0,5,5), 10 > 10 is false.
         */
        @JvmStatic
        fun intersects(x1: Int, y1: Int, width1: Int, height1: Int, x2: Int, y2: Int, width2: Int, height2: Int): Boolean {
            return width1 + x1 > x2 && height1 + y1 > y2 && x1 < x2 + width2 && y1 < y2 + height2
        }

        /**
         * Wraps the result's loading state in a new holder and builds its schema check.
         */
        @JvmStatic
        fun buildValidator(result: QueryResult): SchemaCheck {
            return MultiHolder(result.state).buildRegistry()
        }
    }
}

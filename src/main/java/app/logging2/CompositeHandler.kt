/*
 * Bundles several unrelated roles in one class. Its two untyped components hold different objects
 * depending on the constructor, and each method casts them to the type its role needs. With an Int
 * seed other than 4, the components are a String prefix and suffix used by the logging methods.
 * With an AppContext, the second component supplies the files directory and the first caches the
 * installation file used by the persisted-installation read and write. With a CacheEditor, they
 * are the sink and source streams. addTrackedSpan fills the first slot with a SpannableHolder, and
 * accept starts a location request through whichever client feature is available; calling a method
 * from a role the instance was not built for fails with ClassCastException.
 */
package app.logging2

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import adapters.ClockAdapter
import apicall.CallbackHolder
import apicall.CallbackKey
import apicall.ClientCall
import app.camera.StringFormatter
import app.compose.screens.CacheEditor
import app.events3.SerializableUiState
import app.events3.UiState
import app.interceptor.SessionRepository
import app.interceptor.SessionStateStore
import app.task2.AppContext
import callbacks.LocationCallback
import common.CancelToken
import common.CancelTokenProxy
import common.Preconditions
import features.Feature
import handlers.CancelTokenHandler
import handlers.TaskSourceHandler
import installations.InstallationData
import okio.Sink
import okio.Source as Source2
import io.bytes.StreamPair
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import listeners.ClientListener
import locationservice.LocationCallbackStub
import locationservice.LocationClient
import locationservice.LocationRequestParcel
import locationservice.LocationServiceProxy
import locationservice.ParcelUtils
import org.json.JSONException
import org.json.JSONObject
import request.LocationRequestBuilder
import request.LocationSettings
import sessionconfig.SessionConfig
import spans.SpanConfig
import spans.SpanFilter
import spans.SpanWrapper
import spans.SpannableHolder
import tasks.CancelSignal
import tasks.TaskSource
import tokens.CancelTokenResult

/**
 * accept relies on the primary constructor, with firstComponent as the LocationSettings and
 * secondComponent as a CancelSignal or null. Only firstComponent is a var, so the lazily filled
 * values (span holder, installation file) are stored there.
 */
class CompositeHandler(@JvmField var firstComponent: Any?, @JvmField val secondComponent: Any?) : Logger2,
    ClientCall, SpanFilter, StreamPair {

    /**
     * seedValue 4 stores two AtomicIntegers. Any other value stores the "[ObleRex]" prefix and an
     * empty suffix, which the logging methods cast to String.
     */
    constructor(seedValue: Int) : this(
        firstComponent = if (seedValue == 4) AtomicInteger() else "[ObleRex]",
        secondComponent = if (seedValue == 4) AtomicInteger() else ""
    )

    /**
     * Leaves firstComponent null so that getInstallationFile computes and caches the path on first
     * use; secondComponent is the AppContext that every persistence method reads.
     */
    constructor(context: AppContext) : this(firstComponent = null, secondComponent = context)

    /**
     * Both streams come from the same editor, whose holder must be a SessionConfig. The sink
     * setting goes to SessionRepository, which sink() returns, and the source setting goes to
     * SessionStateStore, which source() returns.
     */
    constructor(cacheEditor: CacheEditor) : this(
        firstComponent = SessionRepository(
            cacheEditor,
            (cacheEditor.holder as SessionConfig).options().sinkSetting(), -1L, true
        ),
        secondComponent = SessionStateStore(
            cacheEditor,
            (cacheEditor.holder as SessionConfig).options().sourceSetting(), -1L, true
        )
    )

    /**
     * Returns null until addTrackedSpan has stored a holder, and the cast fails if the first
     * component holds a non-null value of another type.
     */
    override fun getResult(): Any? = firstComponent as SpannableHolder?
    override fun logRecord(data: UiState) {
        // Both casts need the seed constructor with a value other than 4; with seed 4 they meet
        // AtomicIntegers and throw ClassCastException.
        println("${firstComponent as String}${secondComponent as String} [STATE] - ${data.toString()}")
    }

    override fun logMetric(eventData: SerializableUiState) {
        println("${firstComponent as String}${secondComponent as String} <EVENT> - $eventData")
    }

    override fun addTrackedSpan(
        content: CharSequence,
        start: Int,
        end: Int,
        configuration: SpanConfig
    ): Boolean {
        // When the bit with value 4 is set in the flags, the span is not attached, yet true is
        // still returned, so callers cannot tell this case from a successful add.
        if ((configuration.flags and 4) > 0) return true

        // The holder is created once, wrapping the first content (copied into a SpannableString if
        // it is not already Spannable), and later calls add spans to that same holder whatever
        // content they pass.
        if (firstComponent as SpannableHolder? == null) {
            firstComponent = SpannableHolder(content as? Spannable ?: SpannableString(content))
        }

        // Each call attaches a new wrapper, so repeated calls on the same range stack spans rather
        // than replace one; exclusive-exclusive flags keep text inserted at either edge outside
        // the span.
        val spanWrapper = SpanWrapper(configuration)
        (firstComponent as SpannableHolder).setSpan(spanWrapper, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Tries three ways to get a location, in this order: the callback-updates feature at version 1
     * or later, the current-location feature at version 2 or later, and otherwise a plain update
     * request. A feature that is present at too low a version falls through to the next check.
     * Each path delivers its result to resultSource through a callback and, when a cancel signal
     * was given, registers a cancellation handle on it.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val resultSource = taskSource as TaskSource
        val locationClient = client as LocationClient
        val settings = firstComponent as LocationSettings
        val cancelSignal = secondComponent as CancelSignal?
        val features = locationClient.availableFeatures()
        var throttleArgument = 2
        var cancelToken: CancelToken? = null
        var isValidThrottle = false
        // A null feature list skips this feature path; the second check reads the list again and,
        // if it is still null, goes on to the fallback.
        if (features != null) {
            var feature: Feature? = null
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.version() >= 1L) {
                val service = locationClient.service() as LocationServiceProxy
                val callback = LocationCallbackStub(2, resultSource)
                val requestParcel = LocationRequestParcel(4, null, callback, null, null)
                val data = service.obtainParcel()
                ParcelUtils.writeTyped(data, settings)
                ParcelUtils.writeTyped(data, requestParcel)
                // The reply may carry no binder, in which case cancelToken stays null and that
                // null is still wrapped and passed to the cancel signal.
                val reply = service.transact(data, 92)
                val binder = reply.readStrongBinder()
                if (binder != null) {
                    // A binder in the same process yields its local CancelToken directly, while
                    // any other binder is wrapped in a proxy.
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    cancelToken = if (localInterface is CancelToken) {
                        localInterface
                    } else {
                        CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 5)
                    }
                }
                // The reply is recycled only after the binder has been read from it.
                reply.recycle()
                cancelSignal?.onCancelRequested(CancelTokenResult(cancelToken, 4))
                return
            }
        }
        val currentFeatures = locationClient.availableFeatures()
        if (currentFeatures != null) {
            var feature: Feature? = null
            for (candidate in currentFeatures) {
                if ("get_current_location" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.version() >= 2L) {
                val service = locationClient.service() as LocationServiceProxy
                val callback = LocationCallbackStub(2, resultSource)
                val data = service.obtainParcel()
                ParcelUtils.writeTyped(data, settings)
                // Unlike the first path, this call sends only the settings and the callback
                // binder, with no request parcel.
                data.writeStrongBinder(callback)
                val reply = service.transact(data, 87)
                val binder = reply.readStrongBinder()
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    cancelToken = if (localInterface is CancelToken) {
                        localInterface
                    } else {
                        CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 5)
                    }
                }
                reply.recycle()
                cancelSignal?.onCancelRequested(CancelTokenHandler(cancelToken, 22))
                return
            }
        }
        // Neither feature is available: fall back to a single-shot update request
        val listener = ClientListener(locationClient, resultSource)
        val callbackHolder = CallbackHolder(listener)
        val callbackKey = callbackHolder.key as CallbackKey
        // The key is checked here because it is handed to ClockAdapter as the cancel handler at
        // the end.
        Objects.requireNonNull(callbackKey)
        val locationCallback = LocationCallback(3, callbackHolder, resultSource)
        val registration = TaskSource()
        // The interval argument is 0 and the minimum update interval is also set to 0, while
        // duration, granularity, maximum age and bypass are copied from the settings.
        val requestBuilder = LocationRequestBuilder(settings.priority, 0L)
        requestBuilder.minUpdateIntervalMillis = 0L
        requestBuilder.setDurationMillis(settings.durationMillis)
        requestBuilder.setGranularity(settings.granularity)
        requestBuilder.setMaxUpdateAgeMillis(settings.maxUpdateAgeMillis)
        requestBuilder.bypass = settings.bypass
        val throttleBehavior = settings.throttleBehavior
        // Values 0 and 1 are copied into throttleArgument and marked valid, and 2 is marked valid
        // with throttleArgument left at 2. Any other value, for example 7, sets throttleArgument
        // to 7 and stays invalid.
        if (throttleBehavior != 0 && throttleBehavior != 1) {
            if (throttleBehavior != 2) {
                throttleArgument = throttleBehavior
            } else {
                isValidThrottle = true
            }
        } else {
            throttleArgument = throttleBehavior
            isValidThrottle = true
        }
        // For an invalid value, the %d in the message shows the rejected number, so 7 produces a
        // message naming 7.
        Preconditions.checkArgument(
            isValidThrottle,
            "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
            throttleArgument
        )
        // The setting itself is written to the builder; throttleArgument is used only for the
        // error message.
        requestBuilder.throttleBehavior = throttleBehavior
        requestBuilder.waitForAccurateLocation = true
        requestBuilder.workSource = settings.workSource
        locationClient.requestLocationUpdates(locationCallback, requestBuilder.build(), registration)
        // Whatever outcome the registration task has is handed to a TaskSourceHandler bound to
        // resultSource.
        registration.task.addListener(TaskSourceHandler(resultSource, 23))
        cancelSignal?.onCancelRequested(ClockAdapter(locationClient, callbackKey))
    }

    /**
     * Debug messages are discarded.
     */
    override fun debug(s: String) {

    }

    /**
     * Uses double-checked locking: the outer check skips the lock once the file is cached, and the
     * inner check stops two threads from both building it. The file is
     * PersistedInstallation.<persistenceKey>.json in the app's files directory, so a key abc gives
     * PersistedInstallation.abc.json.
     */
    fun getInstallationFile(): File? {
        if (firstComponent as File? == null) {
            synchronized(this) {
                if (firstComponent as File? == null) {
                    val appContext: AppContext = secondComponent as AppContext
                    appContext.ensureActive()
                    val filesDir = appContext.applicationContext.filesDir
                    val m = StringBuilder("PersistedInstallation.")
                    m.append(appContext.persistenceKey())
                    m.append(".json")
                    firstComponent = File(filesDir, m.toString())
                }
            }
        }
        return firstComponent as File?
    }

    /**
     * Builds a JSON object with seven fields and writes it as UTF-8 to a temp file in the files
     * directory. The temp file is then renamed onto the installation file, so the target is
     * replaced in one rename instead of being written in place.
     */
    fun writePersistedInstallation(dictionary: InstallationData) {
        try {
            val `object` = JSONObject()
            `object`.put("Fid", dictionary.fid)
            `object`.put(
                "Status",
                StringFormatter.toOrdinal(dictionary.status)
            )
            `object`.put("AuthToken", dictionary.authToken)
            `object`.put("RefreshToken", dictionary.refreshToken)
            `object`.put("TokenCreationEpochInSecs", dictionary.tokenCreationEpochInSecs)
            `object`.put("ExpiresInSecs", dictionary.expiresInSecs)
            `object`.put("FisError", dictionary.fisError)
            val appContext: AppContext = secondComponent as AppContext
            appContext.ensureActive()
            val createTempFile =
                File.createTempFile("PersistedInstallation", "tmp", appContext.applicationContext.filesDir)
            FileOutputStream(createTempFile).use { fileOutputStream ->
                fileOutputStream.write(`object`.toString().toByteArray(Charsets.UTF_8))
            }
            // A failed rename is raised as IOException, which the catch below absorbs just like
            // JSON errors, so the method returns normally and leaves the earlier file as it was.
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (exception: JSONException) {
        } catch (exception: IOException) {
        }
    }

    /**
     * A missing or unreadable file and malformed JSON both fall back to an empty object, so every
     * field takes its default: null strings, status index 0 and zero times.
     */
    fun readPersistedInstallation(): InstallationData {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val json = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                var read = fileInputStream.read(bArr, 0, 16384)
                while (read >= 0) {
                    byteArrayOutputStream.write(bArr, 0, read)
                    read = fileInputStream.read(bArr, 0, 16384)
                }
            }
            JSONObject(byteArrayOutputStream.toString())
        } catch (exception: IOException) {
            JSONObject()
        } catch (exception2: JSONException) {
            JSONObject()
        }
        val optString = json.optString("Fid", null)
        val optInt: Int = json.optInt("Status", 0)
        val optString2 = json.optString("AuthToken", null)
        val optString3 = json.optString("RefreshToken", null)
        val optLong = json.optLong("TokenCreationEpochInSecs", 0L)
        val optLong2 = json.optLong("ExpiresInSecs", 0L)
        val optString4 = json.optString("FisError", null)
        // The stored integer indexes the array returned by valuesOf(5), and a mapped value of 0 is
        // rejected with NullPointerException.
        val registrationStatus = StringFormatter.valuesOf(5)[optInt]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // The constructor takes ExpiresInSecs before TokenCreationEpochInSecs, the reverse of the
        // order in which they are read above.
        return InstallationData(optString, registrationStatus, optString2, optString3, optLong2, optLong, optString4)
    }

    /** Prints the error message, followed by the exception if there is one, to standard error. */
    override fun error(errorMessage: String, exception: Exception?) {
        // With an exception, the line ends in its string form plus "::", as in "boom
        // java.io.IOException: x:: "; without one, only the message and a trailing space remain.
        val exceptionInfo = exception?.let { "$it:: " } ?: ""
        System.err.println("${firstComponent as String}${secondComponent as String} !ERROR! - $errorMessage $exceptionInfo")
    }

    /**
     * Valid only for instances built from a CacheEditor, because the other constructors put a
     * different type in this slot.
     */
    override fun source(): Source2 {
        return secondComponent as SessionStateStore
    }

    override fun sink(): Sink {
        return firstComponent as SessionRepository
    }
}

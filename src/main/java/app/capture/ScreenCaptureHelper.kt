/*
 * One class whose constructors give its four untyped public fields different roles: a screen
 * capturer, a lock-guarded pool, a holder of flow buffering settings, a quality setting, and a
 * process-wide singleton that queues IPC requests. Each method casts the fields to the type it
 * expects, so calling it on an instance set up for another role throws ClassCastException. Window
 * and SurfaceView captures copy pixels into a new bitmap through PixelCopy and hand a
 * PixelCopyListener this helper, the bitmap and the callback. stitchBitmaps layers partial bitmaps
 * onto the first one and resumes the callback's continuation with the result.
 */
package app.capture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.Window
import app.callbacks.CaptureCallback
import app.channels.OverflowStrategy
import app.network3.ConnectionInfo
import app.events.EventsProvidersManager
import app.flows.UpstreamFlow
import app.format.BitmapCropper
import app.format.PixelCopyListener
import app.lifecycle2.ActivityTracker
import app.lifecycle3.ViewUtils2
import kotlin.Lazy as LazyValue
import app.logging.TaggedLogger
import app.pool.PoolFactory
import app.quality.Quality
import app.reporting.ErrorReporter
import app.tasks.ResultTask
import app.threads.NamedThreadFactory
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*
 * The untyped fields hold different values depending on the constructor used.
 */
class ScreenCaptureHelper {
    /**
     * Holds the application context, the events-provider manager, the pool's ArrayDeque or the
     * upstream flow, depending on the constructor; captureWindow reads it as an ActivityTracker.
     */
    var contextHolder: Any? = null
    /**
     * Holds an IpcConnection, a TaggedLogger, a PoolFactory or a CoroutineContext; enqueue
     * replaces it with a new IpcConnection when the current one refuses a request.
     */
    var logger: Any? = null
    /**
     * Holds the background executor, a Quality, the pool's lock object or the OverflowStrategy;
     * compileMaskRegex reads it as a LinkedHashMap cache.
     */
    var executor: Any? = null
    /**
     * Capacity, spec level or a counter; both capture methods increment it before starting the
     * copy.
     */
    var captureCount: Int = 0

    companion object {
        @JvmField
        var instance: ScreenCaptureHelper? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        var handler: Handler? = null

        /**
         * Draws each later bitmap onto the first one at its stored offset, so an entry with offset
         * [0, 120] lands 120 pixels down. The first bitmap is modified in place and must be
         * mutable. An empty list throws.
         */
        @JvmStatic
        fun stitchBitmaps(
            bitmapStore: ArrayList<Pair<Bitmap, IntArray>>,
            callback: CaptureCallback
        ) {
            val finalBitmap = bitmapStore[0].first
            val canvas = Canvas(finalBitmap)
            for (i in 1 until bitmapStore.size) {
                canvas.drawBitmap(
                    bitmapStore[i].first,
                    bitmapStore[i].second[0].toFloat(),
                    bitmapStore[i].second[1].toFloat(),
                    null
                )
            }
            @Suppress("UNCHECKED_CAST")
            (callback.continuation as Continuation<BitmapCropper>).resume(BitmapCropper(finalBitmap, true))
        }

        /**
         * The first call builds the instance with a one-thread scheduled executor, wrapped so its
         * settings can't be changed. It keeps the application context rather than the caller's.
         * Later calls return the same instance and ignore their context argument.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): ScreenCaptureHelper = when (instance) {
            null -> Executors
                .newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
                .let { Executors.unconfigurableScheduledExecutorService(it) }
                .let { bgExecutor: ScheduledExecutorService ->
                    ScreenCaptureHelper().also {
                        // The connection gets a reference back to this helper.
                        it.logger = IpcConnection(it)
                        it.captureCount = 1
                        it.executor = bgExecutor
                        it.contextHolder = context.applicationContext
                        instance = it
                    }
                }
            else -> instance!!
        }
    }

    /**
     * Starts at Quality.HIGH with the device's spec level in captureCount.
     */
    constructor(deviceInfo: ConnectionInfo, eventsProvidersManager: EventsProvidersManager) {
        contextHolder = eventsProvidersManager
        executor = Quality.HIGH
        captureCount = deviceInfo.specs.level
        logger = TaggedLogger("QualityChangeProvider")
    }

    // Bounded pool: the deque is guarded by the lock object kept in executor.
    constructor(capacity: Int, factory: PoolFactory) {
        // This plain object serves only as the monitor for takeLast and isQueueEmpty. ArrayDeque's
        // capacity argument only pre-sizes the deque and does not limit it.
        executor = Any()
        captureCount = capacity
        contextHolder = ArrayDeque<Any?>(capacity)
        logger = factory
    }

    /**
     * Keeps the settings for buffering a flow: capacity, overflow strategy, upstream source and
     * the coroutine context.
     */
    constructor(capacity: Int, overflow: OverflowStrategy, upstream: UpstreamFlow, context: CoroutineContext) {
        contextHolder = upstream
        captureCount = capacity
        executor = overflow
        logger = context
    }

    /**
     * Used by getInstance, which fills the fields after construction.
     */
    constructor()

    /**
     * Captures the current activity window into a bitmap.
     */
    suspend fun captureWindow(): Any? = suspendCoroutine<Any?> { continuation ->
        val callback = CaptureCallback(continuation, 22)
        // A cleared reference, a missing activity or a missing window leads to the fail branch.
        val activity = (contextHolder as ActivityTracker).activityRef.get() as Activity?
        val window: Window? = activity?.window
        val pair = if (window != null) Pair(window, window.decorView) else null
        val view: View? = pair?.second
        // If the decor view has not been laid out, its width or height is 0 and
        // Bitmap.createBitmap throws.
        if (pair?.first != null && view != null) {
            /* create bitmap to store pixel values */
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            captureCount++

            ViewUtils2.copyWindowToBitmap(pair.first, bitmap, PixelCopyListener(this, bitmap, pair, callback), view.handler)
        } else {
            // suspendCoroutine returns only when the continuation held by callback is resumed.
            callback.fail("window or decorView is null")
        }
    }

    /**
     * Caches compiled patterns in the map held by executor, and a null pattern returns null. An
     * invalid pattern is reported and yields null. getOrPut treats a stored null as missing, so a
     * bad pattern is parsed and reported again on each call.
     */
    @Suppress("UNCHECKED_CAST")
    fun compileMaskRegex(pattern: String?): Regex? {
        return pattern?.let { _ ->
            (executor as LinkedHashMap<String, Regex?>).getOrPut(pattern) {
                try {
                    Regex(pattern)
                } catch (e: PatternSyntaxException) {
                    ErrorReporter.report((logger as LazyValue<*>).value as TaggedLogger, "Error while parsing remote text masking regex pattern", e)
                    null
                }
            }
        }
    }

    /**
     * A view without a handler, meaning it is not attached, throws IllegalArgumentException before
     * any copy starts, after captureCount has already been incremented.
     */
    fun captureSurfaceView(callback: CaptureCallback, view: SurfaceView) {
        (logger as TaggedLogger).debug("Start capturing SurfaceView: $view")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        captureCount++
        PixelCopy.request(view, bitmap, PixelCopyListener(this, view, bitmap, callback), view.handler.takeUnless { it == null } ?: throw IllegalArgumentException("surface is not drawn yet"))
    }

    /**
     * Removes the most recently added element and throws NoSuchElementException when the deque is
     * empty.
     */
    fun takeLast(): Any? {
        synchronized(executor!!) {
            return (contextHolder as ArrayDeque<*>).removeLast()
        }
    }

    fun isQueueEmpty(): Boolean {
        synchronized(executor!!) {
            return (contextHolder as ArrayDeque<*>).isEmpty()
        }
    }

    /**
     * Synchronized so that replacing the connection and queueing can't interleave. Returns the
     * request's completion task, which the caller can wait on for the result.
     */
    @Synchronized
    fun enqueue(request: IpcRequest): ResultTask {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }
        // A closed connection refuses the request, so a fresh one takes it over.
        if (!(logger as IpcConnection).enqueue(request)) {
            val connection = IpcConnection(this)
            logger = connection
            connection.enqueue(request)
        }
        return request.completion.task
    }
}

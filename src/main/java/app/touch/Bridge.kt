/*
 * Bridge is one class that implements many unrelated callback, factory and driver interfaces, and
 * each instance plays just one of those roles. The constructor fixes kind and target, and each
 * method casts target to the type its role needs, so calling a method outside the instance's role
 * fails with a ClassCastException. Only get, build and the single-argument constructor also branch
 * on kind. An instance built from a Base64 string owns a Parcel that readTimestamp and
 * readTextUnit consume in sequence. The kind 13 instance owns a HandlerThread that capture posts
 * to and stop ends.
 */
package app.touch

import analytics.EventConnectorImpl
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import android.view.PixelCopy
import android.view.View
import androidx.appcompat.widget.a2_2
import androidx.work.impl.WorkDatabase
import animation.AnimationStates
import animation.DecaySpec
import buffers.BoundedPool
import callbacks.CompletionCallback
import app.screenshot.ScreenCaptureResult
import com.google.android.material.appbar.AppBarLayout
import common.TypedHolder
import components.OptionsFactory
import app.diagnostics.InstanceFactory
import app.diagnostics.InstanceProvider
import drawing.TextureDrawer
import encoding.DataEncoder
import encoding.EncodeOptions
import fetch.AssetFetcher
import fetch.ResourceFetcher
import fetch.UriFetcher
import futures.ResultCallback
import gestures.ScrollHandle
import http.CallAdapterSpec
import http.CallFuture
import http.HttpCallback
import http.HttpResult
import http.QueuedCall
import http.RemoteCall
import inject.ValueHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import loading.AssetSourceFactory
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ResourceLoader
import loading.UriFetcherFactory
import loading.UriLoader
import pixelcopy.PixelCopyCallback
import pixelcopy.ScreenCapturer
import platform.Features
import playback.PlayerBinding
import playback.StatusBinding
import playback.StatusReport
import player.PlayerConfig
import app.json.BufferPool
import registry.Registry
import registry.Session
import retrofit2.HttpException
import scroll.AnimationContinuation
import scroll.AnimationOutcome
import scroll.AnimationRunner
import scroll.Animations
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import sqliteconn.WrappedConnection
import sqlitehelper.OpenHelper
import strings.StringTools
import surfaces.SurfaceHandle
import tasks.CancelListener
import tasks.TaskHolder
import text.Strings
import threads.Stoppable
import units.TextSize
import units.TextSizeType
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import views.WindowFinder
import vision.BarcodeData
import vision.BarcodeSource
import vision.DetectorOptions
import vision.OptionsWrapper
import vision.PipelineType
import vision.UnitPacker

/**
 * One object serving many small callback and factory roles; [kind] selects the role and [target] holds its state.
 */
open class Bridge : CancelListener, BarcodeSource, Stoppable, DatabaseDriver, UriFetcherFactory, AssetSourceFactory,
    DataEncoder<InputStream>, LoaderFactory, ScreenCapturer, CallAdapterSpec, HttpCallback, InstanceFactory,
    AnimationRunner, OnApplyWindowInsetsListener, ResultCallback<Void>, OptionsFactory {
    /**
     * Role selector; only get, build and the single-argument constructor read it.
     */
    val kind: Int
    /**
     * Role state, fixed at construction; its runtime type must match whatever the called method
     * casts it to.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds its own target from kind: 9, 13 and 23 get dedicated objects and every other value
     * falls to the a2_2 default.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> target = LoaderCache(500L)
            13 -> {
                // The thread is started at once so its looper exists when capture builds a Handler
                // on it. stop() quits this same thread's looper.
                val thread = HandlerThread("HardwareRenderer")
                target = thread
                thread.start()
            }
            23 -> target = BoundedPool(250, 1)
            else -> target = a2_2(131072, 1)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        this.kind = 22
        this.target = workDatabase
    }

    constructor(openHelper: OpenHelper) {
        this.kind = 7
        this.target = openHelper
    }

    /** Restores a parcel from its Base64 form. */
    constructor(encoded: String) {
        // Base64 flag 0 is the default decoding mode. The obtained Parcel is kept as target for
        // the sequential readers below.
        this.kind = 29
        val parcel = Parcel.obtain()
        this.target = parcel
        val decoded = Base64.decode(encoded, 0)
        parcel.unmarshall(decoded, 0, decoded.size)
        // unmarshall leaves the read position at the end of the data, so it is rewound here;
        // without this the first read would find nothing.
        parcel.setDataPosition(0)
    }

    /**
     * Only valid on the kind 13 instance; quitSafely lets messages already due run before the
     * looper ends.
     */
    override fun stop() {
        (target as HandlerThread).quitSafely()
    }

    override fun encodeFile(data: InputStream, file: File, options: EncodeOptions): Boolean {
        val pool = target as BufferPool
        // The 64 KiB buffer is borrowed from the pool and goes back through release in the finally
        // block on every path, failure included.
        val buffer = pool.acquire(ByteArray::class.java, 65536) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                // Copies in chunks of up to the buffer size until read returns -1; a short read
                // writes only the bytes actually read.
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside try lets a flush or close failure reach the IOException branch and
            // return false; the finally block then closes again, which FileOutputStream treats as
            // a no-op.
            output.close()
            return true
        } catch (e: IOException) {
            // A file that cannot be opened also lands here, because FileNotFoundException is an
            // IOException.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.release(buffer)
        }
    }

    override fun capture(
        screenCaptureResult: ScreenCaptureResult,
        view: View,
        offsetX: Int,
        offsetY: Int,
        scale: Float
    ): CountDownLatch? {
        // Uses the looper of the kind 13 HandlerThread, started in the constructor, so the
        // PixelCopy result is delivered on that thread rather than the caller's.
        val handler = Handler((target as HandlerThread).looper)
        val window = WindowFinder.findWindow(view)
        // With no window found, no copy is requested and null is returned, so callers must check
        // for null before waiting.
        if (window != null) {
            val countDownLatch = CountDownLatch(1)
            // The bitmap is the view size divided by scale, truncated: a 1080 x 1920 view at scale
            // 2.0 gives a 540 x 960 bitmap.
            val bitmap = Bitmap.createBitmap(
                (view.width / scale).toInt(),
                (view.height / scale).toInt(),
                Bitmap.Config.ARGB_8888
            )
            PixelCopy.request(
                window,
                bitmap,
                PixelCopyCallback(screenCaptureResult, bitmap, offsetX, scale, offsetY, countDownLatch),
                handler
            )
            // Returned right after the request; it is the same latch handed to PixelCopyCallback,
            // so a caller can wait on it for the copy.
            return countDownLatch
        }
        return null
    }

    /**
     * Reads one long and looks at its low six bits; if they are 16 or more, the result is those
     * bits plus one, ORed with the value's higher bits. For example 0x94 has low bits 20, so it
     * becomes 21 OR 0x80, which is 0x95, while low bits of 5 are returned unchanged.
     */
    open fun readTimestamp(): Long {
        var readLong = (target as Parcel).readLong()
        val mask = 63L
        val low = readLong and mask
        if (low >= 16L) {
            readLong = (low + 1L) or (readLong and mask.inv())
        }
        return readLong
    }

    /**
     * The call is enqueued at once and the future is returned before any response arrives.
     */
    override fun adapt(call: QueuedCall): Any {
        val future = CallFuture<Any?>(call)
        call.enqueue(CompletionCallback(future, 4))
        return future
    }

    override fun getBoundingBox(): Rect? {
        // No corner points means no box.
        val points = (target as BarcodeData).cornerPoints ?: return null
        var right = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        // Keeps the smallest and largest x and y: corners (2,5), (8,1) and (4,9) give Rect(2, 1,
        // 8, 9). An empty array leaves the starting sentinels in place, giving left and top
        // Int.MAX_VALUE and right and bottom Int.MIN_VALUE.
        for (point in points) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun get(): Any {
        // Kind 16 binds the held PlayerConfig; any other kind expects an InstanceProvider whose
        // value is a StatusReport.
        when (kind) {
            16 -> {
                val config = (target as ValueHolder).value as PlayerConfig
                return PlayerBinding(config)
            }
            else -> {
                val report = (target as InstanceProvider).get() as StatusReport
                return StatusBinding(report)
            }
        }
    }

    override fun getFormat(): Int {
        return (target as BarcodeData).format
    }

    override fun open(fileName: String): DatabaseConnection {
        val openHelper = target as OpenHelper
        val databaseName = openHelper.databaseName
        // A helper with no database name means an in-memory database, and only the name ":memory:"
        // is accepted for it.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    Strings.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        fileName,
                        "' was requested."
                    )
                )
            }
        } else if (databaseName != fileName &&
            StringTools.afterLast('/', databaseName, databaseName) != StringTools.afterLast('/', fileName, fileName)
        ) {
            // Reached only when the names differ both as given and after
            // StringTools.afterLast('/', …) is applied to each.
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + openHelper.databaseName +
                    "' but '" + fileName + "' was requested."
            )
        }
        // Each call opens the database through the helper and wraps the result in a new
        // WrappedConnection.
        return WrappedConnection(openHelper.openDatabase())
    }

    override fun onCallResponse(call: RemoteCall, response: HttpResult) {
        @Suppress("UNCHECKED_CAST")
        val future = target as CallFuture<Any?>
        // A non-successful HTTP status completes the future exceptionally with an HttpException
        // built from the response, and no body is delivered.
        if (response.raw.successful) {
            future.complete(response.body)
            return
        }
        future.completeExceptionally(HttpException(response))
    }

    /**
     * The type byte 1 selects 1 shl 32 and 2 selects 2 shl 32, while any other byte selects 0.
     * When TextSizeType.matches reports a match with 0, UNSPECIFIED is returned without reading
     * the float, so that entry occupies only the byte.
     */
    open fun readTextUnit(): Long {
        val parcel = target as Parcel
        val readByte = parcel.readByte().toInt()
        val type = if (readByte == 1) {
            4294967296L
        } else if (readByte == 2) {
            8589934592L
        } else {
            0L
        }
        if (TextSizeType.matches(type, 0L)) {
            return TextSize.UNSPECIFIED
        }
        return UnitPacker.pack(parcel.readFloat(), type)
    }

    override fun getText(): String? {
        return (target as BarcodeData).rawValue
    }

    override fun getValueType(): Int {
        return (target as BarcodeData).valueType
    }

    override fun sendEvent(bundle: Bundle) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    override fun getType(): Type {
        return target as Type
    }

    override fun animate(
        scope: ScrollHandle,
        initialValue: Float,
        initialVelocity: Float,
        onUpdate: (Float) -> Unit,
        continuation: AnimationContinuation
    ): Any? {
        // The decay state starts at value 0 with the given velocity, while initialValue goes to
        // runDecay separately.
        val result = Animations.runDecay(
            scope,
            initialValue,
            AnimationStates.create(0.0f, initialVelocity, 28),
            target as DecaySpec,
            onUpdate,
            continuation
        )
        // The suspension marker must be returned unchanged so the coroutine is resumed later; only
        // a finished run is cast to AnimationOutcome.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationOutcome
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
        // Nothing changes when the stored insets already equal the new ones, which avoids a layout
        // pass on every dispatch.
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            // Drawing stays enabled only when there is a status bar foreground and a positive top
            // inset to draw it into.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // The insets are returned unconsumed, so they still reach other views.
        return insets
    }

    override fun onCanceled() {
        (target as TaskHolder).task.cancel()
    }

    override fun onFailure(throwable: Throwable) {
        // This session's surfaces are released under its own lock, and its listener is told it
        // closed after that lock is released.
        val session = target as Session
        synchronized(session.lock) {
            val surfaces = session.surfaces
            if (surfaces != null) {
                for (surface in surfaces) {
                    (surface as SurfaceHandle).release()
                }
                session.surfaces = null
            }
        }
        session.listener.onClosed()
        val registry = session.registry
        @Suppress("UNCHECKED_CAST")
        for (other in registry.snapshot() as ArrayList<Session>) {
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                val surfaces = other.surfaces
                if (surfaces != null) {
                    for (surface in surfaces) {
                        (surface as SurfaceHandle).release()
                    }
                    other.surfaces = null
                }
            }
            other.listener.onClosed()
        }
        // The session is dropped from the registry's pending set last, under the registry lock.
        synchronized(registry.lock) {
            @Suppress("UNCHECKED_CAST")
            (registry.pending as LinkedHashSet<Any?>).remove(session)
        }
    }

    override fun onSuccess(result: Void?) {
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun onCallFailure(call: RemoteCall, throwable: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as CallFuture<Any?>).completeExceptionally(throwable)
    }

    /**
     * Each URI gets a new UriFetcher that reads through the held ContentResolver.
     */
    override fun fetcherFor(uri: Uri): ResourceFetcher {
        return UriFetcher(1, uri, target as ContentResolver)
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as BarcodeData).cornerPoints
    }

    override fun assetFetcher(assetManager: AssetManager, path: String): ResourceFetcher {
        return AssetFetcher(assetManager, path, 1)
    }

    override fun build(registry: LoaderRegistry): Loader {
        when (kind) {
            // Kind 8 loads from the held AssetManager with this instance as asset source factory.
            // Kind 10 loads from Resources through the registry's Uri to ParcelFileDescriptor
            // loader. Any other kind builds a UriLoader with this instance as fetcher factory.
            8 -> return ResourceLoader(0, target as AssetManager, this)
            10 -> return ResourceLoader(
                target as Resources,
                registry.loaderFor(Uri::class.java, ParcelFileDescriptor::class.java)
            )
            else -> return UriLoader(this)
        }
    }

    override fun buildOptions(): TypedHolder {
        val registry = Registry()
        val type = if (Features.isThickSupported()) PipelineType.TYPE_THICK else PipelineType.TYPE_THIN
        val options = target as DetectorOptions
        registry.type = type
        // The detector options travel as settings on a fresh TextureDrawer, which is wrapped and
        // stored in the registry's pending slot.
        val drawer = TextureDrawer(2, '\u0000')
        drawer.settings = options
        registry.pending = OptionsWrapper(drawer)
        return TypedHolder(registry, 0)
    }
}

/*
 * Adapts one object to many callback, loader, drawing, camera, crash-report and network
 * interfaces, choosing behaviour from the integer kind and the object held in target. Each
 * overridden method casts target to the one type it needs and forwards to it, so an instance works
 * only through the methods that match what was stored. Some constructors build target from kind,
 * and build and get branch on kind. target is mutable: registerBreadcrumbReceiver replaces it, and
 * logEvent does nothing while it is null. gzipCompress reuses the held buffer and resets it after
 * every call.
 */
package app.bridge

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk

import analytics.EventLogger

import app.dispatch3.ContextHolder

import adapters.CallableAdapter

import barcodes.BarcodeData

import binder.BinderProxy

import breadcrumbs.BreadcrumbHandlerSource

import cachedloaders.CachedLoader

import cameraconfig.ConfigSnapshot
import cameraconfig.MutableOptionSet
import cameraconfig.OptionPriority

import cameraextensions.ConfigProvider

import captureoptions.CaptureOptionKeys

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationAvailability
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity

import common.DrawContextHolder
import common.DrawTransformer
import common.LogUtil

import configstore.ConfigStore

import crashreport.BreadcrumbReceiver
import crashreport.BreadcrumbTask
import crashreport.ReportController
import crashreport.TaskWaiter
import crashreport.UncaughtExceptionTask

import crashsettings.SettingsSource

import diagnostics.HandlerHooks

import evaluation.CustomEvaluator

import evaluator.EvaluatorProxy

import fetchers.AssetFetcher
import fetchers.Fetcher
import fetchers.LocalFetcherFactory
import fetchers.UriFetcher

import gmsapi.CancelCallbackProxy
import gmsapi.Checks

import graphics.Failures
import graphics.PathShape

import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import http.ResponseFuture

import injection.InstanceProvider

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

import kotlin.io.use
import kotlin.text.Charsets

import layout.InsetAwareLayout

import listeners.ListenerNotifier

import locationupdates.LocationListenerBase

import app.logging.TaggedLogger

import measures.Measure
import measures.MeasureSource
import measures.MeasureTransform
import measures.NeutralMeasure
import measures.OffsetMeasure

import modelcache.ModelCache

import modelloaders.AssetFetcherFactory
import modelloaders.AssetLoader
import modelloaders.Loader
import modelloaders.LoaderFactory
import modelloaders.LoaderRegistry
import modelloaders.PassthroughLoader
import modelloaders.UriFetcherFactory

import org.json.JSONException
import org.json.JSONObject

import quirks.DeviceQuirkRegistry

import readers.ByteReader

import results.ActivityResultData
import results.ResultCallback

import rewind.Rewinder

import scanresult.ScanOutcome

import services.ServiceClient
import services.ServiceWrapper

import sessionbase.SessionCompatBase

import sessioncompat.HandlerExecutor
import sessioncompat.SessionCompat28

import sources.Source
import sources.SourceImpl

import store.ContextStore

import suppliers.ValueSupplier

import tasks.CancelListener
import tasks.CompletionSource
import tasks.TaskContinuation
import tasks.TaskOutcome

import threads.NamedThreadFactory

/**
 * Multi-purpose callback and adapter; what it does depends on [kind] and on the object held in [target].
 */
class ProxyHolder : ResultCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ResponseCallback,
    ValueSupplier, ConfigProvider, Rewinder, DrawTransformer, MeasureTransform, BreadcrumbHandlerSource, EventLogger,
    ByteReader, TaskContinuation, ListenerNotifier, CancelListener, LocalFetcherFactory, OnApplyWindowInsetsListener, CustomEvaluator {

    /**
     * Picks the branch in build and get, and the target created by the single-argument
     * constructor; the session and thread-factory constructors set it to 15 and 28.
     */
    @JvmField
    val kind: Int

    /**
     * Each interface method casts this to its own expected type, so a mismatched target fails with
     * a ClassCastException at call time. It is not final because registerBreadcrumbReceiver
     * overwrites it.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        // Only kind is set; target stays null until registerBreadcrumbReceiver or another writer
        // assigns it.
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 15
        // SessionCompat28 is used on API 28 and above; older releases get SessionCompatBase, which
        // runs callbacks on the given handler through HandlerExecutor.
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SessionCompat28(session, null)
        } else {
            SessionCompatBase(session, HandlerExecutor(handler))
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            // Kind 7 gives the ModelCache that build hands to CachedLoader.
            7 -> (ModelCache(9))
            // Kind 19 gives the scratch buffer that gzipCompress writes into and resets.
            19 -> ByteArrayOutputStream()
            // The quirk lookup may return null, so target can be null for kind 29.
            29 -> DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> MutableOptionSet.create()
        }
    }

    constructor(threadFactory: NamedThreadFactory) {
        kind = 28
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a new one, with no bound on the thread count, and idle threads end after 60 seconds.
        target = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory)
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // read returns 0 to 255 or -1 at end of stream, so a byte 0xFF comes back as 255 and only
        // -1 becomes EndOfFileException.
        return (target as InputStream).read().let {
            if (it == -1) throw EndOfFileException()
            it.toShort()
        }.toShort()
    }

    @Throws(IOException::class)
    override fun skip(l1: Long): Long {
        val stream = target as InputStream
        // A negative request skips nothing and reports 0.
        if (l1 < 0L) {
            return 0L
        }
        var remaining = l1
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip() made no progress; read a single byte to tell a stall from the end of the stream
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        // The count actually skipped: asking for 10 when only 6 bytes remain breaks at end of
        // stream with remaining 4 and returns 6.
        return l1 - remaining
    }

    override fun notifyListener(listener: Any?) {
        (listener as LocationListenerBase).onLocationAvailability(target as LocationAvailability?)
    }

    override fun build(registry: LoaderRegistry): Loader {
        return when(kind) {
            // Kind 2 passes this as the factory, so the loader builds its fetchers through
            // buildAssetFetcher.
            2 -> AssetLoader(0, target as AssetManager, this)
            3 -> PassthroughLoader(this)
            else -> CachedLoader(target as ModelCache)
        }
    }

    override fun onResult(value: Any?) {
        val inst: Activity = target as GmsBarcodeScanningDelegateActivity
        val result = value as ActivityResultData
        val dt = result.data
        // The success path needs RESULT_OK, an intent and the barcode extra; anything else is
        // reported as a failure.
        if(result.resultCode == Activity.RESULT_OK && dt != null && dt.hasExtra("extra_barcode_result")) {
            val payload = dt.getByteArrayExtra("extra_barcode_result")
            Checks.checkNotNull(payload)
            val creator = BarcodeData.CREATOR
            Checks.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(payload!!, 0, payload.size)
            // unmarshall leaves the position at the end of the data, so it is rewound before the
            // creator reads from the start.
            parcel.setDataPosition(0)
            val barcode = creator.createFromParcel(parcel)
            parcel.recycle()
            // A decoded barcode is delivered with status 0.
            ScanCallbacks.deliver(ScanOutcome(ScannedBarcode(barcode, 0)), 0)
        } else {
            // The error code comes from the intent when present; a missing intent or extra falls
            // back to INTERNAL_ERROR.
            ScanCallbacks.deliver(null, dt?.getIntExtra("extra_error_code", CommonStatusCodes.INTERNAL_ERROR) ?: CommonStatusCodes.INTERNAL_ERROR)
        }
        // The delegate activity is finished on both paths, after delivery.
        inst.finish()

    }

    override fun getSource(): Source {
        return target as SourceImpl
    }

    override fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val tr = (target as DrawContextHolder).getCanvas()
        // pivot packs two float bit patterns, x in the high 32 bits and y in the low 32.
        val pivotX = (pivot.shr(32)).toInt()
        val pivotY = (pivot.and(0xffffffffL)).toInt()
        // Translating to the pivot, scaling, then translating back scales about the pivot: with
        // pivot (10, 20) and factor 2, point (10, 20) stays put and (11, 20) moves to (12, 20).
        tr.translate(Float.fromBits(pivotX), Float.fromBits(pivotY))
        tr.scale(scaleX, scaleY)
        tr.translate(-Float.fromBits(pivotX), -Float.fromBits(pivotY))
    }

    override fun then(outcome: TaskOutcome): Any? {
        val task = target as CompletionSource
        if (outcome.isSuccessful()) {
            // The successful result is cast to Location, so any other result type throws here.
            task.setResult(outcome.getResult() as Location?)
        } else {
            val exception = outcome.getException()
            // A failed outcome must carry an exception; a null one throws instead of completing
            // the task.
            Objects.requireNonNull(exception)
            task.setException(exception)
        }
        return null;
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234
        // (4660).
        return (readUInt8().toInt().shl(8)) or  (readUInt8().toInt())
    }

    override fun registerBreadcrumbReceiver(receiver: BreadcrumbReceiver) {
        // From now on logEvent forwards events to this receiver.
        target = receiver
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun buildUriFetcher(uri: Uri?): Fetcher {
        return UriFetcher(target as ContentResolver, uri, 1)
    }

    override fun evaluate(map: HashMap<*, *>?, s: String?): Any? {
        val engine0 = (target as androidx.room.t_2)
        val engine = (engine0.e as EvaluatorProxy)
        // Only RemoteException is caught and turned into a null result; other exceptions from the
        // proxy propagate.
        return try {
            engine.evaluate(map, s);
        } catch (e: RemoteException) {
            LogUtil.logError("Error calling customEvaluator proxy:" + e.message);
            null;
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // target must be a non-null future, or the !! throws a NullPointerException.
        val task = target as  ResponseFuture?
        task!!.complete(response)
    }

    override fun onCanceled() {
        try {
            val inst: BinderProxy = target as CancelCallbackProxy
            val parcel = inst.obtainData()
            try {
                // Transaction code 2 is sent one-way, so the call does not wait for the remote
                // side; the parcel is recycled even if transact throws.
                inst.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY)
            } finally {
                parcel.recycle()
            }
            return
        } catch (err: RemoteException) {
            // A RemoteException is swallowed, so cancellation notification never throws to the
            // caller.
            return
        }
    }

    override fun getSize(): Long {
        // The size is packed like the pivots: width bits in the high 32, height bits in the low
        // 32.
        return ((target as DrawContextHolder).getSize())
    }

    override fun transform(matrix: FloatArray) {
        (target as DrawContextHolder).getCanvas().concat(matrix)
    }

    override fun translate(dx: Float, dy: Float) {
        (target as DrawContextHolder).getCanvas().translate(dx, dy)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
         (target as DrawContextHolder).getCanvas().clipRect(left, top, right, bottom, clipOp)
    }

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val inst  = (target as DrawContextHolder)
        val tr =  inst.getCanvas()
        // Width and height shrink by the horizontal and vertical insets: a 100 by 50 area with
        // insets 10, 5, 10, 5 becomes 80 by 40.
        val newWidth = Float.fromBits((inst.getSize().shr(32)).toInt()) - (right + left)
        val newHeight = Float.fromBits((inst.getSize().and(0xffffffffL)).toInt()) - (bottom + top)
        val ptr = ((newWidth.toRawBits().toLong()).shl(32)) or (newHeight.toRawBits().toLong().and(0xffffffffL))
        // The negated comparisons also reject NaN, not just negative sizes.
        if (!(Float.fromBits((ptr shr 32).toInt()) >= 0.0f) || !(Float.fromBits((ptr and 0xffffffffL).toInt()) >= 0.0f)) {
            Failures.illegalArgument("Width and height must be greater than or equal to zero")
        }
        inst.setSize(ptr)
        // Moving the origin by (left, top) lines the drawing up with the inner area whose size was
        // just stored.
        tr.translate(left, top)
    }

    override fun rewindAndGet(): Any {
        val buffer: ByteBuffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun clipPath(path: PathShape) {
        val tra = (target as DrawContextHolder)
        tra.getCanvas().clipPath(path)
    }

    override fun teardown() {

    }

    override fun rotate(degrees: Float, pivot: Long) {
        val tr =  (target as DrawContextHolder).getCanvas()
        // Same translate, rotate, translate-back pattern as scale, so rotation turns about the
        // unpacked pivot.
        tr.translate(Float.fromBits((pivot.shr(32)).toInt()), Float.fromBits((pivot.and(0xffffffffL)).toInt()) )
        tr.rotate(degrees)
        tr.translate(-Float.fromBits((pivot.shr(32)).toInt()), -Float.fromBits((pivot.and(0xffffffffL)).toInt()) )
    }

    override fun onFailure(call: HttpCall, error: Throwable) {
        // Completes the same future as onResponse, but exceptionally; a null target throws.
        val task = target as  ResponseFuture?
        task!!.completeExceptionally(error)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat? {
        val inst = target as InsetAwareLayout
        inst.insetLeft = insets.leftInset()
        inst.insetTop = insets.topInset()
        inst.insetRight = insets.rightInset()
        inst.applyInsets()
        // The insets are returned as received, not consumed, so other listeners still see them.
        return insets
    }

    override fun get(): Any {
        return when(kind) {
            // Kind 5 wraps a freshly provided service client; every other kind expects target to
            // hold a context.
            5 -> ServiceWrapper((target as InstanceProvider).get() as ServiceClient)
            else -> ContextStore((target as ContextHolder).context as Context)
        }
    }

    override fun buildAssetFetcher(manager: AssetManager, s: String?): Fetcher {
        // Uses the manager passed in, not target.
        return AssetFetcher(manager, s, 0)
    }

    fun handleUncaughtException(settingsSource: SettingsSource?, thread: Thread, error: Throwable) {
        val inst = target as ReportController
        // Locking the controller makes concurrent uncaught exceptions be handled one at a time.
        synchronized(inst) {
            val msg = "Handling uncaught exception \"" + error + "\" from thread " + thread.name;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            HandlerHooks.beforeHandling()
            // The timestamp is taken before queueing, so it records when the crash was seen, not
            // when the task runs.
            val timestamp = System.currentTimeMillis()
            val backend = inst.workers.commonWorker
            val handlerTask = UncaughtExceptionTask(inst, timestamp, error, thread, settingsSource)
            // append to the worker's serial chain under its lock
            val task = synchronized(backend.lock) {
                // Chaining onto the tail under the worker's lock keeps tasks in submission order
                // even when several threads append at once.
                val next = backend.tail.chain(backend.executor, CallableAdapter(handlerTask, 29))
                backend.tail = next
                next
            }
            try {
                // Blocks the crashing thread until the handler task finishes or times out.
                TaskWaiter.awaitResult(task);
            } catch (e2 : TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2 : Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    override fun getConfig() : ConfigSnapshot {
        throw NullPointerException()

    }

    override fun adjust(measure: Measure): Measure {
        // A neutral measure passes through unchanged; any other is wrapped with the negated offset
        // from target.
        return if(measure is NeutralMeasure) measure else OffsetMeasure( -( (target as MeasureSource)).getOffset(), measure)
    }

    fun setCaptureOption(key: CaptureRequest.Key<*>, o: Any?) {
        val c = CaptureOptionKeys.keyFor(key)
        ((target as MutableOptionSet).insertOption(c, OptionPriority.REQUIRED, o))
    }

    override fun logEvent(bundle: Bundle, name: String?) {
        val b =  target as BreadcrumbReceiver?
        if(b == null) {
            return;
        }
        try {
            val breadcrumb = "\$A\$:" + bundleToJson(bundle, name)
            val backend = b.core
            // The breadcrumb time is relative to the backend's start time, not wall-clock time.
            val timestamp = System.currentTimeMillis() - backend.startTime
            backend.workers.commonWorker.submit(BreadcrumbTask(backend, timestamp, breadcrumb, 0))
        } catch (e: JSONException) {
            android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    fun encryptWithRsa(input: ByteArray?): ByteArray? {
        val b = target as ConfigStore
        val header = b.getConfig()

        val publicKeyPEM = header?.getSettings()?.publicKey;

        // A missing key or missing input gives null without touching the cipher.
        if (publicKeyPEM == null || input == null) {
            return null;
        }

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

        // The explicit spec fixes MGF1 to SHA-256; some providers otherwise default MGF1 to SHA-1
        // for this transformation.
        val spec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        );
        // The key text is Base64-decoded into DER bytes, which X509EncodedKeySpec reads as a
        // SubjectPublicKeyInfo structure.
        val publicKeyBytes = android.util.Base64.decode(publicKeyPEM, android.util.Base64.DEFAULT);
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes);

        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(publicKeySpec), spec)

        // OAEP with SHA-256 limits input to key bytes minus 66, for example 190 bytes with a
        // 2048-bit key; larger input makes doFinal throw, and cipher errors propagate.
        return cipher.doFinal(input);
    }

    fun gzipCompress(input: ByteArray?): ByteArray? {
        val b = target as ByteArrayOutputStream
        // Input equal to either marker string is returned unchanged without compression.
        if (Arrays.equals(input, "…".toByteArray(Charsets.UTF_8)) || Arrays.equals(input, "".toByteArray(Charsets.UTF_8))) {
            return input;
        }

        try {
            var toEmit: ByteArray? = null;
            if (input != null) {
                // Closing the gzip stream writes its trailer before toByteArray; the close reaches
                // the ByteArrayOutputStream too, which has no effect, so the buffer stays usable.
                GZIPOutputStream(b).use {
                    ins ->
                    ins.write(input)
                }
                toEmit = b.toByteArray()
            }
            return toEmit;
        } catch (e: IOException) {
            TaggedLogger("NetworkEventCompressor").log("Error while gzipping api error details : " + e);
            return null;
        } finally {
            // Runs on every path, so the next call starts with an empty buffer.
            b.reset()
        }
    }



    companion object {
        @JvmStatic
        fun bytesOrFallback(bytes: ByteArray?, maxLength: Long, fallback: String): ByteArray? {
            if (bytes != null) {
                // Only arrays longer than maxLength are replaced: with maxLength 4, a 5-byte array
                // becomes the fallback bytes and a 4-byte array is kept.
                if (bytes.size > maxLength) {
                    return fallback.toByteArray(Charsets.UTF_8)
                }
                return bytes;
            }
            return null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, s: String?): String {

            val obj = JSONObject()
            val par = JSONObject()
            for( k in bundle.keySet())  {
                // Bundle values are stored as they are; a null value removes that key, as
                // JSONObject.put does with null.
                par.put(k, bundle.get(k))
            }
            obj.put("name", s)
            obj.put("parameters", par)
            // Produces an object with a name field and a parameters object; a null name leaves the
            // name field out.
            return obj.toString()
        }
    }

}

/*
 * Holds two untyped slots whose meaning depends on which constructor filled them. Depending on
 * that constructor, it wraps a messenger binder, collects encoded name/value pairs, sends
 * location-update requests through a PendingIntent, forwards capture calls to a camera session, or
 * builds a scoped result. It records no kind, so only the methods matching the constructor used
 * may be called, and any other method fails when it casts a slot.
 */
package app.camera

import android.app.PendingIntent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import binder.BaseProxy
import cameracompat.SessionConfig
import app.capture.MessengerCompatStub
import codec.Subscriber
import codec.Subscription
import com.google.android.gms.location.LocationRequest
import app.dispatch3.ContextHolder
import net.sydalor.CrashDataStore
import datasource.DataSource
import executor.ExecutorHolder2
import features.Feature
import gmsapi.Logger2
import gmsclient.ServiceClient
import inject.ResultSupplier
import location.IntentRequest
import location.LocationClient
import location.LocationRequestInternal
import location.LocationRequestParcel
import location.LocationServiceProxy
import location.ParcelUtils
import location.ResultCallback
import location.TaskCallbackStub
import app.logging.TaggedLogger
import provider.ValueProvider
import repository.ScopedResult
import tasks.TaskSource
import text.StringUtil
import urlencoding.canonicalize
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

open class CaptureHolder : Logger2, ResultSupplier {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            first = Messenger(binder)
            second = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            second = MessengerCompatStub(binder)
            first = null
        }
    }

    /**
     * The service names are copied, so the caller can reuse its list.
     */
    constructor(first: Any?, encodedResult: String, serviceNames: List<*>) {
        this.first = first
        second = serviceNames.toList()
    }

    constructor(executor: ExecutorHolder2) {
        first = executor
        second = AtomicInteger(0)
    }

    /**
     * The list in second starts with one Subscription for the given subscriber.
     */
    constructor(subscriber: Subscriber) {
        first = subscriber
        second = ArrayList<Any?>()
        (second as ArrayList<Any?>).add(Subscription(subscriber, intArrayOf(1)))
    }

    constructor(session: CameraCaptureSession, config: SessionConfig) {
        first = session
        second = config
    }

    /**
     * Type 5 gives a crash-data store with its logger. Any other type gives two empty lists, which
     * add expects.
     */
    constructor(type: Int) {
        when (type) {
            5 -> {
                val store = CrashDataStore()
                first = store
                second = TaggedLogger("CrashDataUploader")
            }
            else -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * The name and value are canonicalized with the same encode set and appended together, so
     * index i of the first list always pairs with index i of the second.
     */
    fun add(name: String, value: String) {
        (first as ArrayList<String>).add(name.canonicalize(encodeSet = " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", plusIsSpace = false))
        (second as ArrayList<String>).add(value.canonicalize(encodeSet = " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", plusIsSpace = false))
    }

    /**
     * Takes the callback-based path only when the service lists the
     * "location_updates_with_callback" feature at version 1 or higher. A null feature list, a
     * missing feature or version 0 all fall through to the PendingIntent request below.
     */
    override fun accept(client: Any?, source: Any?) {
        val taskSource = source as TaskSource
        val serviceClient: ServiceClient = client as LocationClient
        val pendingIntent = first as PendingIntent
        val request = second as LocationRequest
        val features = serviceClient.getAvailableFeatures()
        // Prefer the callback-based request when the service advertises support for it.
        if (features != null) {
            // Linear search by name; feature is null when the loop runs past the end.
            var i = 0
            var feature: Feature?
            while (true) {
                if (i >= features.size) {
                    feature = null
                    break
                }
                feature = features[i]
                if ("location_updates_with_callback" == feature.name) {
                    break
                }
                i++
            }
            if (feature != null && feature.getVersion() >= 1L) {
                val proxy: BaseProxy = serviceClient.getService() as LocationServiceProxy
                val requestParcel = LocationRequestParcel(3, null, null, pendingIntent, null)
                val callback = TaskCallbackStub(null, taskSource)
                // The values are written in the order the receiving side reads them from the
                // parcel, so the write order must not change.
                val parcel = proxy.obtainParcel()
                ParcelUtils.writeTyped(parcel, requestParcel)
                ParcelUtils.writeTyped(parcel, request)
                parcel.writeStrongBinder(callback)
                proxy.transactOneway(parcel, 88)
                return
            }
        }
        val proxy: BaseProxy = serviceClient.getService() as LocationServiceProxy
        val internalRequest = LocationRequestInternal(request, null, false, false, false, false, Long.MAX_VALUE)
        val resultCallback = ResultCallback(null, taskSource)
        // The builder is sized for the 14-character prefix plus the hash's decimal text. For
        // example, hash 12345 gives capacity 19 and the tag "PendingIntent@12345". A negative hash
        // counts its minus sign.
        val hashCode = pendingIntent.hashCode()
        val capacity = hashCode.toString().length + 14
        val tag = StringUtil.concat(StringBuilder(capacity), "PendingIntent@", hashCode)
        val intentRequest = IntentRequest(1, internalRequest, null, null, pendingIntent, resultCallback, tag)
        val parcel = proxy.obtainParcel()
        ParcelUtils.writeTyped(parcel, intentRequest)
        proxy.transactOneway(parcel, 59)
    }

    /**
     * The callback is wrapped with the executor, and the session config's handler is passed to the
     * framework. The returned int is the framework's sequence id for the burst.
     */
    @Throws(CameraAccessException::class)
    fun captureBurst(
        requests: List<CaptureRequest>,
        executor: ExecutorHolder2,
        callback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrapper = CaptureCallbackWrapper(executor, callback)
        val config = second as SessionConfig
        return (first as CameraCaptureSession).captureBurst(requests, wrapper, config.handler)
    }

    /**
     * Same wrapping as captureBurst, but the burst repeats until the session stops or replaces it.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingBurst(
        requests: List<CaptureRequest>,
        executor: ExecutorHolder2,
        callback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrapper = CaptureCallbackWrapper(executor, callback)
        val config = second as SessionConfig
        return (first as CameraCaptureSession).setRepeatingBurst(requests, wrapper, config.handler)
    }

    /**
     * Same wrapping as captureBurst, for a single request that repeats.
     */
    fun setRepeatingRequest(
        request: CaptureRequest,
        executor: ExecutorHolder2,
        callback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrapper = CaptureCallbackWrapper(executor, callback)
        val config = second as SessionConfig
        return (first as CameraCaptureSession).setRepeatingRequest(request, wrapper, config.handler)
    }

    /**
     * The provider is asked once per call, and its data source is paired with the context held in
     * second.
     */
    override fun get(): Any? {
        val dataSource = (first as ValueProvider).get() as DataSource
        val context = (second as ContextHolder).context as CoroutineContext
        return ScopedResult(dataSource, context)
    }
}

/*
 * Holds several unrelated behaviours behind one class whose constructor int only matters in get(),
 * where it picks which value to read and how to convert it. The companion keeps a timeout
 * scheduler over shared TimeoutNode state: scheduleTimeout turns a node's relative timeout and
 * absolute deadline into an absolute time and inserts the node into a heap, while awaitTimeout
 * waits on the same condition until the earliest node expires and then removes it. accept asks a
 * location service for a location, trying two feature-gated request styles before a synchronous
 * read. The remaining overrides build digests, a per-priority scheduler config, or copy snapshot
 * values.
 */
package app.codec

import android.location.Location
import androidx.camera.video.internal.encoder.EncodeException
import cyvevia.AnalyticsBridge
import app.cache3.DigestHasher
import app.camera.info.SurfaceRequestResult
import app.config.ConfigSource
import app.consume.PairConsumer
import app.consume.StateSnapshot
import app.digest.DigestFactory
import app.encoder.EncodedOutputBuffer
import app.encoder.EncoderCallback
import app.features.Feature
import app.jobs.CheckoutJob
import app.jobs.JobListener
import app.location.wire.LocationCallbackStub
import app.location.wire.LocationClient
import app.location.wire.LocationRequestParcel
import app.location.wire.LocationServiceProxy
import app.location.wire.ParcelUtils
import app.log.LogLevel
import app.log2.Logger2
import app.poi.PoiDatasheet
import app.priority.Priority
import app.scheduler.PriorityConfig
import app.scheduler.SchedulerConfig
import app.scheduler.SchedulerFlag
import app.settings.LocationSettings2
import app.state.StateListener
import app.task.ValueProducer
import app.tasks.TaskSource
import app.ui2.AnnotationUtils
import app.util.ValueSupplier
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.x7_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.z7_2
import com.google.gson.internal.c_2
import io.bytes.CleanupThread
import io.bytes.TimeoutNode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * The companion instances differ only in type; every method except get() ignores it, so any
 * instance serves the other interfaces equally.
 */
class TypedProvider(val type: Int) : JobListener, EncoderCallback,
    DigestFactory, ConfigSource, ValueSupplier, StateListener, ValueProducer, PairConsumer,
    Logger2 {

    companion object {
        @JvmField
        val intFlagA = TypedProvider(10)

        @JvmField
        val intFlagB = TypedProvider(11)

        @JvmField
        val longFlagA = TypedProvider(12)

        @JvmField
        val longFlagB = TypedProvider(13)

        @JvmField
        val longFlagC = TypedProvider(14)

        @JvmField
        val boolFlagA = TypedProvider(15)

        @JvmField
        val boolFlagB = TypedProvider(16)

        /**
         * Type 24 has no branch of its own in get(), so this instance reads the Boolean from the
         * final else branch.
         */
        @JvmField
        val lowPriorityFactory = TypedProvider(24)

        /**
         * For a node with a 5 s timeout and a deadline 3 s from now, timeoutAt becomes now + min(5
         * s, 3 s) = now + 3 s, so the earlier limit wins.
         */
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode) {
            // A null head means no watchdog exists yet, so the sentinel and its thread are created
            // once, on the first scheduled node.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = CleanupThread("Okio Watchdog")
                // As a daemon the watchdog does not keep the process alive once other threads
                // finish.
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            val timeout = node.timeoutNanos
            val hasDeadline = node.hasDeadline
            if (timeout != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeout, node.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeout != 0L) {
                node.timeoutAt = nanoTime + timeout
            } else {
                // With neither a timeout nor a deadline there is nothing to wait for, so reaching
                // this call is treated as an assertion failure.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val queue = TimeoutNode.queue
            // The count is raised before insertion, so the new node goes into the slot numbered by
            // the new count.
            val size = queue.size + 1
            queue.size = size
            val heap = queue.nodes
            // The heap is 1-based, so it is full once the last slot is reached.
            if (size == heap.size) {
                // Capacity doubles, so a heap that filled at 16 slots becomes 32.
                val grown = arrayOfNulls<TimeoutNode>(size * 2)
                AnnotationUtils.copyArray(0, 0, 14, heap, grown)
                queue.nodes = grown
            }
            queue.insertAt(size, node)
            // Index 1 means the node now expires earliest, so a waiter in awaitTimeout is woken to
            // recompute its shorter wait.
            if (node.index == 1) {
                TimeoutNode.condition.signal()
            }
        }

        /**
         * Returns null after any wait so the caller checks again, the head sentinel when the queue
         * stayed empty for the whole idle period, or the expired node itself.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val queue = TimeoutNode.queue
            val first = queue.nodes[1]
            if (first == null) {
                val nanoTime = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // Both checks are needed because await can return early on a signal; only an empty
                // queue after the full idle time counts as idle.
                if (queue.nodes[1] == null && System.nanoTime() - nanoTime >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    return TimeoutNode.head
                }
                return null
            }
            val nanoTime = System.nanoTime()
            // If the first node's timeoutAt is 200 ns away, the thread waits 200 ns and returns
            // null, and the next call finds the node expired.
            val waitNanos = first.timeoutAt - nanoTime
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The node is taken out of the heap before being returned, so it is handed out once.
            queue.remove(first)
            first.state = 2
            return first
        }
    }

    override fun onQueued(job: CheckoutJob?) {
    }

    /**
     * Three ways of asking for a location are tried in order; the first whose feature the client
     * reports with version 1 or higher is used and the method returns, so exactly one request is
     * sent.
     */
    override fun accept(first: Any?, second: Any?) {
        val taskSource = second as TaskSource?
        val client = first as LocationClient
        // The same settings object is written into both feature-gated requests.
        val settings = LocationSettings2(Long.MAX_VALUE, 0, false, null)
        var features = client.listFeatures()
        if (features != null) {
            var callbackFeature: Feature? = null
            for (index in features.indices) {
                val feature = features[index]
                // Every listed feature must be non-null, otherwise the !! throws.
                if (("location_updates_with_callback" == feature!!.name)) {
                    callbackFeature = feature
                    break
                }
            }
            // A matching feature with version 0 counts as unsupported, and the next path is tried.
            if ((callbackFeature != null) && (callbackFeature.version() >= 1L)) {
                val proxy =
                    (client.getService() as LocationServiceProxy)
                // In both feature-gated paths the result reaches taskSource through this callback
                // rather than being set here.
                val callback = LocationCallbackStub(2, taskSource)
                val request = LocationRequestParcel(4, null, callback, null, null)
                val parcel = proxy.newParcel()
                ParcelUtils.write(parcel, settings)
                ParcelUtils.write(parcel, request)
                proxy.transact(parcel, 90)
                return
            }
        }
        var lastLocationFeature: Feature? = null
        // The feature list is fetched again rather than reusing the first one.
        features = client.listFeatures()
        if (features != null) {
            for (index in features.indices) {
                val feature = features[index]
                if ("get_last_location_with_request" == feature!!.name) {
                    lastLocationFeature = feature
                    break
                }
            }
            if ((lastLocationFeature != null) && (lastLocationFeature.version() >= 1L)) {
                val proxy = client.getService() as LocationServiceProxy
                val callback = LocationCallbackStub(2, taskSource)
                val parcel = proxy.newParcel()
                ParcelUtils.write(parcel, settings)
                parcel.writeStrongBinder(callback)
                proxy.transact(parcel, 82)
                return
            }
        }
        val proxy = client.getService() as LocationServiceProxy
        // The fallback blocks on a reply and sets the result itself, so taskSource must be
        // non-null on this path; the location read from the reply may still be null.
        val reply = proxy.transactForResult(proxy.newParcel(), 7)
        val location = ParcelUtils.read(reply, Location.CREATOR) as Location?
        reply.recycle()
        taskSource!!.setResult(location)
    }

    override fun onDataReceived(data: c_2?) {
    }

    /**
     * Each call returns a new hasher with its own SHA-256 instance; the checked exception is
     * rethrown unchecked since SHA-256 is a required Java algorithm.
     */
    override fun produce(): Any {
        try {
            return DigestHasher(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * A null provider lets the platform choose the first provider that supports the algorithm.
     */
    override fun create(algorithm: String, provider: Provider?): MessageDigest {
        return if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(
            algorithm,
            provider
        )
    }

    /**
     * The snapshot must be non-null; its value goes into first, while shouldSkip2 fills second the
     * same way.
     */
    override fun onCreated(snapshot: StateSnapshot?, datasheet: PoiDatasheet) {
        datasheet.first = snapshot!!.value()
    }

    override fun shouldSkip(result: SurfaceRequestResult?): Boolean {
        return false
    }

    override fun onError(exception: EncodeException?) {
    }

    /**
     * DEFAULT and HIGHEST share the empty flag set, while VERY_LOW requires DEVICE_IDLE; the final
     * check compares the number of configured keys with Priority.values(), so with three entries
     * it passes only if Priority has at most three constants.
     */
    override fun provide(): SchedulerConfig {
        val bridge = AnalyticsBridge(21)
        val configs = HashMap<Priority?, PriorityConfig?>()
        val flags: Set<SchedulerFlag>? = Collections.emptySet<SchedulerFlag>()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val defaultConfig = PriorityConfig(30000L, 86400000L, flags)
        configs.put(Priority.DEFAULT, defaultConfig)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val highestConfig = PriorityConfig(1000L, 86400000L, flags)
        configs.put(Priority.HIGHEST, highestConfig)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags: Set<SchedulerFlag>? = Collections.unmodifiableSet<SchedulerFlag>(
            HashSet<SchedulerFlag>(
                Arrays.asList(
                    SchedulerFlag.DEVICE_IDLE
                )
            )
        )
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowConfig = PriorityConfig(86400000L, 86400000L, idleFlags)
        configs.put(Priority.VERY_LOW, veryLowConfig)
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Priority?, PriorityConfig?>()
        return SchedulerConfig(bridge, configs)
    }

    /**
     * The job must be non-null; starting it is the only work done when it runs.
     */
    override fun onRun(job: CheckoutJob?) {
        job!!.onStart()
    }

    override fun shouldSkip2(snapshot: StateSnapshot?, datasheet: PoiDatasheet) {
        datasheet.second = snapshot!!.value()
    }

    override fun onEndOfStream() {
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun log(level: LogLevel?, msg: String) {
        LogLevel.NONE.compareTo(level!!)
    }

    override fun onOutputBuffer(buffer: EncodedOutputBuffer?) {
    }

    /**
     * Each branch first calls get() on one object, then reads a value and casts it; types 10 and
     * 11 narrow a Long to Int, 12 to 14 return a Long, and 15 and every other type return a
     * Boolean.
     */
    override fun get(): Any? {
        when (type) {
            10 -> {
                f7_2.b.get()
                return (h7.l0.b() as Long).toInt()
            }

            11 -> {
                f7_2.b.get()
                return (h7.P.b() as Long).toInt()
            }

            12 -> {
                f7_2.b.get()
                return h7.F.b() as Long
            }

            13 -> {
                p8_2.b.get()
                return r8_2.b.b() as Long
            }

            14 -> {
                f7_2.b.get()
                return h7.j.b() as Long
            }

            15 -> {
                // The cast result is not kept, so this line only checks the type.
                x7_2.b.a.a as y7_2
                return z7_2.a.b() as Boolean
            }

            else -> {
                s8_2.b.get()
                return u8_2.g.b() as Boolean
            }
        }
    }
}

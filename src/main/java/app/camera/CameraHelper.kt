/*
 * Lets one class play several roles: a thread-pool holder, a camera-manager wrapper, a quality
 * selector, a location-update request, a result combiner and a task continuation. Each constructor
 * fills the untyped slots first and second with the objects one role needs and records a kind
 * number. Every method casts those slots to the types it expects, so an instance must only be used
 * through the methods that match the constructor that built it.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.BaseBundle
import android.os.Bundle
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import cameracompat.AvailabilityListener
import cameracompat.CameraRegistry
import app.network4.Preconditions
import app.capture.MessengerClient
import app.capture.RetryPolicy
import app.capture.TaskPolicy
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.location.LocationRequest
import executor.ExecutorHolder2
import gmsapi.Logger2
import inject.ResultSupplier
import inject.ValueProvider2
import location.LocationClient
import app.logging.TaggedLogger
import provider.ValueProvider
import quality.QualityFallbackStrategy
import repository.CombinedResult
import repository.SingleResult
import tasks.Continuation2
import tasks.Task
import tasks.TaskSource
import coroutines.NamedThreadFactory
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

open class CameraHelper : Logger2, ResultSupplier, Continuation2 {
    /**
     * Set by every constructor; only toString reads it, where 6 selects the quality-selector text
     * and any other value falls back to the default.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor; methods cast it directly, so calling a method meant for
     * another constructor's layout fails with a cast exception.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * Kind 1 with both slots left null, so any method that casts a slot cannot be used on it.
     */
    constructor() {
        kind = 1
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * At most one worker thread runs, and idle threads time out after 30 seconds. Once one task is
     * running and 60 wait in the fair queue, the next submission is rejected with
     * RejectedExecutionException.
     */
    constructor(mode: Int) {
        kind = 7
        second = TaggedLogger("ThreadPool")
        val queue = ArrayBlockingQueue<Runnable>(60, true)
        val coreSize = if (mode != 0) 1 else 0
        val unit = TimeUnit.SECONDS
        val policy = if (mode != 0) {
            if (mode != 1) ThreadPoolExecutor.AbortPolicy() else ThreadPoolExecutor.AbortPolicy()
        } else {
            ThreadPoolExecutor.AbortPolicy()
        }
        // Mode 0 names threads "cs-io", mode 1 "cs-cpu", and any other mode "cs".
        val threadName = if (mode != 0) {
            if (mode != 1) "cs" else "cs-cpu"
        } else {
            "cs-io"
        }
        val threadFactory = NamedThreadFactory(threadName, 2)
        first = ThreadPoolExecutor(coreSize, 1, 30L, unit, queue, threadFactory, policy)
    }

    /**
     * The registry is kept so openCamera and the availability methods can reuse its handler and
     * its callback-to-wrapper map.
     */
    constructor(context: Context, registry: CameraRegistry) {
        kind = 2
        first = context.getSystemService("camera") as CameraManager?
        second = registry
    }

    /**
     * Throws when the list is empty and the strategy is NONE. The list is copied before being
     * wrapped, so later changes to the caller's list do not show here.
     */
    constructor(qualities: List<*>, strategy: QualityFallbackStrategy) {
        kind = 6
        Preconditions.checkArgument(
            "No preferred quality and fallback strategy.",
            qualities.isNotEmpty() || strategy !== QualityFallbackStrategy.NONE,
        )
        first = Collections.unmodifiableList(ArrayList(qualities))
        second = strategy
    }

    constructor(executor: ExecutorHolder2) {
        kind = 0
        second = AtomicBoolean(true)
    }

    /**
     * The framework's checked exception is rethrown wrapped in the compat type, so callers handle
     * one exception type.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (first as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Needs first to hold an i4_2 and second a LocationRequest; the task source is passed on
     * unchanged.
     */
    override fun accept(client: Any?, source: Any?) {
        val taskSource = source as TaskSource
        (client as LocationClient).requestLocationUpdates(first as i4_2, second as LocationRequest, taskSource)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraIds(): Set<*> {
        return Collections.EMPTY_SET
    }

    /**
     * The framework calls the wrapper on the registry's handler; the wrapper holds both the
     * executor and the caller's callback.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        val wrapper = FlowWrapper(executor, callback)
        val registry = second as CameraRegistry
        try {
            (first as CameraManager).openCamera(cameraId, wrapper, registry.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Registering the same callback twice reuses the first wrapper and its first executor, even if
     * a different executor is passed. The map is read and updated under its own lock, so
     * concurrent registrations of one callback share a single wrapper.
     */
    fun registerAvailabilityCallback(executor: Executor?, callback: CameraManager.AvailabilityCallback?) {
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }
        val registry = second as CameraRegistry
        // Reuse the wrapper already registered for this callback, if any.
        val listener = synchronized(registry.wrappers) {
            var wrapper = registry.wrappers[callback] as AvailabilityListener?
            if (wrapper == null) {
                wrapper = AvailabilityListener(executor, callback)
                registry.wrappers[callback] = wrapper
            }
            wrapper
        }
        (first as CameraManager).registerAvailabilityCallback(listener, registry.handler)
    }

    /**
     * The wrapper is removed from the map under the map's lock, then marked disabled under its own
     * lock, and only then unregistered. A null or never-registered callback passes null on to the
     * framework.
     */
    fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        val listener: AvailabilityListener?
        if (callback != null) {
            val registry = second as CameraRegistry
            listener = synchronized(registry.wrappers) {
                registry.wrappers.remove(callback) as AvailabilityListener?
            }
        } else {
            listener = null
        }
        if (listener != null) {
            synchronized(listener.lock) {
                listener.disabled = true
            }
        }
        (first as CameraManager).unregisterAvailabilityCallback(listener)
    }

    /**
     * Each provider is asked once per call, and the two results are paired into a new
     * CombinedResult.
     */
    override fun get(): Any? {
        val primary = (first as ValueProvider).get() as SingleResult
        val secondary = (second as ValueProvider2).get() as SingleResult
        return CombinedResult(primary, secondary)
    }

    /**
     * A failed task is returned as is. A successful result bundle with the "google.messenger" key
     * sends the stored data and returns that send task. Any other result, including null, returns
     * the original task.
     */
    override fun then(task: Task): Any? {
        val client = first as MessengerClient
        val data = second as Bundle
        if (!task.isSuccessful()) {
            return task
        }
        val bundle: BaseBundle? = task.getResult() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            client.send(data).onSuccessTask(TaskPolicy.EXECUTOR, RetryPolicy.INSTANCE)
        } else {
            task
        }
    }

    override fun toString(): String {
        return when (kind) {
            6 -> "QualitySelector{preferredQualities=" + (first as List<*>?) +
                ", fallbackStrategy=" + (second as QualityFallbackStrategy?) + "}"
            else -> super.toString()
        }
    }
}

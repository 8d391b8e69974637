/*
 * Bundles many unrelated small jobs into one Runnable: run switches on kind and casts first and
 * second to whatever that branch needs, so a wrong pairing of kind and arguments fails with a
 * ClassCastException only when the task runs, not when it is built. Branches hand a provider to a
 * waiting component, wire GL textures to surfaces, dispatch events, complete deferred results,
 * prune capture callbacks and listeners, refresh the camera list, cancel scheduled work and
 * persist non-fatal errors. Any kind other than 0 to 23 reaches the else branch, which writes a
 * list of events for a report coordinator's session. Nothing is kept between runs beyond the two
 * captured values.
 */
package app.dispatch5

import app.analytics.AnalyticsEvent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import callbacks.IndexedCallback
import cameracore.CameraInfoEntry
import cameracore.ImageSession
import cameracore.ServiceCallback
import cameracore.SurfaceRequestInfo
import cameraimpl.CaptureCallback
import cameraimpl.DeferredSurface
import cameraimpl.LiveStateObservable
import cameraimpl.SessionConfigData
import cameraimpl.SessionConfigObserver
import cameraimpl.StateObservable
import cameraimpl.UseCaseState
import app.ui3.WorkCancellation
import compat.CameraManagerWrapper
import consumer.ModuleConsumer
import event.metadata.EventMetadata
import crashmodel.EventSink
import crashreport.CrashReporter
import crashreport.CrashSessionController
import effects.SurfaceProcessor
import effects.TextureReleaseListener
import app.ui.event.EventDispatcher
import features.FeatureGroup
import inject.ComponentListener
import inject.ComponentProvider
import listeners.ListenerHolder
import opengl.GlChecks
import presence.CameraListRefresher
import processing.SurfaceOutputInfo
import reports.ReportCoordinator
import runtime.RuntimeModule
import app.camera.CameraHelper
import shared.CaptureControl
import shared.CaptureResultDispatcher
import shared.CaptureResultListener
import shared.ImageWriterHolder
import surfaces.SurfaceOwner
import tasks.ResultCompleter
import tasks.ResultTask
import threading.DeferredResult
import threading.ThreadConfig
import app.init.TrackingCallback
import video.ObserverEntry
import video.SurfaceConsumer
import video.SurfaceStateController
import work.WorkScheduler
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several small tasks, chosen by [kind], on the two captured values.
 */
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Fixes kind at 18, so running the task persists throwable as a non-fatal event through the
     * reporter's controller.
     */
    constructor(crashReporter: CrashReporter, throwable: Throwable) : this(18, crashReporter, throwable)

    override fun run() {
        when (kind) {
            0 -> {
                val optionalComponent = first as OptionalComponent
                val componentProvider = second as ComponentProvider
                // A provider may be installed once: any delegate other than the EMPTY_PROVIDER
                // sentinel means an earlier run already supplied one, so a second run throws.
                if (optionalComponent.delegate !== OptionalComponent.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val componentListener: ComponentListener
                // Reading and clearing the listener and installing the delegate happen together
                // under the component's lock, so no reader holding that lock sees the new delegate
                // while the old listener is still attached.
                synchronized(optionalComponent) {
                    componentListener = optionalComponent.listener
                    optionalComponent.listener = null
                    optionalComponent.delegate = componentProvider
                }
                // The listener is notified after the lock is released, with the same provider that
                // was just installed.
                componentListener.onComponentReady(componentProvider)
            }
            1 -> {
                val componentSet = first as LazyComponentSet
                val componentProvider = second as ComponentProvider
                synchronized(componentSet) {
                    // While values is still null, the provider is queued in pendingProviders; once
                    // values exists, the provider is resolved at once with get() and its value
                    // appended. Both paths run under the set's lock, so no provider slips in
                    // between the null check and the add.
                    if (componentSet.values == null) {
                        componentSet.pendingProviders.add(componentProvider)
                    } else {
                        componentSet.values.add(componentProvider.get())
                    }
                }
            }
            2 -> {
                val processor = first as SurfaceProcessor
                val request = second as SurfaceRequestInfo
                // Counts each requested input surface on the processor before its texture is made.
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                val isPrimary = request.isPrimary
                val resolution = request.resolution
                // Both checks must pass before a SurfaceTexture is built from the renderer's
                // texture ids: the renderer must be initialized and this code must be running on
                // the renderer's GL thread.
                GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(renderer.glThread as Thread)
                // The request's isPrimary flag picks which of the renderer's two texture ids backs
                // the new surface.
                val textureId = if (isPrimary) renderer.primaryTextureId else renderer.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                // The buffer size is set from the requested resolution before the Surface is
                // wrapped around the texture, so frames produced into it have that size.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                // The surface is handed to the requester on the processor's executor, together
                // with a TextureReleaseListener built from the processor, this texture and this
                // surface.
                request.provideSurface(surface, processor.executor, TextureReleaseListener(processor, texture, surface))
                // Only the secondary texture gets a frame-available listener, with the processor
                // as listener on its handler; the primary texture is just stored.
                if (isPrimary) {
                    processor.primaryTexture = texture
                } else {
                    processor.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(processor, processor.handler)
                }
            }
            3 -> {
                val processor = first as SurfaceProcessor
                val output = second as SurfaceOutputInfo
                // The output's surface is fetched with an IndexedCallback of kind 4 bound to the
                // processor and this output, then registered with the renderer and recorded in
                // outputSurfaces keyed by the output.
                val surface = output.getSurface(processor.executor, IndexedCallback(4, processor, output))
                processor.renderer.registerOutputSurface(surface)
                processor.outputSurfaces.put(output, surface)
            }
            4 -> {
                val dispatchers = first as List<*>
                val analyticsEvent = second as AnalyticsEvent
                // Each dispatcher receives the event's value in list order; an empty list
                // dispatches nothing.
                for (eventDispatcher in dispatchers) {
                    (eventDispatcher as EventDispatcher).dispatch(analyticsEvent.value)
                }
            }
            5 -> {
                val threadConfig = first as ThreadConfig
                val runnable = second as Runnable
                // Priority and, if present, the StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so it executes under both; a null
                // policy leaves the thread's policy as it was.
                Process.setThreadPriority(threadConfig.priority)
                val policy: StrictMode.ThreadPolicy? = threadConfig.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            6 -> {
                val callable = first as Callable<*>
                val result: ResultTask = (second as ListenerHolder).result as DeferredResult
                // The callable's outcome completes the deferred result either way: its return
                // value on success, or the Exception it throws. Throwables that are not Exceptions
                // are not caught and leave run.
                try {
                    result.setResult(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            7 -> {
                (first as ModuleConsumer).accept(second as RuntimeModule)
            }
            8 -> {
                val captureControl = first as CaptureControl
                val captureCallback = second as CaptureCallback
                // The callback is removed from both the callback set and the executor map so the
                // two stay in step; a callback absent from either is simply not removed there.
                val callbackSet = captureControl.captureCallbacks
                (callbackSet.callbacks as HashSet<CaptureCallback>).remove(captureCallback)
                (callbackSet.executors as ArrayMap<*, *>).remove(captureCallback)
            }
            9 -> {
                val dispatcher = first as CaptureResultDispatcher
                val result = second as TotalCaptureResult
                // Listeners returning true are collected in a separate set and removed after the
                // loop, because removing from dispatcher.listeners while iterating it would throw
                // ConcurrentModificationException. E.g. with listeners A, B, C where only B
                // returns true, A and C stay registered for the next result.
                val hashSet = HashSet<CaptureResultListener>()
                val hashSet2 = dispatcher.listeners as HashSet<CaptureResultListener>
                for (listener in hashSet2) {
                    if (listener.onCaptureResult(result)) {
                        hashSet.add(listener)
                    }
                }
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet)
                }
            }
            10 -> {
                val surface = first as Surface
                val surfaceTexture = second as SurfaceTexture
                // The Surface is released before the SurfaceTexture it wraps.
                surface.release()
                surfaceTexture.release()
            }
            11 -> {
                val cameraHelper = first as CameraHelper
                val useCaseName = second as String
                // Marks the named use case inactive; its entry is removed only if it is also not
                // attached, so an attached use case keeps its state. An unknown name leaves the
                // map unchanged, yet updateSessionConfig runs in every case.
                cameraHelper.debugLog("Use case " + useCaseName + " INACTIVE", null)
                val useCaseStates = cameraHelper.useCaseRegistry.useCaseStates as LinkedHashMap<String, UseCaseState>
                if (useCaseStates.containsKey(useCaseName)) {
                    val useCaseState = useCaseStates.get(useCaseName) as UseCaseState
                    useCaseState.active = false
                    if (!useCaseState.attached) {
                        useCaseStates.remove(useCaseName)
                    }
                }
                cameraHelper.updateSessionConfig()
            }
            12 -> {
                (first as SessionConfigObserver).onSessionConfig(second as SessionConfigData)
            }
            13 -> {
                val cameraListRefresher = first as CameraListRefresher
                val completer = second as ResultCompleter
                try {
                    // Each camera id becomes one CameraInfoEntry holding a one-element id list and
                    // null; e.g. two ids give a list of two entries.
                    val cameraIds = (cameraListRefresher.cameraManager as CameraManagerWrapper).getCameraIdList()
                    val length = cameraIds.size
                    val cameraList = ArrayList<CameraInfoEntry>(length)
                    for (i in 0 until length) {
                        cameraList.add(CameraInfoEntry(arrayListOf(cameraIds[i]), null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + cameraList.joinToString())
                    // publishCameras is called before the completer is set, both on success with
                    // the list and on failure with null plus the exception.
                    cameraListRefresher.publishCameras(cameraList, null)
                    completer.set(cameraList)
                } catch (e: CameraAccessExceptionCompat) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    // A camera access failure is wrapped once in CameraUnavailableException, and
                    // that same object goes to the refresher and to the completer.
                    val cameraUnavailableException = CameraUnavailableException(e)
                    cameraListRefresher.publishCameras(null, cameraUnavailableException)
                    completer.setException(cameraUnavailableException)
                }
            }
            14 -> {
                val imageSession = first as ImageSession
                val writerHolder = second as ImageWriterHolder
                // The session is released and writerActive cleared before the writer is closed; a
                // null writer is skipped.
                imageSession.release()
                (writerHolder.writerActive as AtomicBoolean).set(false)
                val imageWriter = writerHolder.imageWriter as ImageWriter?
                if (imageWriter != null) {
                    imageWriter.close()
                }
            }
            15 -> {
                val workScheduler = first as WorkScheduler
                // Cancellation goes by the UUID's string form.
                val id = (second as UUID).toString()
                WorkCancellation.cancel(workScheduler, id)
            }
            16 -> {
                val featureGroup = first as FeatureGroup?
                val serviceCallback = second as ServiceCallback
                val hashSet3 = HashSet<Any?>()
                if (featureGroup != null) {
                    hashSet3.addAll(featureGroup.features)
                }
                // Fails when the tracking callback is missing or of another type.
                serviceCallback.trackingCallback as TrackingCallback
            }
            // Marks the given session id on the controller with false.
            17 -> {
                (first as CrashSessionController).markSession(second as String, false)
            }
            18 -> {
                val crashReporter = first as CrashReporter
                val throwable = second as Throwable
                // Nothing is written while the controller's crash handler reports it is already
                // handling an exception; with no crash handler the event is written whenever a
                // session is open.
                val controller = crashReporter.controller
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // The event time is stored in whole seconds, truncated: e.g. 12345 ms becomes
                    // 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // Without an open session the error is only logged at warn level and dropped.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                        return
                    }
                    val eventMetadata = EventMetadata(sessionId, Collections.emptyMap(), timestampSeconds)
                    val reportCoordinator = controller.reportCoordinator
                    val message = "Persisting non-fatal event for session " + sessionId
                    // The verbose message is emitted only if the tag is loggable at VERBOSE.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", message, null)
                    }
                    // The thread recorded is the one running this task, taken at the start of this
                    // branch, with event type "error".
                    reportCoordinator.persistEvent(throwable, currentThread, "error", eventMetadata, false)
                }
            }
            // The runnable runs wherever and whenever the given executor schedules it.
            19 -> {
                (first as Executor).execute(second as Runnable)
            }
            20 -> {
                val controller = first as SurfaceStateController
                // Identity comparison: the controller refreshes only if the given surface is still
                // the active one, so a surface that has since been replaced triggers nothing; a
                // null argument matches a null active surface.
                if ((second as DeferredSurface?) === controller.activeSurface) {
                    controller.refreshSurface()
                }
            }
            21 -> {
                // The observer entry is removed both from the parent's observer list and from this
                // observable's own observers.
                val observerEntry = first as ObserverEntry
                val observable: StateObservable = second as LiveStateObservable
                (observable.parent.observers as ArrayList<Any?>).remove(observerEntry)
                observable.observers.remove(observerEntry)
            }
            22 -> {
                // The surface is passed straight to the owner's current consumer.
                val surfaceOwner = first as SurfaceOwner
                val surface = second as Surface
                (surfaceOwner.surfaceConsumer as SurfaceConsumer).onSurface(surface)
            }
            23 -> {
                com.braze.images.f.a(first as Bitmap, second as ImageView)
            }
            else -> {
                // Fallback for every unmatched kind: the events list is written through the
                // coordinator's event sink under its session id.
                val reportCoordinator = first as ReportCoordinator
                val events = second as List<*>
                (reportCoordinator.eventSink as EventSink).writeEvents(reportCoordinator.sessionId as String, events)
            }
        }
    }
}

/*
 * Routes many unrelated callback interfaces through one object. The stored callback is cast to
 * whatever type the invoked method needs, and kind picks a branch where one method serves several
 * uses. send posts a gzip-compressed JSON log request and turns every outcome into an HttpResponse
 * holding a status, an optional redirect URL and a wait time. The other methods adjust camera zoom
 * from a pinch, count or discard images, hand completers to asynchronous work, react to activity
 * results and task completion, and convert corner sizes. A callback that does not match the chosen
 * kind fails at its cast with ClassCastException.
 */
package androidx.lifecycle.viewmodel.compose

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.camera.view.PreviewView
import app.dispatch5.TaskRunnable
import cct.CctTransportBackend
import com.android.volley.Response
import com.android.volley.VolleyError
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.BindRequest
import com.google.firebase.messaging.WakefulIntents
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.HttpResponse
import com.md.mcdonalds.gomcdo.R
import com.lorretor.woosmapgeofencing.beacon.BleBeacon
import com.lorretor.woosmapgeofencing.beacon.WoosmapBeaconManager
import com.lorretor.woosmapgeofencing.beacon.WoosmapBeaconScanner
import com.lorretor.woosmapgeofencingcore.WoosmapMessageBuilderMapsCore
import concurrent.CompleterSignal
import concurrent.FutureResolver
import core.CameraX
import core.ImageProxy
import core.ImageQueue
import core.OnImageCloseListener
import core.SettableImageProxy
import app.units.ZoomState
import data.DataFetcher
import data.DataSource
import encoders.DataEncoder
import executors.CameraExecutors
import functions.MapFunction
import futures.ImmediateFuture
import app.units.FloatValue
import handlers.CompletionCallback
import impl.CameraInternal
import impl.CameraRepository
import impl.ImageReader
import impl.OnImageAvailableListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jobs.DeferredJob
import kotlinx.coroutines.Job
import json.JsonEncoderConfig
import json.JsonObjectEncoder
import kotlin.properties.PropertyDelegateProvider
import log.AppLog
import logging.Logging
import logs.LogRequest
import logs.LogResponse
import math.MathUtils
import preview.CameraController
import preview.Request
import preview.TextureViewImplementation
import activity.result.ActivityResult
import activity.result.ActivityResultCallback
import runnables.DispatchRunnable
import shape.CornerSize
import shape.CornerSizeOperator
import shape.RelativeCornerSize
import androidx.compose.runtime.MutableState
import support.FutureAdapter
import logging.Logger
import tasks.OnCompleteListener
import tasks.OnFailureListener
import tasks.Task
import text.Strings
import util.GestureEvent
import util.Threads

// One adapter for many callback interfaces; [kind] selects the behaviour.
class CallbackAdapter constructor(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : PropertyDelegateProvider<Any?, Any?>,
    FutureResolver<Any?>,
    OnImageCloseListener,
    OnImageAvailableListener,
    OnFailureListener,
    ObjectConstructor<Any?>,
    WoosmapBeaconScanner.BeaconListener,
    Response.ErrorListener,
    OnCompleteListener<Any?>,
    MapFunction<Any?, Any?>,
    CornerSizeOperator,
    ActivityResultCallback<Any?> {

    /**
     * Connection and encoding failures become responses rather than exceptions: 500 when the host
     * cannot be reached, 400 when writing the body fails. IOExceptions raised while reading the
     * reply are not caught and propagate.
     */
    @Throws(IOException::class)
    fun send(request: Request): HttpResponse {
        val backend = callback as CctTransportBackend
        val url = request.url as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here; a 301, 302 or 307 is returned with its Location URL at
        // the end.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // These headers state that the body is gzipped JSON, matching the GZIPOutputStream below,
        // and accept a gzipped reply, which is decoded only when the server labels it so.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is set only when the request carries a key; otherwise it is left out.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the request body ends.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder: DataEncoder = backend.dataEncoder
                    val body = request.body as LogRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    // The encoder is rebuilt from the backend encoder's JSON config, so its object
                    // encoders, value encoders, fallback and null handling apply, writing through
                    // the buffered writer into the gzip stream.
                    val objectEncoder = JsonObjectEncoder(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    objectEncoder.encode(body)
                    objectEncoder.close()
                    objectEncoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            // ConnectException and UnknownHostException are IOException subclasses caught first as
            // 500; any other IOException while writing becomes 400.
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading responseCode completes the exchange; a failure here leaves through the declared
        // IOException.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Non-redirect codes other than 200 return at once without reading a body, e.g. 503 gives
        // HttpResponse(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // The wait time parsed from the JSON reply becomes the third field, so only a
                    // 200 response carries a nonzero wait.
                    val nextRequestMillis =
                        LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        // Redirects carry their target in the Location header.
        val location = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * Casts the input to Long, so a non-Long input fails before lookup is reached.
     */
    override fun apply(input: Any?): Any? {
        return (this.callback as DataSource).lookup(input as Long)
    }

    /**
     * Zoom changes only when the event is a FloatValue, a controller exists, the camera is
     * attached, pinch-to-zoom is enabled and a zoom state is present; each other case just logs or
     * returns.
     */
    fun onScaleGesture(event: GestureEvent) {
        val previewView = callback as PreviewView
        if (event is FloatValue) {
            val controller: CameraController? = previewView.cameraController
            if (controller != null) {
                val scale = event.value
                if (!controller.isCameraAttached()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!controller.pinchToZoomEnabled) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    Logger.d("CameraController", "Pinch to zoom with scale: " + scale)
                    Threads.checkMainThread()
                    val zoomState = controller.zoomState.value as ZoomState?
                    if (zoomState != null) {
                        // A scale at or below 1 shrinks the ratio by twice the shortfall, e.g. 0.9
                        // gives 0.8, so ratio 2.0 becomes 1.6. A scale of 0.5 gives 0 and lands on
                        // minRatio through the clamp; every result is kept within minRatio and
                        // maxRatio.
                        controller.setZoomRatio(
                            Math.min(
                                Math.max(
                                    zoomState.currentRatio() * (if (scale > 1.0f) {
                                        MathUtils.interpolate(scale, 1.0f, 2.0f, 1.0f)
                                    } else {
                                        1.0f - (1.0f - scale) * 2.0f
                                    }),
                                    zoomState.minRatio()
                                ),
                                zoomState.maxRatio()
                            )
                        )
                    }
                }
            }
        } else {
            val defaultId = PreviewView.defaultId
        }
    }

    override fun onImageAvailable(imageReader: ImageReader) {
        when (this.kind) {
            // The count is raised under the queue's lock before processImage, so processing
            // already sees this image counted.
            6 -> {
                val imageQueue = callback as ImageQueue
                synchronized(imageQueue.lock) {
                    imageQueue.imageCount++
                }
                imageQueue.processImage(imageReader)
            }
            else -> {
                try {
                    // Any other kind takes the latest image and closes it straight away, so the
                    // reader is not left holding an image nobody asked for. A null result means no
                    // image was pending.
                    val image = imageReader.acquireLatestImage()
                    if (image != null) {
                        Threads.checkMainThread()
                        Logger.w(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " + image
                        )
                        image.close()
                    }
                } catch (illegalStateException: IllegalStateException) {
                    // The reader is already closed; nothing to discard.
                }
            }
        }
    }

    /**
     * Kind 10 invokes the stored Constructor; any other kind allocates an instance of the stored
     * Class through newUnsafeInstance.
     */
    override fun construct(): Any? {
        return when (kind) {
            10 ->
                ConstructorConstructor.newInstanceFromConstructor(this.callback as Constructor<*>)
            else ->
                ConstructorConstructor.newUnsafeInstance(this.callback as Class<*>)
        }
    }

    override fun onImageClose(image: SettableImageProxy) {
        (this.callback as OnImageCloseListener).onImageClose(image)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Kind 19 reads the function out of the MutableState at delivery time, so the result
        // reaches whichever function the state holds at that moment.
        when (kind) {
            19 -> {
                ((callback as MutableState).value as Function1<Any?, Any?>).invoke(result)
            }
            20 -> {
                val activity: Activity = callback as SettingsActivity
                val activityResult = result as ActivityResult
                val requestCode = SettingsActivity.requestCode
                // Only RESULT_OK recreates the activity.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.recreate()
                }
            }
            else -> {
                // If overlay permission is still missing after returning, a message is shown and
                // the screen navigates back and finishes; otherwise setup continues through
                // onOverlayPermissionGranted.
                val activity = callback as ClientModeTutorialActivity
                val overlayRequestCode = ClientModeTutorialActivity.overlayRequestCode
                val permissionChecker = activity.permissionChecker
                val applicationContext = activity.applicationContext
                if (!permissionChecker.canDrawOverlays(applicationContext)) {
                    Toast.makeText(
                        activity,
                        R.string.solraren_draw_over_app_permission_msg, Toast.LENGTH_SHORT
                    ).show()
                    activity.navigator.back()
                    activity.finish()
                } else {
                    activity.onOverlayPermissionGranted()
                }
            }
        }
    }

    /**
     * Each kind hands the completer to some asynchronous source that resolves it later, and
     * returns a label string naming the operation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun completeWith(completer: CompleterSignal): Any? {
        when (kind) {
            3 -> {
                // Kind 3 registers a completion handler on the Job, which receives the completer
                // and the job.
                val job: Job = this.callback as DeferredJob
                job.invokeOnCompletion(CompletionCallback(3, completer, job))
                return "Deferred.asListenableFuture"
            }
            4 -> {
                // Kind 4 shuts down the camera provider and then releases the repository's
                // cameras. It completes the completer only after the release future finishes,
                // through a TaskRunnable on cameraX's executor.
                val cameraX = callback as CameraX
                cameraX.cameraProvider.shutdown()
                val repository: CameraRepository = cameraX.cameraRepository
                val future: ListenableFuture<*> = synchronized(repository.lock) {
                    if (repository.cameras.isEmpty()) {
                        // With no cameras, a pending deinit future is reused so a repeated
                        // shutdown waits for the same release; with none pending, an
                        // already-completed future lets shutdown continue at once.
                        repository.deinitFuture ?: ImmediateFuture.completed
                    } else {
                        var deinitFuture = repository.deinitFuture
                        if (deinitFuture == null) {
                            // The future is created through the kind 26 branch, which stores its
                            // completer as repository.deinitCompleter under the same lock.
                            deinitFuture = FutureAdapter.getFuture(CallbackAdapter(repository, 26))
                            repository.deinitFuture = deinitFuture
                        }
                        // Cameras are copied into releasingCameras before their release starts,
                        // and each release gets a listener on the direct executor carrying the
                        // repository and camera.
                        repository.releasingCameras.addAll(repository.cameras.values)
                        for (camera in repository.cameras.values as Collection<CameraInternal>) {
                            camera.release().addListener(
                                DispatchRunnable(12, repository, camera),
                                CameraExecutors.directExecutor()
                            )
                        }
                        // The map is cleared inside the lock, so code taking the lock afterwards
                        // finds no cameras and reuses the pending deinit future.
                        repository.cameras.clear()
                        deinitFuture
                    }
                }
                future.addListener(TaskRunnable(4, cameraX, completer), cameraX.executor)
                return "CameraX shutdownInternal"
            }
            17 -> {
                val fetcher = callback as DataFetcher
                // Kind 17 runs the fetch on the data source's executor, not on the calling thread.
                fetcher.source.executor.execute(TaskRunnable(22, fetcher, completer))
                return "fetchData"
            }
            22 -> {
                (callback as TextureViewImplementation).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            26 -> {
                val repository = callback as CameraRepository
                synchronized(repository.lock) {
                    repository.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            else -> {
                val request = callback as Request
                CameraExecutors.ioExecutor().execute(DispatchRunnable(16, request, completer))
                // The label joins the request text with the current uptime, e.g. "<request>
                // [fetch@12345]", so concurrent fetches of one request get distinct labels.
                return request.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }

    override fun onBeaconDetected(beacon: BleBeacon?) {
        WoosmapBeaconManager.handleDetectedBeacon(callback as WoosmapBeaconManager, beacon)
    }

    /**
     * These branches run on completion regardless of whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            7 -> WakefulIntents.complete(callback as Intent)
            8 -> (callback as BindRequest).completionSource.trySetResult(null)
            // cancel(false) stops the scheduled future from running if it has not started, without
            // interrupting a run in progress.
            9 -> {
                (callback as ScheduledFuture<*>).cancel(false)
            }
            else -> {
                // Any other kind closes the wrapped image once the task completes.
                val image: ImageProxy = callback as SettableImageProxy
                image.close()
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        WoosmapMessageBuilderMapsCore.handleError(callback as WoosmapMessageBuilderMapsCore, error)
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            14 -> RemoteConfigManager.onFetchFailure(callback as RemoteConfigManager, exception)
            else -> {
                // The failure is logged with its message, and the pending result is completed with
                // false so its waiter is not left hanging.
                val request = callback as wallet.WalletAvailabilityRequest
                AppLog.tree.error(exception, Strings.concat("fetchCanUseGoogleWalletApi: ", exception.message))
                (request as wallet.PendingResult).complete(false)
            }
        }
    }

    /**
     * Relative sizes pass through unchanged. Others become a fraction of the rectangle's shorter
     * side, e.g. a corner size of 20 on a 100×200 rectangle becomes RelativeCornerSize(0.2).
     */
    override fun fitToRect(cornerSize: CornerSize): CornerSize {
        val bounds = callback as RectF

        if (cornerSize is RelativeCornerSize) {
            return cornerSize
        }
        return RelativeCornerSize(
            cornerSize.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height())
        )
    }
}

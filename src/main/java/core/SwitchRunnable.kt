/*
 * Runs one deferred action out of many, picked by variant, after casting first and second to the
 * types that branch expects. A variant paired with arguments of the wrong types fails only when
 * run is called, not at construction. Branches release a latch after an upload attempt, track web
 * page views, store and dispatch batches, refresh a masking overlay, add or remove LiveData
 * observers, complete callbacks and futures from observed values, finish a surface's termination
 * accounting, and forward to static helpers of an imported SDK. Any variant not listed, including
 * negatives and values above 28, takes the final branch.
 */
package core

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import batch.AncvErrorCode
import camerainfo.ActionBundle
import app.camera.info.CameraInfoProvider
import camerainfo.ComboData
import homeevents.CustomerService
import camerainfo.FlaggedBytes
import camerainfo.ManagedSurface
import camerainfo.ObservedValue
import camerainfo.ResultCallback
import com.solraren.android.internal.features.sessionreplay.visualizer.MaskingVisualizerView
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.protobuf.u_2
import concurrent.CompleterSignal
import events.EventPriority
import holders.DeliveryPartnerDto
import io.didomi.sdk.d7_2
import io.didomi.sdk.eg_2
import io.didomi.sdk.events.Event
import io.didomi.sdk.fj_2
import io.didomi.sdk.gk_2
import io.didomi.sdk.kh_2
import io.didomi.sdk.km_2
import io.didomi.sdk.nk
import io.didomi.sdk.p3_2
import io.didomi.sdk.pf_2
import io.didomi.sdk.pm_2
import io.didomi.sdk.sf_2
import io.didomi.sdk.t6_2
import io.didomi.sdk.ti_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import app.masking.ViewLight
import org.json.JSONException
import org.json.JSONObject
import perf.AuthRepository
import perf.PerfMetric
import perf.PerfMetricBuilder
import recording.AuthRepository as StateAuthRepository
import app.ui.state.LiteRecorder
import reporting.logError
import reporting.reportError
import selection.SelectionClause
import selection.SelectionRunner
import selection.SelectionSite
import surface.SurfaceRequestHandle
import tracking.AddVehicleViewModel
import app.cart.Decision
import app.ui2.AnnotationUtils
import uploads.UploadRuntime
import web.CoordinatesDto

/**
 * Both arguments are kept as given and read only inside run, so whatever they refer to must still
 * be usable when the runnable executes.
 */
class SwitchRunnable(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (variant) {
            0 -> {
                val uploadScheduler = first as UploadScheduler
                val latch = second as CountDownLatch
                // Upload failures are ignored; the latch is released either way.
                try {
                    val transport = uploadScheduler.transport
                    val priority = EventPriority.HIGHEST
                    // The uploader receives the destination returned by withPriority with HIGHEST,
                    // taken from the scheduler's transport.
                    val destination = transport.destination.withPriority(priority)
                    UploadRuntime.getInstance().uploader.upload(destination, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
            }
            1 -> {
                val appStartTrace = first as AppStartTrace
                val builder: u_2 = second as PerfMetricBuilder
                appStartTrace.b.c(builder.i() as PerfMetric, AuthRepository.FOREGROUND_BACKGROUND)
            }
            2 -> {
                val holder = first as DeliveryPartnerDto
                // The holder's value must be a PreviewView, or the cast fails before the request
                // is used.
                val request = second as SurfaceRequestHandle
                (holder.value as PreviewView).o.a(request)
            }
            3 -> {
                val addVehicleViewModel = first as AddVehicleViewModel
                val request = second as SurfaceRequestHandle
                val current = addVehicleViewModel.surfaceRequest
                // The comparison is by identity, so the stored request and its result are dropped
                // only when they belong to this very request; a newer request that replaced it
                // stays in place.
                if (current != null && current === request) {
                    addVehicleViewModel.surfaceRequest = null
                    addVehicleViewModel.surfaceResult = null
                }
                val pendingTask = addVehicleViewModel.pendingTask
                // The pending task is handled and cleared whether or not the request matched.
                if (pendingTask != null) {
                    pendingTask.c()
                    addVehicleViewModel.pendingTask = null
                }
            }
            4 -> {
                val coordinatesDto = first as CoordinatesDto
                val jsonObject = second as JSONObject
                // The activity may be null and is passed to the tracker as is.
                val activity = coordinatesDto.activityRef.get() as Activity?
                val publicLogger = coordinatesDto.logger
                publicLogger.warn("WebView PAGE_VIEW triggered")
                try {
                    // getString throws JSONException when the object has no url entry; the catch
                    // below logs it, and no screen is tracked.
                    val url = jsonObject.getString("url")
                    val screenTracker = coordinatesDto.screenTracker
                    screenTracker.trackScreen(activity, url)
                } catch (e: JSONException) {
                    logError(publicLogger, "Error while parsing json object", e)
                }
            }
            5 -> {
                val coordinatesDto = first as CoordinatesDto
                val webView = second as WebView
                // A null page URL is printed as the text null.
                coordinatesDto.logger.debug("WebView Tracking Tag is detected on page: " + webView.url)
            }
            6 -> {
                val stateAuthRepository = first as StateAuthRepository
                val viewLight = second as ViewLight
                // The ArrayList held in c is emptied before f receives the new view, and the
                // visualizer is invalidated only when d holds one, so a missing overlay is
                // skipped.
                val maskingState = stateAuthRepository.maskingState
                (maskingState.c as ArrayList<*>).clear()
                maskingState.f(viewLight)
                val maskingVisualizerView: View? = maskingState.d as MaskingVisualizerView?
                maskingVisualizerView?.invalidate()
            }
            7 -> {
                val stateAuthRepository = first as StateAuthRepository
                val batchToStore = second as AncvErrorCode
                try {
                    // Storing comes before dispatching; if store throws, dispatch is skipped and
                    // the exception is reported rather than thrown.
                    stateAuthRepository.storage.store(batchToStore)
                    stateAuthRepository.dispatcher.dispatch()
                } catch (e: Exception) {
                    reportError(stateAuthRepository.logger, "Something went wrong while trying to store or dispatch.", e)
                }
            }
            8 -> {
                val liteRecorder = first as LiteRecorder
                val batchToStore = second as AncvErrorCode
                try {
                    // Same store-then-dispatch order and reporting as variant 7, using the
                    // recorder's own storage, dispatcher and logger.
                    liteRecorder.storage.store(batchToStore)
                    liteRecorder.dispatcher.dispatch()
                } catch (e: Exception) {
                    reportError(liteRecorder.logger, "Something went wrong while trying to store or dispatch.", e)
                }
            }
            9 -> {
                val liteRecorder = first as LiteRecorder
                val viewLight = second as ViewLight
                val maskingState = liteRecorder.maskingState
                (maskingState.c as ArrayList<*>).clear()
                // Same overlay refresh as variant 6, applied to the recorder's masking state.
                maskingState.f(viewLight)
                val maskingVisualizerView: View? = maskingState.d as MaskingVisualizerView?
                maskingVisualizerView?.invalidate()
            }
            10 -> {
                val flaggedBytes = first as FlaggedBytes
                val observer = second as Observer<Any?>
                // LiveData requires removeObserver and observeForever to run on the main thread,
                // so variants 10 and 11 must be posted there.
                flaggedBytes.getInfoProvider().getLiveData().removeObserver(observer)
            }
            11 -> {
                val cameraInfoProvider = first as CameraInfoProvider
                val actionBundle = second as ActionBundle
                // An observer added with observeForever stays active regardless of any lifecycle
                // until it is removed explicitly.
                cameraInfoProvider.getLiveData().observeForever(actionBundle)
            }
            12 -> {
                val comboData = first as ComboData
                val flaggedBytes = second as FlaggedBytes
                // Removal and the empty check happen under the same lock, so only a removal that
                // leaves no observers completes the completer with null and drops both it and the
                // future; with two observers, only the second removal does this.
                synchronized(comboData.lock) {
                    comboData.observers.remove(flaggedBytes)
                    if (comboData.observers.isEmpty()) {
                        comboData.completer.set(null)
                        comboData.completer = null
                        comboData.future = null
                    }
                }
            }
            13 -> {
                val customerService = first as CustomerService
                val resultCallback = second as ResultCallback<Any?>
                try {
                    // Only ExecutionException and InterruptedException go to onError; any other
                    // exception thrown while reading the value leaves run.
                    resultCallback.onResult(customerService.future.value)
                } catch (e: ExecutionException) {
                    resultCallback.onError(e)
                } catch (e: InterruptedException) {
                    resultCallback.onError(e)
                }
            }
            14 -> {
                val surface = first as ManagedSurface
                val stackTrace = second as String
                try {
                    // get blocks the running thread until the termination future completes; on
                    // success the shared used count drops by one, for example from 3 to 2, and
                    // both counts are printed.
                    surface.terminationFuture.get()
                    surface.printCounts(
                        ManagedSurface.USED_COUNT.decrementAndGet(),
                        "Surface terminated",
                        ManagedSurface.TOTAL_COUNT.get()
                    )
                } catch (e: Exception) {
                    AnnotationUtils.warn(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace
                    )
                    // The state in the message is read under the surface's lock; the exception
                    // thrown inside the block releases the lock and propagates out of run.
                    synchronized(surface.lock) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.closed,
                            surface.useCount
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            15 -> {
                val decision = first as Decision
                val resultCallback = second as ResultCallback<Any?>
                // The cast value is null until the LiveData has been given one; this branch then
                // does nothing, while variant 16 fails its completer instead.
                val observedValue = (decision.liveData as MutableLiveData<*>).value as ObservedValue?
                if (observedValue != null) {
                    resultCallback.onResult(observedValue.value)
                }
            }
            16 -> {
                val decision = first as Decision
                val completerSignal = second as CompleterSignal<Any?>
                val observedValue = (decision.liveData as MutableLiveData<*>).value as ObservedValue?
                if (observedValue == null) {
                    completerSignal.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completerSignal.set(observedValue.value)
                }
            }
            17 -> {
                val entry = first as Map.Entry<*, *>
                val observedValue = second as ObservedValue
                // The entry's key is the callback to notify; its value is not read.
                val resultCallback = entry.key as ResultCallback<Any?>
                resultCallback.onResult(observedValue.value)
            }
            18 -> {
                val selectionSite = first as SelectionSite
                val selectionClause = second as SelectionClause
                (selectionSite as SelectionRunner).complete(selectionClause, Unit)
            }
            // The remaining branches forward to static helpers of the imported SDK; the casts are
            // to nullable types, so null arguments pass through, but a non-null argument of
            // another type still fails.
            19 -> d7_2.b(first as d7_2?, second as Event?)
            20 -> eg_2.d(first as t6_2?, second as String?)
            21 -> fj_2.w(first as RecyclerView?, second as fj_2?)
            22 -> gk_2.x(first as RecyclerView?, second as gk_2?)
            23 -> kh_2.x(first as RecyclerView?, second as kh_2?)
            24 -> km_2.d(first as View?, second as io.didomi.sdk.a_2?)
            25 -> nk.b(first as TextView?, second as GradientDrawable?)
            26 -> pf_2.w(first as RecyclerView?, second as pf_2?)
            27 -> pm_2.b(first as WebView?, second as String?)
            28 -> sf_2.w(first as RecyclerView?, second as sf_2?)
            else -> ti_2.w(first as View?, second as p3_2?)
        }
    }
}

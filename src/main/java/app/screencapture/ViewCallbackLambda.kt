/*
 * Packs many unrelated callbacks into one Function1. caseId picks a branch, first and second hold
 * values captured at construction, and p1 is the argument each call passes in. Each branch casts
 * all three to the types it expects, so a mismatched value fails with ClassCastException when the
 * callback runs, not when it is built. The branches detach listeners and frame or lifecycle
 * callbacks on completion, complete a future, persist developer-setting toggles, forward touch
 * events, inject script into a WebView, and place Compose placeables with a layer. Others register
 * component callbacks, dispose an observer registry or steer a batcher. Most branches return Unit,
 * and a few return an object the caller keeps.
 */
package app.screencapture

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkerStoppedException
import batching.BackEndBatcher
import batching.BatchRequest
import com.solraren.android.ComposeModule
import com.google.common.util.concurrent.ListenableFuture
import com.md.mcdonalds.gomcdo.R
import coroutines.CoroutineBuilders
import coroutines.DeferredResult
import coroutines.LaunchScope
import debugoverlay.DebugOverlay
import debugoverlay.OverlayListener
import developersettings.FeatureFlagsSettingsView
import developersettings.LogVisualizerSettingsView
import developersettings.SessionReplaySettingsView
import disposers.RegistrationDisposer
import effects.DisposeResult
import featureflags.FeatureFlagChecker
import futures.ResultCompleter
import graphics.LayerHolder
import interop.MotionEventInteropFilter
import interop.TouchDispatchState
import androidx.compose.ui.layout.Placeable
import lifecyclejobs.CancelOnDestroyObserver
import modifier.LayerModifierNode
import modifier.ModifierChain
import observers.ObservedEntry
import platform.ChoreographerFrameClock
import platform.ConfigurationCallbacks
import platform.FrameAwaiter
import platform.FrameCallbackRegistry
import platform.MemoryCallbacks
import platform.ObserverConnection
import platform.SnapshotObserverRegistry
import pointerinput.TouchDispatchTracker
import popup.PopupPositioner
import preferences.PreferenceKey
import preferences.PreferencesStore
import refs.WeakEntry
import replay.ReplayQuality
import runtime.DisposableScope
import signals.BatchSignals
import snapshot.SnapshotOwner
import tasks.BatchSendTask
import touchcapture.ComposeTouchHandler
import webview.IgnoredResultCallback
import webview.WebViewTagInjector
import work.StoppableWorker
import java.util.concurrent.CancellationException

/**
 * The meaning of first and second differs per caseId. For example, case 0 takes a View and a
 * ViewCallbackRunnable, while case 24 takes a BackEndBatcher and a BatchRequest.
 */
class ViewCallbackLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes its arguments in a different order from the primary constructor, and the view becomes
     * first. So ViewCallbackLambda(x, v, 2) equals ViewCallbackLambda(2, v, x).
     */
    constructor(second: Any?, view: View, caseId: Int) : this(caseId, view, second)

    override fun invoke(p1: Any?): Any? {
        when(caseId) {
            // Cases 0, 1, 20, 21 and the else branch act as completion handlers. The Throwable,
            // which is null on normal completion, is only cast and then ignored, and the callback
            // is detached either way.
            0 -> {
                p1 as Throwable?
                (first as View).removeCallbacks(second as ViewCallbackRunnable)
                return Unit
            }
            1 -> {
                p1 as Throwable?
                (first as View).removeOnLayoutChangeListener(second as LayoutChangeListener)
                return Unit
            }
            // Builds an ItemView for a RecyclerView child. getLocationOnScreen overwrites the
            // collector's shared location array on every call, so its values are copied into the
            // Rect before returning.
            2 -> {
                p1 as View
                (first as ItemViewCollector).location.apply {
                    p1.getLocationOnScreen(this)
                    // This cast only checks that second is a RecyclerView; the index comes from
                    // RecyclerView.N applied to the child.
                    second as RecyclerView
                    val position = RecyclerView.N(p1)
                    // Bounds are screen-relative. A child at location (40, 300) that is 200 by 80
                    // pixels gives Rect(40, 300, 240, 380).
                    val right = get(0) + p1.width
                    val bottom = get(1) + p1.height
                    val rect = Rect(get(0), get(1), right, bottom)
                    return ItemView(p1, position, rect)
                }
            }
            // Mirrors a finished deferred onto a future. A null cause passes the completed value
            // through, a CancellationException cancels the future, and any other Throwable fails
            // it with that exception.
            3 -> {
                val throwable = p1 as Throwable?
                val completer = first as ResultCompleter
                if (throwable == null) {
                    // getCompleted is reached only when no cause was given, that is, when the
                    // deferred finished normally.
                    val call = (second as DeferredResult).getCompleted()
                    completer.set(call)
                } else if (throwable is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(throwable)
                }
                return Unit
            }
            // Handles the feature flag override switch: the switch state is stored first, then the
            // override list is filled and shown, or hidden.
            4 -> {
                val isChecked = p1 as Boolean
                val view = first as View
                val settingsView = second as FeatureFlagsSettingsView
                val settingsManager = settingsView.settingsViewModel.b as PreferencesStore
                settingsManager.putBoolean(PreferenceKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, isChecked)
                // The list may be absent from this layout, hence the nullable cast and the safe
                // calls below.
                val linearLayout = view.findViewById<View>(R.id.solraren_override_feature_flags_list) as LinearLayout?
                if (isChecked) {
                    @Suppress("UNCHECKED_CAST")
                    val list = settingsView.settingsViewModel.j as List<String>
                    // Takes a snapshot of which known flags the checker reports enabled right now.
                    // The stored override states therefore start equal to the current flag values.
                    val enabledFlags = list.filter {
                        (settingsView.settingsViewModel.e as FeatureFlagChecker).isEnabled(it)
                    }
                    val set = enabledFlags.toSet()
                    (settingsView.settingsViewModel.b as PreferencesStore).sharedPreferences.edit().putStringSet("DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES", set).apply()
                    settingsView.bindFeatureFlags(view)
                    linearLayout?.visibility = View.VISIBLE
                }
                else {
                    linearLayout?.visibility = View.GONE
                }
                return Unit
            }
            5 -> {
                // SOLRAREN LOCAL LOG VISUALIZER
                val isChecked = p1 as Boolean
                // Stores the switch state, then lets the settings view react to the new mode.
                val settingsView = second as LogVisualizerSettingsView
                val settingsManager = settingsView.settingsViewModel.b as PreferencesStore
                settingsManager.putBoolean(PreferenceKey.LOCAL_LOG_VISUALIZER_MODE, isChecked)
                val view = first as View
                settingsView.onModeChanged(view, isChecked)
                return Unit
            }
            6 -> {
                val view = first as View
                val isChecked = p1 as Boolean
                val settingsView = second as SessionReplaySettingsView
                val settingsViewModel = settingsView.settingsViewModel
                val settingsManager = settingsViewModel.b as PreferencesStore
                settingsManager.putBoolean(PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, isChecked)
                // Turning forced quality off resets the stored fps and image quality to the values
                // ReplayQuality derives from the view model's config. Turning it on keeps whatever
                // values are already stored.
                if (!isChecked) {
                    val fpsKey = PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE
                    val result = ReplayQuality.fromConfig(settingsViewModel.a())
                    settingsManager.putInt(fpsKey, result.fps)
                }
                if (!isChecked) {
                    val imageQualityKey = PreferenceKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE
                    val result = ReplayQuality.fromConfig(settingsViewModel.a())
                    // Image quality is stored as the enum's ordinal, so reordering the
                    // ReplayQuality constants changes what stored numbers mean.
                    settingsManager.putInt(imageQualityKey, result.ordinal)
                }
                // Both quality views are rebound and refreshed whether the switch went on or off.
                settingsView.bindQualitySettings(view)
                settingsView.refreshQualityViews(view)
                return Unit
            }
            // Here first and second are in the opposite roles from case 6. The overlay is enabled
            // or disabled and its stub shown to match; a null stub only skips the visibility
            // change.
            7 -> {
                val isChecked = p1 as Boolean
                val stubView = second as LinearLayout?
                val settingsView = first as SessionReplaySettingsView
                val overlay = settingsView.settingsViewModel.h as DebugOverlay
                overlay.enabled = isChecked
                if (isChecked) {
                    stubView?.visibility = View.VISIBLE
                } else {
                    stubView?.visibility = View.GONE
                }
                return Unit
            }
            // True registers the listener and false unregisters it, both while holding the
            // overlay's monitor. Other code touching listeners needs the same monitor to stay
            // consistent with these calls.
            8 -> {
                val visibility = p1 as Boolean
                if (visibility) {
                    val settingsView = first as SessionReplaySettingsView
                    val overlay = settingsView.settingsViewModel.h as DebugOverlay
                    val listener = second as OverlayListener
                    synchronized(overlay) {
                        overlay.listeners.add(listener)
                    }
                }
                else {
                    val settingsView = first as SessionReplaySettingsView
                    val overlay = settingsView.settingsViewModel.h as DebugOverlay
                    val listener = second as OverlayListener
                    synchronized(overlay) {
                        overlay.listeners.remove(listener)
                    }
                }
                return Unit
            }
            // Feeds each touch event to two consumers. The touch data service gets it first under
            // its own lock, and the path trace processor gets it after the lock is released.
            9 -> {
                val motionEvent = p1 as MotionEvent
                val touchHandler = second as ComposeTouchHandler
                val touchDataService = touchHandler.touchDataService
                synchronized(touchDataService) {
                    // Wall-clock time, not the event's own uptime-based timestamp, is passed to
                    // the converter.
                    val currentTimeMillis = System.currentTimeMillis()
                    val transform = touchDataService.converter.convert(motionEvent, currentTimeMillis)
                    // ACTION_UP or ACTION_CANCEL ends the gesture
                    if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
                        // A finished gesture is recorded at once, item by item, instead of being
                        // left pending.
                        transform.forEach{
                            touchDataService.recorder.record(it)
                        }
                    }
                    else {
                        // Mid-gesture events replace any earlier pending batch rather than adding
                        // to it, and the service is scheduled to handle that batch later.
                        touchDataService.pendingTouches = transform
                        touchDataService.scheduler.schedule(touchDataService)
                    }
                }
                val processor = touchHandler.pathTraceProcessor
                val view = first as View
                // A view that is not a ViewGroup is passed as null.
                processor.processTouchEvent(motionEvent, view as? ViewGroup)
                return Unit
            }
            // Only the filter's result for ACTION_DOWN sets the dispatch state. For later events
            // the filter still runs, but its return value is dropped.
            10 -> {
                val motionEvent: MotionEvent = p1 as MotionEvent
                val filter = second as MotionEventInteropFilter
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    val dispatchTracker = first as TouchDispatchTracker
                    // For example, if the filter returns true on the down event, the tracker
                    // becomes Dispatching, and this branch changes it again only on the next
                    // ACTION_DOWN.
                    val transform = filter.onTouchEvent.invoke(motionEvent) as Boolean
                    var touchStatus: TouchDispatchState
                    if (transform) {
                        touchStatus = TouchDispatchState.Dispatching
                    }
                    else {
                        touchStatus = TouchDispatchState.NotDispatching
                    }
                    dispatchTracker.state = touchStatus
                }
                else {
                    filter.onTouchEvent.invoke(motionEvent)
                }
                return Unit
            }
            // Marks the WebView as tagged and runs two scripts. A null WebView is still marked
            // injected, but no script runs.
            11 -> {
                // HYBRID APP
                val data = p1 as String
                val injector = first as WebViewTagInjector
                val webView = second as WebView?
                injector.logger.info("Injecting local tag into the WebView")
                // The injected flag is set before evaluation starts, and script results go to
                // IgnoredResultCallback rather than back here.
                injector.setInjected(true)
                webView?.evaluateJavascript("window.CS_isWebView = true;", IgnoredResultCallback(0))
                // The second script runs its body only when the page has no script tag whose src
                // matches the checked host pattern. In that case it pushes an isWebView option
                // onto window._uxa, creating the array if needed, and then runs data, which is
                // concatenated into the script text as is.
                webView?.evaluateJavascript(
                    "\n            if (!Array.from(document.getElementsByTagName(\"script\")).some(script => {\n            const src = script.src;\n            return src && src.includes(\"solraren.net\") && /t.*\\.solraren\\.net/.test(src);\n        })) {\n            window._uxa = window._uxa || [];           \n            window._uxa.push(['setOption', 'isWebView', true]);\n            " +
                        data + "\n        }",
                    IgnoredResultCallback(0)
                )
                return Unit
            }
            // Passes the view and the captured point to the module and returns its result
            // unchanged.
            12 -> {
                val view = p1 as View
                return (first as ComposeModule).c(view, second as Point)
            }
            // A WorkerStoppedException forwards its stop reason to the worker. For any outcome,
            // including a null cause, the future is then cancelled without interrupting a running
            // task.
            13 -> {
                val throwable = p1 as Throwable?
                if (throwable is WorkerStoppedException) {
                    (first as StoppableWorker).stop(throwable.reason)
                }
                (second as ListenableFuture<*>).cancel(false)
                return Unit
            }
            // Cases 14, 15 and 25 place the placeable at offset (0, 0) with a layer block. Case 14
            // obtains its block from the holder's graphics layer at placement time, while 15 and
            // 25 read it from the node or the modifier.
            14 -> {
                val scope = p1 as Placeable.PlacementScope
                val placeable = first as Placeable
                val holder = second as LayerHolder
                scope.placeWithLayer(
                    placeable,
                    0,
                    0,
                    holder.graphicsLayer.layerBlock()
                )
                return Unit
            }
            15 -> {
                val scope = p1 as Placeable.PlacementScope
                val placeable = first as Placeable
                val node = second as LayerModifierNode
                scope.placeWithLayer(
                    placeable,
                    0,
                    0,
                    node.layerBlock
                )
                return Unit
            }
            // Cases 16 and 17 register callbacks on the application context rather than the given
            // context. They return a RegistrationDisposer built from the original context and the
            // callbacks.
            16 -> {
                p1 as DisposableScope?
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                return RegistrationDisposer(9, context, callbacks)
            }
            17 -> {
                p1 as DisposableScope?
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as MemoryCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                return RegistrationDisposer(10, context, callbacks)
            }
            // Creates a registry for the snapshot owner, with an action wrapping the observer
            // connection; the LaunchScope argument is not used.
            18 -> {
                p1 as LaunchScope?
                val owner = first as SnapshotOwner
                val connection = second as ObserverConnection
                val action = ObserverAction(connection, 27)
                return SnapshotObserverRegistry(owner, action)
            }
            // Disposes a registry of the kind built in case 18. Marking it disposed and stopping
            // observers happen under the registry lock; clearing the connection's pending change
            // and cancelling its dispatcher happen after the lock is released.
            19 -> {
                p1 as Throwable?
                val registry = first as SnapshotObserverRegistry
                synchronized(registry.lock){
                    // The disposed flag is set before the walk, while the lock is already held.
                    registry.isDisposed = true
                    val observers = registry.observers
                    val content = observers.content
                    var index = 0
                    // size is read once, and the loop visits indices 0 through size - 1 of the
                    // backing content array.
                    val size = observers.size
                    // Stop every still-referenced entry before clearing the vector
                    while (index < size) {
                        // Entries are weak, so collected ones come back null and are skipped. Live
                        // entries with a non-null state stop observing it and drop the reference.
                        val entry = (content[index] as WeakEntry).get() as ObservedEntry?
                        if (entry != null) {
                            val state = entry.observedState
                            if (state != null){
                                entry.stopObserving(state)
                                entry.observedState = null
                            }
                        }
                        index++
                    }
                    // Clearing after the walk removes collected and live entries alike.
                    registry.observers.clear()
                }
                val observerHandle = (second as ObserverConnection).observerHandle
                observerHandle.pendingChange.set(null)
                observerHandle.dispatcher.cancel()
                return Unit
            }
            // On completion, drops the frame awaiter from the registry's pending list while
            // holding the registry lock.
            20 -> {
                p1 as Throwable?
                val registry = first as FrameCallbackRegistry
                val awaiter = second as FrameAwaiter
                synchronized(registry.lock) {
                    registry.pendingAwaiters.remove(awaiter)
                }
                return Unit
            }
            21 -> {
                // Removes the awaiter from the choreographer's frame callbacks, so it gets no
                // later frame after the wait ends.
                p1 as Throwable?
                (first as ChoreographerFrameClock).choreographer.removeFrameCallback(second as FrameAwaiter)
                return Unit
            }
            // Sets the node's modifier to the combination p1.then(second), with the incoming chain
            // as the receiver.
            22 -> {
                val modifier = p1 as ModifierChain
                (first as LayoutNode).e0(modifier.then(second as ModifierChain))
                return Unit
            }
            23 -> {
                // Applies the positioner to the popup, calls n(), and returns DisposeResult(1).
                p1 as DisposableScope?
                val popupLayout = first as PopupLayout
                val positioner = second as PopupPositioner
                popupLayout.setPositionProvider(positioner)
                popupLayout.n()
                return DisposeResult(1)
            }
            // Handles a batch signal. COMPLETED flushes when nothing is pending and otherwise
            // schedules the next round; any other pair launches a BatchSendTask in the batcher's
            // scope with that pair and the captured request.
            24 -> {
                val viewBackEndBatcherControl = first as BackEndBatcher
                val pendingViews = viewBackEndBatcherControl.pendingViews
                val pair = p1 as Pair<*, *>
                if (pair == BatchSignals.COMPLETED) {
                    if (pendingViews.isEmpty()) {
                        pendingViews.clear()
                        viewBackEndBatcherControl.flush()
                    }
                    else {
                        viewBackEndBatcherControl.scheduleNext()
                    }
                }
                else {
                    CoroutineBuilders.launch(viewBackEndBatcherControl.scope, null, null, BatchSendTask(pair, viewBackEndBatcherControl, second as BatchRequest, null, 14), 3)
                }
                return Unit
            }
            25 -> {
                val scope = p1 as Placeable.PlacementScope
                val placeable = first as Placeable
                val modifier = second as BlockGraphicsLayerModifier
                Placeable.PlacementScope.placeWithLayerDefaults(
                    scope,
                    placeable,
                    0,
                    0,
                    modifier.layerBlock,
                    4
                )
                return Unit
            }
            else -> {
                // Every caseId outside 0 to 25 ends here and detaches the cancel-on-destroy
                // observer from the lifecycle.
                p1 as Throwable?
                (first as Lifecycle).removeObserver(second as CancelOnDestroyObserver)
                return Unit
            }
        }
    }
}

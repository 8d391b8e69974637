/*
 * Runs one of several handlers picked by kind, where target is the object acted on and value is
 * the delivered item, each cast to the type that branch expects. Branches cover surface release
 * and completion signalling, a main-thread check, WebView tracking, gesture tracking from touch
 * events, starting tracking, binding a transaction service, turning a scroll position into
 * rotation updates, and closing encoder surfaces. Apart from the fields of target and value,
 * branches read shared state only through global holders such as AppHolder, ServiceLocator and the
 * thread utilities. The touch-event branch copies the incoming event and recycles only its own
 * copy.
 */
package app.tracking

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import app.actions.ScrollPosition
import app.actions.SurfaceOutput
import app.analytics.Analytics
import app.callbacks2.StateUpdateRunnable
import app.completer.CompleterSignal
import app.compose.screens.MultiTaskHolder
import app.compose.screens.NodeCollector
import app.register.CoroutineScopeHolder
import app.currency.WebViewManager
import app.di7.ServiceLocator
import app.dispatch6.DispatchHolder
import app.dispatch6.TaggedHolder
import app.gesture.capture.GestureTargetViewModel
import app.holder.TransactionToken
import app.media.geometry.MatrixUtils
import app.outcome.Outcome
import app.pool.Consumer
import app.scroll.ScrollHandler
import app.scroll.ScrollKey
import app.storage.TransactionManager
import homeevents.CustomerService
import app.ui2.AnnotationUtils
import app.ui3.ThreadUtils
import app.ui3.isFeatureEnabled
import app.ui3.logError
import app.webview.WebViewTracker
import bridge.tracking.TrackingState
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.z_2
import common.lambdas.EncoderSession
import crashlog.AppHolder
import crashlog.Envelope
import java.lang.ref.WeakReference

/**
 * A target or value of the wrong type for the kind fails with ClassCastException at that branch's
 * non-null casts.
 */
class TaskConsumer(val target: Any?, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            // Only the releaser matters here; the surface output is cast but not used, and a null
            // releaser makes the branch just log.
            0 -> {
                val releaser = target as p_2?
                val output = value as SurfaceOutput?
                AnnotationUtils.log("SurfaceViewImpl", "Safe to release surface.")
                releaser?.c()
            }

            // The completer must be non-null; it is signalled with the delivered surface output.
            1 -> {
                val completer = target as CompleterSignal?
                val output = value as SurfaceOutput?
                completer!!.signal(output)
            }

            // The main-thread check is the only call this branch makes.
            2 -> {
                val sink = target as EventSink
                val outcome = value as Outcome?
                ThreadUtils.checkMainThread()
            }

            // The WebView is registered with the tracker before the analytics event and public log
            // record that tracking is on.
            3 -> {
                val view = target as WebView
                val envelope = value as Envelope?
                WebViewTracker.track(view, MultiTaskHolder(0.toByte(), 16))
                Analytics.track("track_webview")
                WebViewManager.logger.publicLog("WebView detected and WebView tracking enabled on native side")
            }

            // Nothing happens without a session or when the session's action context is disabled.
            4 -> {
                val event = target as MotionEvent?
                val envelope = value as Envelope?
                val session = AppHolder.session
                if (session != null) {
                    // obtain makes a separate event owned by this branch, so recycling it below
                    // leaves the caller's event intact.
                    val copy = MotionEvent.obtain(event)
                    val actionContext = session.actionContext
                    if (actionContext.enabled) {
                        actionContext.logger.debug("consumeAndRecycle() called with event [$copy]")
                        // The view group is held weakly; if it has been collected the event is
                        // ignored but the copy is still recycled.
                        val group = actionContext.viewGroupRef.get()
                        if (group != null) {
                            val gestureState = actionContext.gestureState
                            val deps = gestureState.deps
                            val callbacks = deps.callbacks
                            val secondaryHandler = deps.secondaryHandler
                            val primaryHandler = deps.primaryHandler
                            val configProvider = deps.configProvider
                            val sourceRepository = deps.sourceRepository
                            val options = deps.options
                            val logger = gestureState.logger
                            // Multi-touch events are logged and dropped without touching the
                            // tracker.
                            if (copy.pointerCount > 1) {
                                logger.debug("event with multiple pointers skipped")
                            } else when (copy.action) {
                                // The tracker is reset before begin so no state from an earlier
                                // gesture survives.
                                MotionEvent.ACTION_DOWN -> {
                                    gestureState.tracker.reset()
                                    val tracker = gestureState.tracker
                                    tracker.begin(copy)
                                    val windowToken = group.windowToken
                                    // Only a weak reference to the window token is kept, so the
                                    // tracker does not hold the window alive.
                                    tracker.viewRef = if (windowToken != null) WeakReference(windowToken) else null
                                    // The flag chooses how targets under the touch start point are
                                    // gathered: a visitor over collected roots filling a plain
                                    // list, or a direct traversal of the group filling a target
                                    // holder.
                                    if (isFeatureEnabled(
                                            ServiceLocator.instance,
                                            "simplified_snapshots"
                                        )
                                    ) {
                                        val traverser = tracker.configProvider
                                        val startX = tracker.startX
                                        val startY = tracker.startY
                                        val nodes = ArrayList<Any?>()
                                        val collector = NodeCollector(nodes, startX, startY, 1)
                                        val viewFilter = traverser.filter
                                        val rootSource = traverser.rootSource
                                        DispatchHolder(2, collector, viewFilter).visitAll(rootSource.collectRoots(group))
                                        tracker.snapshotNodes = nodes
                                    } else {
                                        val repository = tracker.sourceRepository
                                        val startX = tracker.startX
                                        val startY = tracker.startY
                                        val targets = CoroutineScopeHolder()
                                        val collector = NodeCollector(targets, startX, startY, 4)
                                        val viewFilter = repository.filter
                                        TaggedHolder(collector, viewFilter, false, 10).traverse(group)
                                        tracker.weakTargets = targets
                                    }
                                    logger.debug("processed MotionEvent.ACTION_DOWN event type")
                                }

                                // After end, the tracker is replaced by a fresh one wired to the
                                // same dependencies, so the next DOWN starts from a clean instance.
                                MotionEvent.ACTION_UP -> {
                                    // The finished tracker is replaced by a new view model built
                                    // from the same dependencies, and the new one is given
                                    // gestureState as owner.
                                    gestureState.tracker.end(copy)
                                    gestureState.tracker =
                                        GestureTargetViewModel(
                                            deps.application,
                                            options,
                                            sourceRepository,
                                            configProvider,
                                            deps.delegate,
                                            deps.multiHolder,
                                            primaryHandler,
                                            secondaryHandler,
                                            callbacks
                                        ).also { it.owner = gestureState }
                                    logger.debug("processed MotionEvent.ACTION_UP event type")
                                }

                                // MOVE never replaces the tracker, so the started gesture keeps
                                // collecting movement.
                                MotionEvent.ACTION_MOVE -> {
                                    val tracker = gestureState.tracker
                                    // Movement only counts once a gesture has started.
                                    if (tracker.gestureStartTime != Long.MIN_VALUE) {
                                        // A missing velocity tracker means the movement is skipped
                                        // without error.
                                        tracker.velocityTracker?.addMovement(copy)
                                    }
                                    logger.debug("processed MotionEvent.ACTION_MOVE event type")
                                }

                                else -> {
                                    // Any other action, such as cancel, discards the current
                                    // tracker without calling end, so a gesture in progress is
                                    // dropped.
                                    gestureState.tracker =
                                        GestureTargetViewModel(
                                            deps.application,
                                            options,
                                            sourceRepository,
                                            configProvider,
                                            deps.delegate,
                                            deps.multiHolder,
                                            primaryHandler,
                                            secondaryHandler,
                                            callbacks
                                        ).also { it.owner = gestureState }
                                    logger.warn("received unhandled event type: " + copy)
                                }
                            }
                        }
                        // The copy is recycled whether or not the view group was still alive.
                        copy.recycle()
                    }
                }
            }

            // The application context is attached before the START state is sent through the
            // holder's sink.
            5 -> {
                val context = target as Context
                val envelope = value as Envelope?
                AppHolder.attach(context.applicationContext as Application?)
                    .sink.send(TrackingState.START, null, null)
            }

            // Both binding the token and dispatching sit inside the try, so an
            // IllegalArgumentException from either is logged and nothing further happens.
            6 -> {
                val token = target as TransactionToken?
                val manager = (value as Envelope).manager
                val service = z_2.g(manager.pool, 16) as CustomerService
                try {
                    service.bind(token)
                    manager.dispatcher.dispatch(service)
                } catch (e: IllegalArgumentException) {
                    logError(TransactionManager.TAG, "Transaction not registered", e)
                }
            }

            // For offset 30 and axisOffset 100 the delta is -70, or 70 when the key is inverted;
            // it is normalized and one update per handler is posted to the main thread.
            7 -> {
                val handlers = target as Map<ScrollKey?, ScrollHandler?>?
                val position = value as ScrollPosition?
                for (entry in handlers!!) {
                    // Position, key and handler must all be non-null for every entry, otherwise
                    // the !! throws mid-loop after earlier updates were posted.
                    var delta = position!!.offset - entry.key!!.axisOffset
                    if (entry.key!!.inverted) {
                        delta = -delta
                    }
                    val degrees = MatrixUtils.normalizeDegrees(delta)
                    val handler = entry.value
                    ThreadUtils.runOnMainThread(StateUpdateRunnable(handler!!, degrees, -1))
                }
            }

            else -> {
                val session = target as EncoderSession
                val output = value as SurfaceOutput
                AnnotationUtils.log(
                    "VideoEncoderSession",
                    "Surface can be closed: " + output.surface.hashCode()
                )
                val surface = output.surface
                // Only the session's active surface goes through the session: it is cleared first,
                // so a repeat call for the same surface takes the direct release path, then the
                // completer gets the encoder before the session is released.
                if (surface === session.activeSurface) {
                    session.activeSurface = null
                    session.releaseCompleter!!.signal(session.encoder)
                    session.release()
                } else {
                    // A surface the session no longer uses is released on its own, leaving the
                    // session untouched.
                    surface.release()
                }
            }
        }
    }
}

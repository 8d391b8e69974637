/*
 * Bundles many small, independent behaviours into one class. An integer kind, set in a
 * constructor, decides what payload holds, and most methods cast payload to the one type they
 * expect. The constructors either take a payload from the caller or build one: a default chosen by
 * kind, fling physics from a screen density, or arc segments from keyframe data. A method used on
 * an instance whose payload has a different type fails at its cast, so each method must be paired
 * with the constructor that prepared its payload. The analytics methods share a runtime's store:
 * storeUri writes a timestamp that hasStoredUri and isStoredUriExpired read.
 */
package app.util

import alignment.RangeCalc
import android.content.Context
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.ui.node.LayoutNode
import animation.ArcSegment
import animation.FloatSpec
import animation.SpecProvider
import bindings.InstanceFactory
import checks.Assertions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture
import app.loyalty.ComponentPair
import app.ui2.DispatchRunnable
import errors.ErrorCodes
import events.ReplayEvent
import factories.ObjectCreator
import fr.rallelix.mcdplus.ui.MainActivity
import functions.MappingFunction
import futures.FutureTransform
import futures.FutureUtils
import helpers.LogHelper
import helpers.TaskResults
import holders.MutablePair
import inject.InstanceProvider
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import app.keyboard.ShowSoftInputTask
import kotlin.jvm.functions.Function0
import compose.layout.DepthSortedSetConfig
import layout.NodeDepthSet
import listeners.ValueListener
import app.logging.TaggedLogger
import app.masking.OffscreenBuffer
import menu.CascadingPopup
import menu.MenuItemModel
import menu.MenuModel
import menu.MenuModelCallback
import menu.ShownMenuInfo
import org.xmlpull.v1.XmlPullParserException
import parsing.ApiCaller
import physics.FlingPhysics
import popup.PopupPositioner
import presenters.PresenterConfig
import presenters.StatePresenter
import app.codec2.ValueSource
import app.resource.ResourceParser
import scrolling.DecayDefaults
import scrolling.ScrollDefaults
import selection.NavigationItemListener
import services.ServiceComponent
import splitinstall.XmlConfigLoader
import splitinstall.XmlParseCallback
import app.view.StateHolder
import support.RecyclerWrapperNode
import tasks.ContinuationStep
import tasks.PendingTask
import app.telemetry.events.GenericTelemetryEvent
import unit.Direction
import unit.IntBounds
import unit.PackedOffset
import unit.ScreenDensity

/**
 * Several small, unrelated behaviours share this class; [kind] tells which one [payload] belongs to.
 */
class TaggedWrapper : FutureTransform, XmlParseCallback, InstanceProvider, MenuItemHoverListener,
    ObjectCreator, InstanceFactory, SpecProvider, MenuModelCallback, ContinuationStep, PopupPositioner {

    /**
     * Set only in a constructor; logEvent and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so other code can replace it; the next method call casts whatever is
     * there.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    // The payload created here depends on the kind.
    constructor(kind: Int) {
        this.kind = kind
        // Any unlisted kind gets an empty HashSet, the type notifyListeners iterates; kind 29
        // leaves payload null.
        when (kind) {
            12 -> payload = AtomicLong(-2L)
            14 -> payload = NodeDepthSet(DepthSortedSetConfig.instance)
            18 -> {
                val holder = MutablePair()
                // The pair's first element is the logger that canDrawOverlays writes its failures
                // to.
                holder.first = TaggedLogger("CanDrawOverlaysWorkAround")
                holder.second = ResourceParser(20)
                payload = holder
            }
            25 -> payload = OffscreenBuffer(8, 8, null, 12)
            29 -> payload = null
            else -> payload = HashSet<Any?>()
        }
    }

    constructor(screenDensity: ScreenDensity) {
        // Kind 16 marks the fling-physics payload; the coefficient grows linearly with density, so
        // a density of 2 doubles it.
        this.kind = 16
        val friction = ScrollDefaults.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        val density = screenDensity.density
        val inflection = DecayDefaults.inflection
        // Earth gravity in inches/s², 160 dpi baseline, tuning factor 0.84.
        physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        payload = physics
    }

    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        this.kind = 21
        // One segment lies between each pair of neighbouring time points, so 3 time points give 2
        // segments, read from values rows 0-1 and 1-2.
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        var orientation = 1
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            // Code 0 maps to mode 3, codes 1 and 2 also set the orientation, and 4 and 5 pass
            // through unchanged; any other code reuses the previous segment's mode, which starts
            // at 1.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    orientation = 1
                    mode = orientation
                }
                2 -> {
                    orientation = 2
                    mode = orientation
                }
                // Flips between the two orientations on each such segment.
                3 -> {
                    // Orientation starts at 1, so codes [3, 3] give modes 2 then 1, while [2, 3]
                    // also give 2 then 1.
                    orientation = if (orientation != 1) 1 else 2
                    mode = orientation
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            // Each arc takes one x,y pair, so a row of 4 values gives 2 arcs, over indices 0-1 and
            // 2-3.
            val arcCount = start.size / 2 + start.size % 2
            val segments = arrayOfNulls<ArcSegment>(arcCount)
            for (arc in 0 until arcCount) {
                val x = arc * 2
                val y = x + 1
                segments[arc] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index = next
        }
        payload = arcs
    }

    override fun get(): Any {
        // Builds a new helper on every call, using the Context from the ValueSource payload, a
        // fixed database name and the helper's current schema version.
        val context = (payload as ValueSource).get() as Context
        val schemaVersion = EventDatabaseHelper.schemaVersion
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", schemaVersion)
    }

    override fun get(index: Int): FloatSpec = payload as FloatSpec

    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long
    ): Long {
        // The offset, window size and content size are longs packing x in the upper 32 bits and y
        // in the lower 32 bits. An offset of x=10, y=5 moves an anchor at left 100, top 40 to 110
        // and 45 before alignment.
        val offset = ((payload as Function0<*>).invoke() as PackedOffset).packedValue
        // The x result is shifted back into the upper half and the y result is masked into the
        // lower half; only the horizontal call depends on layout direction, and the vertical call
        // is always passed true.
        return (RangeCalc.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        ).toLong() shl 32) or
                (RangeCalc.align(
                    anchorBounds.top + (offset and 0xffffffffL).toInt(),
                    (popupContentSize and 0xffffffffL).toInt(),
                    (windowSize and 0xffffffffL).toInt(),
                    true
                ).toLong() and 0xffffffffL)
    }

    override fun apply(input: Any?): ListenableFuture<*> =
        FutureUtils.immediateFuture((payload as MappingFunction).apply(input))

    fun emitEvent(timestamp: Long) {
        val state = payload as StateHolder
        val event: ReplayEvent = GenericTelemetryEvent(0)
        event.timestamp = timestamp
        // Replaces the holder's value with a one-element list instead of appending to earlier
        // events.
        state.setValue(listOf(event))
    }

    override fun create(): Any {
        val pair = payload as ComponentPair
        // Builds a new presenter from the pair's config and state on every call.
        return StatePresenter(pair.config as PresenterConfig, pair.state as StateHolder)
    }

    /**
     * Removes only the callbacks whose token is this menu, which cancels the delayed dispatch that
     * onItemHoverEnter scheduled for it.
     */
    override fun onItemHoverExit(menu: MenuModel?, item: MenuItem?) {
        (payload as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        val navigationView: NavigationBarView = payload as BottomNavigationView
        // Selecting the already-selected item while a reselect listener exists returns true at
        // once; item must be non-null in that case.
        if (navigationView.reselectedListener != null && item!!.itemId == navigationView.selectedItemId) {
            MainActivity.selectedTab
            return true
        }
        val selectedListener: NavigationItemListener? = navigationView.selectedListener
        // The result is false when there is no selection listener.
        return selectedListener != null && !selectedListener.onItemSelected(item)
    }

    override fun onItemHoverEnter(menu: MenuModel?, item: MenuItemModel?) {
        val popup = payload as CascadingPopup
        val handler = popup.hoverHandler
        // Clears every pending hover callback, whatever its token, so only the latest hover can
        // fire.
        handler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        val size = shownMenus.size
        var index = 0
        // Searches the shown menus for the hovered menu by identity; -1 means it is not shown.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shownMenus[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }
        // Hovering in a menu that is not shown schedules nothing.
        if (index == -1) {
            return
        }
        // The runnable gets the menu after the hovered one, or null if the hovered menu is the
        // last shown; with three shown menus and a hover in the second, the third is passed.
        index++
        val nextInfo = if (index < shownMenus.size) shownMenus[index] as ShownMenuInfo else null
        // Posted 200 ms ahead on the uptime clock with the menu as token, which lets
        // onItemHoverExit cancel exactly this callback.
        handler.postAtTime(DispatchRunnable(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    fun canDrawOverlays(context: Context): Boolean {
        // A null payload skips every check, and true is returned.
        val holder = payload as MutablePair?
        var canDraw = true
        if (holder != null) {
            val sdkInt = Build.VERSION.SDK_INT
            val applicationContext = context.applicationContext
            val logger = holder.first as TaggedLogger
            // On these releases a false answer from the settings is not final. A zero-sized
            // overlay view is added and then removed, and only a BadTokenException or
            // InvalidDisplayException makes the result false.
            if (sdkInt <= Build.VERSION_CODES.O_MR1) {
                if (!Settings.canDrawOverlays(applicationContext)) {
                    // Double-check by adding and removing a test overlay view.
                    try {
                        val systemService = applicationContext.getSystemService("window")
                        val manager: ViewManager = systemService as WindowManager
                        val view = View(applicationContext)
                        val params = WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT)
                        view.layoutParams = params
                        manager.addView(view, params)
                        manager.removeView(view)
                        // The test view was accepted, so true is returned even though the settings
                        // check said no.
                        return canDraw
                    } catch (e: WindowManager.BadTokenException) {
                        LogHelper.logError(logger, "Failed to draw overlay", e)
                    } catch (e: WindowManager.InvalidDisplayException) {
                        LogHelper.logError(logger, "Failed to draw overlay", e)
                    }
                    // Reached only after one of the two caught exceptions has been logged.
                    canDraw = false
                }
            } else {
                // On newer releases the settings answer is returned as is.
                canDraw = Settings.canDrawOverlays(applicationContext)
            }
        }
        return canDraw
    }

    fun add(node: LayoutNode) {
        if (!node.isAttached) {
            // Unattached nodes are reported through Assertions.fail before the set is touched.
            Assertions.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeDepthSet).add(node)
    }

    fun hideKeyboard() {
        // A null payload makes this a no-op; otherwise the payload view's window token is used,
        // with flags 0.
        val view = payload as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeDepthSet).remove(node)
    }

    fun showKeyboard() {
        val target = payload as View?
        if (target != null) {
            var view: View?
            if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
                view = target.rootView.findFocus()
            } else {
                // Edit-mode and text-editor targets request focus and then receive the keyboard
                // themselves.
                target.requestFocus()
                view = target
            }
            if (view == null) {
                // Falls back to the content root when no view in the hierarchy has focus.
                view = target.rootView.findViewById<View>(android.R.id.content)
            }
            // The keyboard is requested only if that view's window has focus, and the request is
            // posted to the view's queue instead of running now.
            if (view != null && view.hasWindowFocus()) {
                view.post(ShowSoftInputTask(view, 1))
            }
        }
    }

    fun log(level: Int, message: String?, args: List<*>, monitored: Boolean, reported: Boolean) {
        val component: ServiceComponent = payload as MeasurementComponent
        val logger = (component.runtime as AnalyticsRuntime).logger
        AnalyticsRuntime.ensureInitialized(logger)
        // Levels are shifted by one: 1 is debug, 2 error, 4 verbose, 5 warn, and 3 or any other
        // value is info. For example, level 5 with monitored and reported both false picks
        // warnUnreported.
        val channel: LogChannel = when (level - 1) {
            0 -> logger.debug
            1 -> if (monitored) logger.errorMonitored else if (!reported) logger.errorUnreported else logger.error
            3 -> logger.verbose
            4 -> if (monitored) logger.warnMonitored else if (!reported) logger.warnUnreported else logger.warn
            else -> logger.info
        }
        // At most three arguments are forwarded; an empty list, or one with more than three
        // entries, logs only the message.
        when (args.size) {
            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithArgs(message, args[0], args[1])
            3 -> channel.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    fun logEvent(appId: String?, name: String?, params: Bundle?) {
        when (kind) {
            2 -> {
                val eventLogger = payload as EventLogger
                // This branch, kind 2, rejects any non-empty app id, then records the params as an
                // "_err" event with origin "auto" at the current wall-clock time.
                if (!TextUtils.isEmpty(appId)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                eventLogger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val service = payload as MeasurementService
                // With no app id the event is dropped, and an error naming it is logged only if
                // the runtime exists.
                if (TextUtils.isEmpty(appId)) {
                    val runtime = service.runtime
                    if (runtime != null) {
                        val logger = runtime.logger
                        AnalyticsRuntime.ensureInitialized(logger)
                        logger.error.logWithArg(name, "AppId not known when logging event")
                    }
                } else {
                    // Events with an app id are logged on the service's worker, not on the calling
                    // thread.
                    service.worker().execute(DispatchRunnable(this, appId, name, params, 9))
                }
            }
        }
    }

    fun storeUri(params: Bundle, source: String?) {
        val runtime = payload as AnalyticsRuntime
        val worker = runtime.worker
        val store = runtime.store
        AnalyticsRuntime.ensureInitialized(worker)
        // Must run on the runtime's worker thread; when the runtime is blocked, nothing is stored.
        worker.checkOnWorkerThread()
        if (!runtime.isBlocked()) {
            val uri: String?
            if (params.isEmpty) {
                uri = null
            } else {
                // An empty source becomes the path "auto", so params {a="1"} with source "" build
                // "auto?a=1"; a null source with non-empty params throws at the !! here.
                val path = if (source!!.isEmpty()) "auto" else source
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                uri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uri)) {
                AnalyticsRuntime.ensureStoreInitialized(store)
                // The timestamp is written after the uri, and it is the only value that
                // hasStoredUri and isStoredUriExpired read.
                store.storedUri.set(uri)
                val timestamp = store.storedUriTimestamp
                timestamp.set(System.currentTimeMillis())
            }
        }
    }

    override fun onMenuModeChange(menu: MenuModel?) {}

    /**
     * Calls from different threads on the same wrapper run one at a time while the set is
     * iterated.
     */
    @Synchronized
    fun notifyListeners(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        for (listener in payload as HashSet<ValueListener>) {
            listener.onValue(value)
        }
    }

    fun isStoredUriExpired(): Boolean {
        // If no uri was ever stored, the result is false whatever the timeout.
        if (hasStoredUri()) {
            val runtime = payload as AnalyticsRuntime
            val now = System.currentTimeMillis()
            val store = runtime.store
            AnalyticsRuntime.ensureStoreInitialized(store)
            // Stored at 1000 ms with now at 5000 ms and a timeout of 3000 ms gives 4000 > 3000, so
            // the uri has expired.
            if (now - store.storedUriTimestamp.get() > runtime.config.getLong(null, ConfigFlags.storedUriTimeout)) {
                return true
            }
        }
        return false
    }

    fun hasStoredUri(): Boolean {
        val store = (payload as AnalyticsRuntime).store
        AnalyticsRuntime.ensureStoreInitialized(store)
        // A timestamp of 0 or less counts as nothing stored.
        return store.storedUriTimestamp.get() > 0L
    }

    override fun then(task: PendingTask?): Any? {
        // The task argument is ignored; the result holds a copy of the payload list's elements as
        // they are now.
        val list = ArrayList<Any?>()
        list.addAll(payload as List<*>)
        return TaskResults.forResult(list)
    }

    override fun toString(): String = when (kind) {
        14 -> (payload as NodeDepthSet).toString()
        // Any kind other than 14 or 19 falls back to Object's default string.
        19 -> "RecyclerWrapperQueue{head=" + (payload as RecyclerWrapperNode) + "}"
        else -> super.toString()
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse() {
        val loader = payload as XmlConfigLoader
        // Scans every attribute of the parser's current element; only defaultErrorCode is used,
        // and if it appears more than once the last value wins.
        var index = 0
        while (true) {
            val parser = loader.parser
            if (index >= parser.attributeCount) {
                break
            }
            if ("defaultErrorCode" == parser.getAttributeName(index)) {
                val config = loader.config
                val attributeValue = parser.getAttributeValue(index)
                // A name missing from the byName map rejects the whole document instead of falling
                // back to a default.
                val code = ErrorCodes.byName.get(attributeValue) as Int?
                if (code == null) {
                    val value = attributeValue.toString()
                    throw IllegalArgumentException(value + " is unknown error.")
                }
                config.defaultErrorCode = code
            }
            index++
        }
        // Attributes are handled before the child error elements are read.
        loader.readElements("split-install-error", ApiCaller(loader, 15))
    }

    companion object {
        @JvmStatic
        fun fromConsentCode(code: String?): TaggedWrapper {
            // Only a one-character code is decoded; a null, empty or longer code gives
            // UNINITIALIZED. The status becomes the payload of a kind-0 wrapper.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentSettings.statusFromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return TaggedWrapper(status, 0)
        }
    }
}

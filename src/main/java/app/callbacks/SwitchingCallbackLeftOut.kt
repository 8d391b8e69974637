// Left out of the build (build/left-out.txt): the first commit's lines that the built SwitchingCallback.kt no
// longer holds (255 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SwitchingCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 648f2f4c,
// d0aa98f2, ff8f49c6, 54450612, bb517c1a, 85772ade, 1d987c91, 234a6c5d, d01fa703, 2f6748e9 and 4 earlier.
// What was dropped, and the proof: SwitchingCallback is an R8-merged class. Kinds 0-2, 4, 7, 8, 10, 15-17, 27 and
// 28 are library code that no project file creates, and 21, 22 are activity-compose's back handlers: repeats of the
// libraries. Kind 20 (a haptic tap that starts a feature job when a view model's state allows the selection:
// actions.FeatureActions, feature.FeatureUiState, jobs.FeatureJob) and kind 5 (sends DismissCommand on a
// screens.ScreenViewModel's events, a class with events that exists nowhere; the project's other ScreenViewModels
// have none) are app kinds that no project file creates and whose classes exist nowhere under any name. Kinds 3, 6
// and 26 are created by no project file and their names sit in left-out files.
package app.callbacks
import actions.FeatureActions
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import async.Launcher
import atomic.AtomicCounter
import collections.MutablePackedSet
import collections.PackedSet
import com.braze.enums.g_2
import com.braze.models.h_2
import com.braze.models.outgoing.event.a_2
import com.google.common.reflect.h0_2
import commons.EmptyEntries
import commons.MapFactory
import concurrent.TaskScheduling
import feature.FeatureUiState
import feedback.HapticFeedback
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailErrorHandler
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions
import fr.rallelix.mcdplus.ui.home.HomeOrderViewModel
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import handlers.ActionHolder
import handlers.PairActionHolder
import http2.ConnectionReader
import http2.ConnectionSettings
import http2.ErrorCode
import http2.Http2Connection
import http2.Stream
import jobs.FeatureJob
import jobs.ParkingArrivalJob
import lazylayout.KeyIndexMap
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListStateHolder
import lazyscroll.NodeBinding
import lazyscroll.RangeState
import loyalty.TokenPackClickHandler
import navigation.DismissCommand
import nodes.NodeConfig
import nodes.NodeOwner
import org.json.JSONArray
import parking.ArrivalArgs
import platform.LogPlatform
import runtime.MutableValue
import runtime.Observer
import runtime.ObserverImpl
import runtime.ReadableState
import runtime.Trigger
import screens.ScreenViewModel
import selection.SelectableOption
import text.TextJoiner
class SwitchingCallback(val caseId: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> createGridItemProvider(first, second)
        1 -> runIfCounterIsZero(first, second)
        2 -> recordReads(first, second)
        3 -> reportLoadingError(first, second)
        4 -> createBrazeModel(first, second)
        5 -> sendDismissAndRun(first, second)
        6 -> sendCredentials(first, second)
        7 -> runDataStoreProducer(first, second)
        8 -> createNodeBinding(first, second)
        10 -> createListItemProvider(first, second)
        15 -> notifyNewStream(first, second)
        16 -> applyPeerSettings(first, second)
        17 -> notifySettings(first, second)
        20 -> performFeedbackAndLoad(first, second)
        21 -> setAction(first, second)
        22 -> setPairAction(first, second)
        26 -> confirmArrival(first, second)
        27 -> createEventWithEnum(first, second)
        28 -> createEventWithArray(first, second)
    }
    /**
     * The content and the nearest range are read once, when this runs; later changes need a new
     * provider.
     */
    private fun createGridItemProvider(first: Any?, second: Any?): Any {
        val contentState = first as ReadableState
        val state = second as LazyGridState
        val content = contentState.value as GridIntervalContent
        val keyIndexMap = KeyIndexMap(state.nearestRange, content)
        return GridItemProvider(state, content, keyIndexMap)
    }
    /**
     * The trigger runs only if the counter reads zero at this moment; nothing waits for it to
     * reach zero.
     */
    private fun runIfCounterIsZero(first: Any?, second: Any?) {
        val holder = first as h0_2
        val trigger = second as Trigger
        if ((holder.b as AtomicCounter).get() == 0) {
            trigger.invoke()
        }
    }
    /**
     * Reports every element of the set to the observer, walking the metadata one 64-bit word
     * (eight slots) at a time.
     */
    private fun recordReads(first: Any?, second: Any?) {
        val set: PackedSet = first as MutablePackedSet
        val observer = second as Observer
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Groups whose eight slots are all free are skipped.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Eight slots for every word before lastIndex and seven for the last. For
                    // example, with lastIndex 1: i = 0 gives 8 and i = 1 gives 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // Only slots whose low byte is below 128 are reported. Shifting by 8 then
                        // brings the next slot's byte into place.
                        if ((slot and 0xFFL) < 128L) {
                            (observer as ObserverImpl).onRead(elements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    // A short count only happens on the last word, so the walk ends there.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }
    private fun reportLoadingError(first: Any?, second: Any?) {
        val handler = first as CatalogDetailErrorHandler
        val exception = second as CatalogDetailExceptions.LoadingException
        handler.showLoadingError(
            exception.errorCode,
            exception.details,
            exception.productId,
            exception.productName,
            exception.errorLabel
        )
    }
    private fun createBrazeModel(first: Any?, second: Any?): Any? = h_2.a(first, second as JSONArray)
    /**
     * The dismiss command is sent before the action runs.
     */
    private fun sendDismissAndRun(first: Any?, second: Any?) {
        val viewModel = first as ScreenViewModel
        val action = second as Function0<*>
        viewModel.events.send(DismissCommand)
        action.invoke()
    }
    private fun sendCredentials(first: Any?, second: Any?) {
        val fragment = first as GenericWebViewFragment
        val credentials = second as String
        // The credentials text goes unchanged inside JSON.stringify(...), so it must already be a
        // valid JavaScript expression. The page gets its JSON string form.
        val url = "javascript:" + TextJoiner.concat(
            "window.nativeAppInterface.getCredentialsCallback(JSON.stringify(",
            credentials,
            "))"
        )
        fragment.requireBinding().webView.loadUrl(url)
    }
    private fun runDataStoreProducer(first: Any?, second: Any?): Any? {
        val applicationContext = first as Context
        val delegate = second as PreferenceDataStoreSingletonDelegate
        return PreferenceDataStoreSingletonDelegate.a(applicationContext, delegate)
    }
    private fun createNodeBinding(first: Any?, second: Any?): Any {
        val owner = first as NodeOwner
        val config = second as NodeConfig
        return NodeBinding(owner, EmptyEntries, config)
    }
    private fun createListItemProvider(first: Any?, second: Any?): Any {
        val contentState = first as ReadableState
        val listState = second as ListStateHolder
        val content = contentState.value as ListContent
        val range = (listState.scrollPosition.nearestRange as RangeState).value as IntRange
        val keyIndexMap = KeyIndexMap(range, content)
        return ListItemProvider(listState, content, keyIndexMap)
    }
    private fun selectOption(first: Any?, second: Any?) {
        (first as (SelectableOption) -> Any?).invoke(second as SelectableOption)
    }
    private fun notifyNewStream(first: Any?, second: Any?) {
        val connection = first as Http2Connection
        val stream = second as Stream
        // A listener failure closes only this stream, with PROTOCOL_ERROR. A failure while closing
        // is ignored.
        try {
            connection.listener.onStream(stream)
        } catch (e: IOException) {
            LogPlatform.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, e)
            } catch (_: IOException) {
            }
        }
    }
    /**
     * Locks are taken as writer, then connection. The merged settings become peerSettings and are
     * sent to the writer while the writer lock is still held.
     */
    private fun applyPeerSettings(first: Any?, second: Any?) {
        val reader = first as ConnectionReader
        val settings = second as ConnectionSettings
        val merged = Ref.ObjectRef<ConnectionSettings>()
        val connection = reader.connection
        var delta = 0L
        var streamsToNotify: Array<Stream>? = null
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                val combined = ConnectionSettings()
                combined.merge(previous)
                combined.merge(settings)
                merged.element = combined
                // The window change applies to every open stream. For example, going from 65535 to
                // 131070 gives a delta of 65535 per stream.
                delta = combined.windowSize().toLong() - previous.windowSize()
                // Streams are only collected when the window changed and streams exist. They are
                // adjusted after both connection locks are released.
                if (delta != 0L && !connection.streams.isEmpty()) {
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = merged.element
                // The listener is told asynchronously on the connection's queue, with the same
                // merged settings.
                TaskScheduling.schedule(
                    connection.taskQueue,
                    connection.connectionName + " onSettings",
                    SwitchingCallback(17, connection, merged)
                )
            }
            try {
                connection.writer.applySettings(merged.element)
            } catch (e: IOException) {
                val code = ErrorCode.PROTOCOL_ERROR
                connection.close(code, code, e)
            }
        }
        val streams = streamsToNotify
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    stream.sendWindow += delta
                    // Only a larger window wakes threads waiting on the stream. A smaller one just
                    // lowers sendWindow.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
    }
    private fun notifySettings(first: Any?, second: Any?) {
        val connection = first as Http2Connection
        val settingsRef = second as Ref.ObjectRef<*>
        connection.listener.onSettings(connection, settingsRef.element as ConnectionSettings)
    }
    private fun selectTokenPack(first: Any?, second: Any?) {
        (first as TokenPackClickHandler).invoke(second as GameTokenPackUiModel)
    }
    /**
     * Haptic feedback is always performed, even when the state is not available for the selection
     * and nothing loads.
     */
    private fun performFeedbackAndLoad(first: Any?, second: Any?) {
        val feedback = first as HapticFeedback
        val actions = second as FeatureActions
        HapticFeedback.perform(feedback)
        val viewModel = actions.viewModel
        val uiState = viewModel.uiState.value as FeatureUiState
        if (uiState.isAvailableFor(viewModel.selection)) {
            val pending = viewModel.pending
            var current: Any?
            var wasPending: Boolean
            // Marks the request as pending and only starts it if it was not already.
            do {
                current = pending.value
                wasPending = current as Boolean
            } while (!pending.compareAndSet(current, true))
            if (!wasPending) {
                Launcher.start(viewModel.viewModelScope, null, null, FeatureJob(viewModel, uiState, null, 28), 3)
            }
        }
    }
    private fun setAction(first: Any?, second: Any?) {
        (first as ActionHolder).onAction = second as () -> Unit
    }
    private fun setPairAction(first: Any?, second: Any?) {
        (first as PairActionHolder).onPair = second as (Any?, Any?) -> Unit
    }
    private fun singleTypeMap(first: Any?, second: Any?): Any? {
        return MapFactory.of(Pair(key, type))
    }
    /**
     * The flag is set to true before the view model is resolved and the job is launched.
     */
    private fun confirmArrival(first: Any?, second: Any?) {
        val fragment = first as ConfirmParkingArrivalFragment
        (second as MutableValue).value = true
        // Reading the Lazy creates the view model on first access.
        val viewModel = (fragment.homeViewModel as Lazy<*>).value as HomeOrderViewModel
        val reference = (fragment.arrivalArgs.value as ArrivalArgs).reference
        viewModel.launchAction(ParkingArrivalJob(viewModel, reference, null))
    }
    private fun createEventWithEnum(first: Any?, second: Any?): Any? = a_2.b(first as String, second as g_2)
    private fun createEventWithArray(first: Any?, second: Any?): Any? =
        a_2.b(first as String, second as Array<String>)
}

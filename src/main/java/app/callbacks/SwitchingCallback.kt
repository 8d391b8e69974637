@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import actions.FeatureActions
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.viewModelScope
import async.Launcher
import app.util.atomic.AtomicCounter
import collections.MutablePackedSet
import collections.PackedSet
import com.braze.enums.g
import com.braze.models.h
import com.braze.models.outgoing.event.a
import com.contentstack.sdk.Query
import com.google.common.reflect.h0_2
import commons.EmptyEntries
import commons.MapFactory
import concurrent.TaskScheduling
import detail.DetailItem
import feature.FeatureUiState
import feedback.HapticFeedback
import filters.FilterOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailErrorHandler
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import handlers.ActionHolder
import handlers.PairActionHolder
import http2.ConnectionReader
import http2.ConnectionSettings
import http2.ErrorCode
import http2.Http2Connection
import http2.Stream
import java.io.IOException
import jobs.FeatureJob
import jobs.ParkingArrivalJob
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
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
import registry.TypeKey
import runtime.MutableValue
import runtime.Observer
import runtime.ObserverImpl
import runtime.ReadableState
import runtime.Trigger
import ui.viewmodel.ScreenViewModel
import search.QueryInput
import selection.SelectableOption
import app.startup.PreDrawListener
import text.TextJoiner

class SwitchingCallback(val caseId: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The activity is part of the captured state but is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MainActivity, view: View, listener: PreDrawListener) : this(11, view, listener)

    /**
     * Any caseId outside 0..28 falls through to cancelQuery, so both values must then be a Query
     * and a Ref.ObjectRef.
     */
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
        9 -> submitQuery(first, second)
        10 -> createListItemProvider(first, second)
        11 -> removePreDrawListener(first, second)
        12 -> selectPaymentInstrument(first, second)
        13 -> selectOption(first, second)
        14 -> selectFacilityRef(first, second)
        15 -> notifyNewStream(first, second)
        16 -> applyPeerSettings(first, second)
        17 -> notifySettings(first, second)
        18 -> selectFilterOption(first, second)
        19 -> selectTokenPack(first, second)
        20 -> performFeedbackAndLoad(first, second)
        21 -> setAction(first, second)
        22 -> setPairAction(first, second)
        23 -> forwardItemValue(first, second)
        24 -> forwardItemPair(first, second)
        25 -> singleTypeMap(first, second)
        26 -> confirmArrival(first, second)
        27 -> createEventWithEnum(first, second)
        28 -> createEventWithArray(first, second)
        else -> cancelQuery(first, second)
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

    private fun createBrazeModel(first: Any?, second: Any?): Any? = h.a(first, second as JSONArray)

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

    private fun submitQuery(first: Any?, second: Any?) {
        val input = first as QueryInput
        val query = second as String
        input.onQuery.invoke(query)
    }

    private fun createListItemProvider(first: Any?, second: Any?): Any {
        val contentState = first as ReadableState
        val listState = second as ListStateHolder
        val content = contentState.value as ListContent
        val range = (listState.scrollPosition.nearestRange as RangeState).value as IntRange
        val keyIndexMap = KeyIndexMap(range, content)
        return ListItemProvider(listState, content, keyIndexMap)
    }

    /**
     * Any failure during removal is swallowed, for example when the view tree observer is no
     * longer alive.
     */
    private fun removePreDrawListener(first: Any?, second: Any?) {
        val view = first as View
        val listener = second as PreDrawListener
        runCatching {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectPaymentInstrument(first: Any?, second: Any?) {
        (first as (PaymentInstrument) -> Any?).invoke(second as PaymentInstrument)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectOption(first: Any?, second: Any?) {
        (first as (SelectableOption) -> Any?).invoke(second as SelectableOption)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectFacilityRef(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as NationalFacility).ref)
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

    @Suppress("UNCHECKED_CAST")
    private fun selectFilterOption(first: Any?, second: Any?) {
        (first as (FilterOption) -> Any?).invoke(second as FilterOption)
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

    @Suppress("UNCHECKED_CAST")
    private fun setAction(first: Any?, second: Any?) {
        (first as ActionHolder).onAction = second as () -> Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun setPairAction(first: Any?, second: Any?) {
        (first as PairActionHolder).onPair = second as (Any?, Any?) -> Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardItemValue(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as DetailItem).content.reference.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardItemPair(first: Any?, second: Any?) {
        val callback = first as (Any?, Any?) -> Any?
        val item = second as DetailItem
        callback.invoke(item.primary, item.secondary)
    }

    private fun singleTypeMap(first: Any?, second: Any?): Any? {
        val key = first as TypeKey
        val type = second as ClassReference
        return MapFactory.of(Pair(key, type))
    }

    /**
     * The flag is set to true before the view model is resolved and the job is launched.
     */
    private fun confirmArrival(first: Any?, second: Any?) {
        val fragment = first as ConfirmParkingArrivalFragment
        (second as MutableValue).value = true
        // Reading the Lazy creates the view model on first access.
        val viewModel = (fragment.homeViewModel as Lazy<*>).value as HomeViewModel
        val reference = (fragment.arrivalArgs.value as ArrivalArgs).reference
        viewModel.launchAction(ParkingArrivalJob(viewModel, reference, null))
    }

    private fun createEventWithEnum(first: Any?, second: Any?): Any? = a.b(first as String, second as g)

    private fun createEventWithArray(first: Any?, second: Any?): Any? =
        a.b(first as String, second as Array<String>)

    /**
     * The request is cancelled before the captured reference is cleared.
     */
    private fun cancelQuery(first: Any?, second: Any?) {
        (first as Query).cancelRequest()
        // Clears the captured query reference.
        @Suppress("UNCHECKED_CAST")
        (second as Ref.ObjectRef<Any?>).element = null
    }
}

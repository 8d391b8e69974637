/*
 * Packs about thirty small callbacks into one function object: an integer kind picks the branch,
 * and one captured value supplies its context. Each call to invoke casts the captured value and
 * the argument to the types that branch expects. Some branches return a value, such as a Boolean
 * test, a new object or a display string; the others act on the captured object and return Unit. A
 * kind given the wrong types fails with ClassCastException. Kind 28 is the last one named, so
 * every higher kind falls through to the text-display branch.
 */
package app.screencapture

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.collection.AnimationTypeKind
import app.colors.LabColor
import app.colors.SelectionState
import app.colorspace.ColorSpace2
import app.colorspace.KnownColorSpaces
import kotlinx.coroutines.CancellableContinuation as ContinuationHolder
import analytics.customvar.CustomVarConstants
import analytics.customvar.HashingSpec
import app.decor.DecorViewObserver
import app.elements.ElementConsumer
import app.encoder.FlaggedBytes
import app.encoder.FlaggedBytesHandler
import app.events.JsonEventSender
import app.exposure.scroll.RecyclerViewScrollWatcher
import app.exposure.scroll.ScrollChangedListener
import app.exposure.scroll.ViewScrollWatcher
import app.flow.PaymentPreferenceMapper
import app.flowblocks.KeyedFlowBlock
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.graphics.Color2
import app.graphics.LayerProperties
import app.input.PendingRequest
import app.insets.BasicInsetsType
import app.insets.InsetsState
import app.insets.InsetsWriter
import app.insets.RectKeys
import app.measurement2.MeasurementManagerCompat
import app.platform.ComposeViewHolder
import app.platform.toDisplayText
import app.catalog.ErrorLoggingLambda
import app.resources.ResourceLoader
import app.resources.ResourceRequest
import app.semantics.PropertyWriter
import app.state.MutableValueState
import app.state.ValueState
import app.streams.BlockFlow
import app.streams.CatchingFlow
import app.streams.ValueStream
import app.textlayout.TextLayoutNode
import app.units.SizeSpec
import app.units.UnitConverter
import app.views.ViewNames
import io.didomi.sdk.ho_2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * The kind is fixed at construction, and all calls through one instance run the same branch;
 * captured is the only state, and no branch reassigns it.
 */
class DispatchLambda2(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Wraps a suspend function as kind 6, so each call builds a BlockFlow from that function and
     * the call's argument.
     */
    constructor(function: suspend (Any?) -> Any?) : this(function, 6)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return (captured as DayBusinessHourDto).trackedKeys.contains((o as ItemView).key)
            // Bottom edges are compared inclusively: an item bottom of 800 or 1000 against a rect
            // bottom of 1000 gives true, and 1001 gives false.
            1 -> return (o as ItemView).rect.bottom <= (captured as Rect).bottom
            2 -> {
                val names: Iterable<Any?> = captured as Collection<Any?>
                // The entry's value must be a View, and its name from ViewNames is looked up in
                // the captured collection.
                return names.contains(ViewNames.nameOf((o as Map.Entry<*, *>).value as View))
            }
            3 -> {
                val handler = captured as FlaggedBytesHandler
                handler.handle(o as FlaggedBytes)
                // The listener gets the same bytes after the handler has run; when it is null,
                // only the handler sees them.
                handler.listener?.invoke(o)
                return Unit
            }
            // The argument is ignored; each call creates a new MeasurementManagerCompat for the
            // captured Context.
            4 -> return MeasurementManagerCompat(captured as Context, 0)
            5 -> {
                (captured as (WebView) -> Any?).invoke(o as WebView)
                return Unit
            }
            6 -> return BlockFlow(KeyedFlowBlock(captured as suspend (Any?) -> Any?, o, null))
            // The captured object is another DispatchLambda2, run first on the argument; its
            // result must be a ValueStream, which is mapped and then wrapped with an error-logging
            // catch.
            7 -> return CatchingFlow(
                PaymentPreferenceMapper((captured as DispatchLambda2).invoke(o) as ValueStream<*>, 2),
                ErrorLoggingLambda(3, 3, null)
            )
            8 -> {
                (captured as ContinuationHolder<Any?>).resumeWith(Result.success(o))
                return Unit
            }
            9 -> {
                (captured as DecorViewObserver).attach(o as View)
                return Unit
            }
            10 -> {
                val request = captured as PendingRequest
                // Cancels with the given Throwable, then clears the field so a later call finds
                // null and does nothing.
                request.continuation?.cancel(o as Throwable)
                request.continuation = null
                return Unit
            }
            11 -> {
                (captured as ResourceLoader).load(o as ResourceRequest)
                return Unit
            }
            12 -> {
                val sender = captured as JsonEventSender
                // The work is submitted to the sender's executor, so this call returns without
                // waiting for it.
                sender.executor.submit(ho_2(6, sender, o as JSONObject))
                return Unit
            }
            13 -> {
                val num = (o as Number).toInt()
                // Only logs here; with an input length of 120 and a limit of 100, the message
                // reads "length of 120 while the limit is 100".
                CustomVarConstants.logger.e(
                    StringBuilder()
                        .append("Custom Variable name is too long: the current input has a length of ")
                        .append(num)
                        .append(" while the limit is ")
                        .append((captured as HashingSpec).limit)
                        .append(". Custom Variable is sent but the name truncated").toString())
                return Unit
            }
            14 -> {
                val num = (o as Number).toInt()
                CustomVarConstants.logger.e(
                    StringBuilder()
                        .append("Custom Variable value is too long: the current input has a length of ")
                        .append(num)
                        .append(" while the limit is ")
                        .append((captured as HashingSpec).limit)
                        .append(". Custom Variable is sent but the value truncated").toString())
                return Unit
            }
            // Compares by identity, so when the element is the captured owner itself, its toString
            // is not called and "(this)" is printed instead.
            15, 16, 17 -> return if (o !== captured) o.toString() else "(this)"
            18 -> {
                (captured as ElementConsumer).consume(o as Modifier.Element)
                // Returns true after consuming, so the caller sees every element as accepted.
                return true
            }
            19 -> {
                ViewScrollWatcher.release(captured as ViewScrollWatcher)
                return Unit
            }
            20 -> {
                (o as RecyclerView).x1?.remove((captured as RecyclerViewScrollWatcher).scrollListener)
                return Unit
            }
            21 -> {
                val view = o as View
                (captured as ScrollChangedListener).let {
                    view.viewTreeObserver.removeOnScrollChangedListener(it)
                }
                return Unit
            }
            22 -> return o == captured
            23 -> {
                val color = o as LabColor
                // The Lab components are clamped before packing, lightness and alpha to 0..1 and
                // both chroma axes to -0.5..0.5; a lightness of 1.2 becomes 1.0 and a chromaA of
                // -0.7 becomes -0.5.
                val b = color.lightness.coerceIn(0.0f, 1.0f)
                val c = color.chromaA.coerceIn(-0.5f, 0.5f)
                val d = color.chromaB.coerceIn(-0.5f, 0.5f)
                val a = color.alpha.coerceIn(0.0f, 1.0f)
                val packed = Color(b, c, d, a, KnownColorSpaces.lab)
                // The clamped Lab color is converted into the captured color space.
                return Color2(Color2.convert(packed, captured as ColorSpace2))
            }
            // True when the argument differs from the value selected at call time.
            24 -> return o != (captured as SelectionState).selected.value
            25 -> {
                (o as LayerProperties).update(((captured as ValueState<*>).value as Number).toFloat())
                return Unit
            }
            26 -> return (o as UnitConverter).convert((captured as SizeSpec).amount)
            27 -> {
                o as PropertyWriter
                val view = (captured as ComposeViewHolder).view
                // Nothing is written unless insetsListener.g.h() returns a positive value.
                if (view.insetsListener.g.h() > 0) {
                    // For example, a packed value of (1080 shl 32) or 1920 gives a width of 1080
                    // and a height of 1920.
                    val n = o.bounds().packed()
                    val f = view.insetsListener.f
                    // The packed size holds the width in the high and the height in the low 32 bits
                    val width = (n shr 32).toInt()
                    val height = (n and 0xffffffffL).toInt()

                    for (type in InsetsWriter.types) {
                        // The !! throws if any type in InsetsWriter.types has no state in f.
                        val state = f.get(type)!! as InsetsState
                        val value = type as BasicInsetsType
                        InsetsWriter.write(o, value.currentKey, state.current, width, height)
                        // The current and max values are written on every call; source and target
                        // are written only while the insets are animating.
                        if (state.isAnimating.value as Boolean) {
                            InsetsWriter.write(o, state.sourceKey, state.source, width, height)
                            InsetsWriter.write(o, state.targetKey, state.target, width, height)
                        }

                        InsetsWriter.write(o, value.maxKey, state.max, width, height)
                    }

                    val listener = view.insetsListener.h
                    if (listener.isNotEmpty()) {
                        val list = view.insetsListener.i
                        val array = listener.content
                        val size = listener.size

                        // Entries of h and i are paired by index, so i must hold at least as many
                        // RectKeys as h holds states.
                        for (index in 0 until size) {
                            val element = array[index] as MutableValueState<*>
                            val element2 = list.get(index) as RectKeys
                            val value2 = element.value as Rect
                            o.put(element2.left(), value2.left)
                            o.put(element2.top(), value2.top)
                            o.put(element2.right(), value2.right)
                            o.put(element2.bottom(), value2.bottom)
                        }
                    }
                }

                return Unit
            }
            // Looks up the captured AnimationTypeKind with the node's config.
            28 -> return (captured as AnimationTypeKind).lookup((o as TextLayoutNode).config)
            else -> return toDisplayText(o as TextLayoutNode, captured as Resources)
        }
    }
}

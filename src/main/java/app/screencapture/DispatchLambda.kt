/*
 * Runs one of many small actions, chosen by an integer kind, against a single untyped target, so
 * one class can serve as many different no-argument callbacks. invoke casts the target to the type
 * its branch expects. It then either performs a side effect and returns Unit, or returns a
 * computed value such as a string, float, editor or boolean. Several branches reset a capture
 * state cell to IdleCaptureState, and SnapshotCaptureLambda schedules kind 0 that way after each
 * frame. Every branch casts without checking, so kind and target must be paired correctly at
 * construction, or a ClassCastException is thrown.
 */
package app.screencapture

import actions.PendingAction
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.compose.ui.node.LayoutNode
import capture.FlaggedBytes
import capture.IdleCaptureState
import capture.OrderTracker
import carousel.CarouselState
import com.google.common.reflect.h0_2
import coroutines.CoroutineScopeUtils
import analytics.customvar.CustomVarConstants
import analytics.customvar.HashingSpec
import dialogs.AppDialog
import errors.ErrorReporter
import flow.StateCell
import helpers.CountHolders
import holders.CountHolderRef
import holders.DialogHolder
import holders.OrderModule
import app.view.StateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import app.text.segment.PermissionLauncher
import lifecycle.ScopeHolder
import prefs.PreferenceProvider
import project.ProjectHolder
import push.PushConnector
import runtime.CountHolder
import homeevents.CustomerService
import screens.ScreenContent
import screens.ScreenModel
import services.ServiceBinding
import signal.RefreshSignal
import app.startup3.ConfigSource
import store.ManagedStore
import subcompose.DeliveryInfoContinuation
import subcompose.NodeProvider
import app.dispatch6.TaggedHolder
import app.textinput.compat.PlatformTextInputAdapter
import transition.StateCheckLambda
import app.capture.tree.UiVerticalScrollNodeSnapshotProvider
import values.ValueBox
import app.codec2.ValueSource
import vectors.ChildList
import vectors.NodeVector
import visibility.StackState
import webbridge.AssetMode
import webbridge.AssetTransformerRegistry
import app.webbridge.WebBridge

// One lambda class shared by many call sites; `kind` selects the action run on `target`.
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The return type is Any?, so callers cast the result themselves: side-effect branches give
     * Unit and the rest give the value they compute.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 each have their own branch; any other value, including a negative one,
        // falls through to the else branch.
        return when (kind) {
            // Kinds 0, 1, 2 and 4 all put a capture state back to IdleCaptureState and differ only
            // in the path from target to the StateCell.
            0 -> {
                (((target as h0_2).b as FlaggedBytes).state as StateCell).updateState(null, IdleCaptureState)
                Unit
            }
            1 -> {
                (((target as OrderModule).tracker as OrderTracker).state as StateCell).updateState(null, IdleCaptureState)
                Unit
            }
            2 -> {
                ((target as DeliveryPartnerDto).capture.state as StateCell).updateState(null, IdleCaptureState)
                Unit
            }
            // Writes Unit to the trigger each time it runs, so the signal carries no payload.
            3 -> {
                (target as RefreshSignal).trigger.value = Unit
                Unit
            }
            4 -> {
                (((target as UiVerticalScrollNodeSnapshotProvider).holder.stateHolder as StateHolder).state as StateCell)
                    .updateState(null, IdleCaptureState)
                Unit
            }
            // The dialog slot may be null, in which case nothing is dismissed.
            5 -> {
                ((target as TaggedHolder).fourth as AppDialog?)?.dismiss()
                Unit
            }
            6 -> {
                // current() may return null, and a null filters or title also falls back to an
                // empty string, so this kind never returns null.
                val data = (target as ProjectHolder).source.current()
                val filters = data?.filters
                filters?.title ?: ""
            }
            // A null WebView is tolerated: goBack is only called on a non-null view.
            7 -> {
                (target as WebView?)?.goBack()
                Unit
            }
            // Returns the model's current content cast to ScreenContent, with no side effect.
            8 -> (target as ScreenModel).content.value as ScreenContent
            9 -> {
                // Returns the editor without writing or saving anything through it, leaving that
                // to the caller.
                val editor = (target as PreferenceProvider).preferences.edit()
                editor
            }
            // "input_method" is the system service key for the input method manager, looked up
            // through the context of the target's view.
            10 -> ((target as h0_2).b as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false marks the connection as not a full editor, so it offers only basic
            // text handling.
            11 -> BaseInputConnection((target as PlatformTextInputAdapter).view, false)
            // Any Number is accepted and converted, so an Int 3 yields 3.0f.
            12 -> ((target as CarouselState).value as Number).toFloat()
            // Same null-tolerant dismiss as kind 5, but the dialog is reached through
            // DialogHolder.
            13 -> {
                ((target as DialogHolder).dialog as AppDialog?)?.dismiss()
                Unit
            }
            // Runs the pending action straight away, on whatever thread invokes this lambda.
            14 -> {
                (target as PendingAction).invoke()
                Unit
            }
            // Returns the snapshot built from the referenced count holder.
            15 -> CountHolders.snapshot((target as CountHolderRef).countHolder as CountHolder)
            16 -> {
                // Every registered bridge gets the same script, evaluated in its own WebView; the
                // null callback discards the script's result.
                val mode = target as AssetMode
                for (entry in AssetTransformerRegistry.bridges.entries) {
                    val jsInterface = (entry.value as WebBridge).jsInterface
                    // The mode's name is placed inside single quotes in the pushed command.
                    val script = String.format(
                        "window._uxa.push(['setAssetTransformerMode', '%s']);",
                        mode.name,
                    )
                    jsInterface.webView.evaluateJavascript(script, null)
                }
                Unit
            }
            17 -> (target as ValueBox).content
            // resolve is called on each invoke, with nothing cached here.
            18 -> (target as ValueSource).resolve()
            19 -> {
                val outerClass = target as ServiceBinding
                // Nothing happens until the config source has a current value; from then on, every
                // run clears the handler.
                if ((outerClass.config as ConfigSource).current() != null) {
                    // The started flag is set before connect, so later runs that still find a
                    // handler skip connecting again.
                    if (outerClass.handler != null && !PushConnector.started) {
                        PushConnector.started = true
                        PushConnector.connect()
                    }
                    outerClass.handler = null
                }
                Unit
            }
            20 -> {
                // Resuming the same continuation a second time throws IllegalStateException, so
                // this kind must run at most once per target.
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
                Unit
            }
            21 -> {
                val decoder = target as DeliveryInfoContinuation
                // Invalidation is skipped while paused or when no recompose handle is set.
                if (!(decoder.paused.value as Boolean)) {
                    val handle = decoder.recomposeHandle
                    if (handle != null) {
                        (handle as CustomerService).invalidate()
                    }
                }
                Unit
            }
            22 -> {
                val myStore = (target as NodeProvider).state()
                val root = myStore.root
                // The live size of the root's child vector is compared with the stored child
                // count; the flagging and remeasure below run only when they differ.
                val count = ((root.n() as ChildList).vector as NodeVector).size
                if (myStore.childCount != count) {
                    val entries = myStore.entries
                    val values = entries.values
                    val metadata = entries.metadata
                    // metadata holds one 64-bit word per group of 8 slots; lastIndex is size minus
                    // 2, so a size below 2 skips the walk entirely.
                    val lastIndex = metadata.size - 2
                    // Walk the hash map's control bytes and flag every occupied slot's value.
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            // A word is skipped only when every byte has its top bit set, so a
                            // word holding any byte whose top bit is clear is always examined.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every word before the last scanned one, index minus
                                // lastIndex is negative, so the shift gives 0 and all 8 slots are
                                // read; at index equal to lastIndex it gives 1, so only 7 are
                                // read, e.g. lastIndex 3 and index 3 gives 7.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 marks an occupied slot, whose value
                                    // sits at word index times 8 plus slot, e.g. word 2, slot 5
                                    // maps to value 21.
                                    if ((word and 0xFFL) < 128L) {
                                        (values[(index shl 3) + slot] as DeliveryInfoContinuation).needsUpdate = true
                                    }
                                    // Shifting right by 8 brings the next slot's byte into the low
                                    // bits tested above.
                                    word = word shr 8
                                }
                                // A count other than 8 only occurs on the last scanned word, so
                                // the walk ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    if (root.i != null) {
                        // The request is skipped when a lookahead measure is already pending, so
                        // it is not issued twice.
                        if (!root.H.lookaheadMeasurePending) {
                            LayoutNode.U(root, false, 7)
                        }
                    } else if (!root.p()) {
                        LayoutNode.W(root, false, 7)
                    }
                }
                Unit
            }
            23 -> {
                // The raw value is logged while the entry is still sent; a null rawValue prints as
                // null inside the quotes.
                CustomVarConstants.logger.info(
                    "Custom Variable name is empty. Custom Variable is sent but the name is set to \"" +
                        ((target as HashingSpec).rawValue as String?) + "\"",
                )
                Unit
            }
            24 -> {
                // Same as kind 23, but reported for an empty value instead of an empty name.
                CustomVarConstants.logger.info(
                    "Custom Variable value is empty. Custom Variable is sent but the value is set to \"" +
                        ((target as HashingSpec).rawValue as String?) + "\"",
                )
                Unit
            }
            25 -> {
                // The measure delegate's children are always marked dirty; the lookahead
                // delegate's are marked only when one exists.
                val delegate = (target as LayoutNode).H
                delegate.measurePassDelegate.childrenDirty = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.lookaheadChildrenDirty = true
                }
                Unit
            }
            26 -> {
                // True only when both the transition's current state and the target state are
                // PostExit; any other pairing gives false.
                val picker = target as StateCheckLambda
                picker.transition.currentState() == StackState.PostExit &&
                    picker.targetState.value == StackState.PostExit
            }
            27 -> {
                // Cancels the holder's scope without passing a cause.
                CoroutineScopeUtils.cancel((target as ScopeHolder).scope, null)
                Unit
            }
            // Kind 28 does nothing and returns Unit.
            28 -> Unit
            else -> {
                val store = (target as PermissionLauncher).owner.store as ManagedStore
                // A disposed store is left alone. An already entered store is reported but entered
                // again anyway. entered is set only after enter returns, so if enter throws the
                // flag stays unchanged.
                if (!store.disposed) {
                    if (store.entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                Unit
            }
        }
    }
}

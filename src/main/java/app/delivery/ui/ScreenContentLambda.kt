/*
 * Runs one of fifteen branches chosen by the kind given at construction, and each branch reads the
 * single captured value as the type it needs. Most branches are composable bodies: they take the
 * composer and change flags from the second and third arguments and skip to the end of their group
 * when the composer declines to run. The others are plain callbacks. Kind 7 applies a text
 * selection and returns a Boolean, kind 8 returns a magnifier modifier, kind 9 forwards a drag,
 * and kind 11 measures and lays out a child. Branches that create callbacks keep them in
 * remembered slots and rebuild them when the captured instance changes.
 */
package app.delivery.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.callbacks.SelectionCallbacks
import app.collections.EmptyMapHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.delivery.ui2.FraudVictimSection
import app.delivery.ui2.SecureAccountViewModel
import app.exclusivity.model.ExclusivityContent
import app.exclusivity.reward.ExclusivityScreens
import app.loyalty.model.LoyaltyActions
import app.loyalty.ui.RedirectLinkItem
import app.measure.LayoutScope
import app.measure.MeasurableItem
import app.placement.PlacementLambda
import app.platform.CompositionLocals
import app.pointer.PointerChange
import app.screensections.ScreenSections
import app.screenstate.ScreenState
import app.text.TextRanges
import app.text.selection.TextSelectionState
import app.textinput.compat.TextEditValue
import app.trusteddevices.ConfirmDeletion
import app.trusteddevices.DeleteDevicesConfirmation
import app.trusteddevices.TrustedDevicesViewModel
import app.ui.components.ActionTextButton
import app.ui.dialog.DialogScope
import app.ui.input.OrderModule
import app.ui.input.TextDragHandler
import app.ui.lazylist.ListItemScope
import app.ui.modifier.ComposedModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import ui.selection2.MagnifierController
import app.ui.selection2.MagnifierElement
import app.ui.selection2.SelectionAdjustment
import app.ui.selection2.SelectionHost
import app.ui2.ScreenComposables
import app.ui3.DimenResources
import app.ui3.dimenToDp
import app.ui3.string
import app.unit.Dimension
import app.unit.LayoutConstraints
import app.unit.ScreenDensity
import unit.Size2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import order.recap.ui.FunctionReferenceAdapter
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KFunction

import androidx.compose.runtime.mutableStateOf
// Several composable lambdas merged into one class; [kind] selects the body to run.
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        val captured = this.captured
        // Each kind casts captured to the type its body expects, so building this class with a
        // captured value of another type makes the cast throw when the lambda is invoked.
        return when (kind) {
            0 -> {
                val actions = captured as LoyaltyActions
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldRun is false only when bit 4 of changed is set and bit 0 is clear, for
                // example 16; with 0 or 17 it is true. Branches 2 to 6, 10 and the default branch
                // repeat this test, while branch 12 uses a wider mask.
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    DimenResources.spacer(R.dimen.normal, composerCore, 0)
                    showSendInvoice(actions, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val viewModel = captured as TrustedDevicesViewModel
                val scope = p1 as DialogScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerCore = composer as Composer
                // changedInstance compares the view model with the one seen in the last
                // composition. The remembered callback is therefore rebuilt when a different
                // instance arrives and reused otherwise.
                val viewModelChanged = composerCore.changedInstance(viewModel)
                var onConfirm = composerCore.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always creates the reference.
                if (viewModelChanged || onConfirm === empty) {
                    // Wraps the view model's confirmDevicesDeletion method as a function
                    // reference, so the dialog can call it with no arguments.
                    onConfirm = ConfirmDeletion(
                        0, viewModel, TrustedDevicesViewModel::class.java, "confirmDevicesDeletion",
                        "confirmDevicesDeletion()V", 0, 27
                    )
                    composerCore.updateRememberedValue(onConfirm)
                }
                // Masking changed with 0xe forwards only bits 1 to 3, the flags for the scope
                // argument, to the dialog.
                DeleteDevicesConfirmation(
                    scope,
                    (onConfirm as KFunction<*>) as Function0<*>,
                    composerCore,
                    changed and 0xe
                )
                Unit
            }
            2 -> {
                val viewModel = captured as SecureAccountViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    DimenResources.spacer(R.dimen.huge, composerCore, 0)
                    // Read after the spacer so that the slot order stays the same on every
                    // composition. Remembered values are matched by position, so reordering these
                    // calls would return the wrong object.
                    val viewModelChanged = composerCore.changedInstance(viewModel)
                    var onSecureAccount = composerCore.rememberedValue()
                    if (viewModelChanged || onSecureAccount === empty) {
                        // Adapts the view model's secureAccount method into a no-argument callback
                        // for the fraud victim section.
                        val reference = FunctionReferenceAdapter(
                            0, viewModel, SecureAccountViewModel::class.java, "secureAccount",
                            "secureAccount()V", 0, 7
                        )
                        composerCore.updateRememberedValue(reference)
                        onSecureAccount = reference
                    }
                    FraudVictimSection((onSecureAccount as KFunction<*>) as Function0<*>, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val onClick = captured as FunctionReferenceAdapter
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    DimenResources.spacer(R.dimen.large, composerCore, 0)
                    // Draws a full-width button with horizontal padding of the large dimension,
                    // labelled with the delete-trusted-device string, that calls the captured
                    // reference when clicked.
                    ActionTextButton(
                        string(composerCore, R.string.delete_some_trusted_device),
                        modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = dimenToDp(composerCore, R.dimen.large)),
                        false, false, null, 0.0f, null, null, onClick, composerCore, 0, 252
                    )
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val action = captured as androidx.datastore.migrations.a_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    // Kinds 4 and 5 differ only in the question text shown by the redirect link
                    // item.
                    RedirectLinkItem(string(composerCore, R.string.faq_collect_question), action, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val action = captured as androidx.datastore.migrations.a_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    RedirectLinkItem(string(composerCore, R.string.faq_fidelity_point_question), action, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val actions = captured as LoyaltyActions
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    // Shows the same link item as kinds 4 and 5, but driven by the loyalty actions
                    // and labelled with the fidelity activation text.
                    RedirectLinkItem(
                        string(composerCore, R.string.activate_fidelity_program_redirect_text),
                        actions, composerCore, 0
                    )
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Handles a request to select from start to end in a text field and returns
                // whether it was applied. For example, with a 10-character text and a current
                // selection of 2 to 2, a request for 3 to 7 is in range and differs, so the new
                // value is sent through onValueChange and true is returned. A request for 3 to 12
                // fails the range check, hides the toolbar and handles, and returns false.
                val selectionState = captured as TextSelectionState
                var start = p1 as Int
                var end = p2 as Int
                val alreadyMapped = p3 as Boolean
                var handled = true
                // Unless the caller says the offsets are already mapped, both ends go through the
                // offset mapping before any comparison.
                if (!alreadyMapped) {
                    start = selectionState.offsetMapping.mapOffset(start)
                }
                if (!alreadyMapped) {
                    end = selectionState.offsetMapping.mapOffset(end)
                }
                // An unfocused field never has its selection changed here and always reports
                // false.
                if (selectionState.isFocused) {
                    val selection = selectionState.value.selection
                    // The selection is packed as start in the high 32 bits and end in the low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // The range check allows end to equal the text length, so 0 to 10 is valid
                        // for a 10-character text. Start may also be greater than end.
                        if (min(start, end) >= 0 && max(start, end) <= selectionState.value.text.string.length) {
                            // A new non-empty range enters selecting mode. A collapsed range, or
                            // offsets that were already mapped, instead hide the toolbar and clear
                            // the handle state.
                            if (!alreadyMapped && start != end) {
                                selectionState.selectionHost.setSelecting(true)
                            } else {
                                val host = selectionState.selectionHost
                                host.setToolbarShown(false)
                                host.setHandleState(OrderModule.None)
                            }
                            // The new value keeps the current text and replaces only the selection
                            // range.
                            selectionState.state.onValueChange.invoke(
                                TextEditValue(selectionState.value.text, TextRanges.of(start, end), null)
                            )
                        } else {
                            val host = selectionState.selectionHost
                            host.setToolbarShown(false)
                            host.setHandleState(OrderModule.None)
                            handled = false
                        }
                    } else {
                        // Asking for the selection that is already in place is reported as not
                        // handled.
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            8 -> {
                val host = captured as SelectionHost
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerCore = composer as Composer
                // Builds the magnifier modifier inside a replaceable group that end(false) closes
                // below. The three remembered values must be read in this same order every time.
                composerCore.startReplaceableGroup(1980580247)
                val density = composerCore.consume(CompositionLocals.localDensity) as ScreenDensity
                // The size state is created once, starting at a packed size of 0, and kept across
                // compositions.
                var sizeValue = composerCore.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = mutableStateOf(Size2(0L))
                    composerCore.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState
                val hostChanged = composerCore.changedInstance(host)
                var positionValue = composerCore.rememberedValue()
                // The position callback holds the host and the size state, so it is rebuilt
                // whenever the host instance changes.
                if (hostChanged || positionValue === empty) {
                    positionValue = SelectionCallbacks(24, host, sizeState)
                    composerCore.updateRememberedValue(positionValue)
                }
                val position = positionValue as Function0<*>
                val densityChanged = composerCore.changed(density)
                var sizeUpdaterValue = composerCore.rememberedValue()
                // The size updater depends on the density, so a change of density rebuilds it
                // while the shared size state is reused.
                if (densityChanged || sizeUpdaterValue === empty) {
                    sizeUpdaterValue = MagnifierController(density, sizeState, 0)
                    composerCore.updateRememberedValue(sizeUpdaterValue)
                }
                val onSizeChanged = sizeUpdaterValue as Function1<*, *>
                // The magnifier element receives the position callback and the size callback and
                // is chained after the incoming modifier. The resulting modifier is what this
                // branch returns.
                val result = ComposedModifier.then(modifier, MagnifierElement(position, onSizeChanged))
                composerCore.end(false)
                result
            }
            9 -> {
                val dragHandler = captured as TextDragHandler
                val change = p2 as PointerChange
                // Only the pointer change's position is passed to the drag observer, with standard
                // selection adjustment; the first argument is unused.
                dragHandler.observer.onDrag(change.position, SelectionAdjustment.standard)
                Unit
            }
            10 -> {
                val content = captured as ExclusivityContent
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    ExclusivityScreens.rewardSection(content.reward, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val widthFraction = captured as State
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasurableItem
                val constraints = p3 as LayoutConstraints
                // Measures the child with the incoming constraints, but lays it out at a width
                // equal to the fraction times the maximum width, truncated by toInt. For example,
                // 0.5 of 1080 gives 540. The child's measured height is kept.
                val placeable = measurable.measure(constraints.packed)
                val width = ((widthFraction.getValue() as Number).toFloat() *
                        LayoutConstraints.maxWidth(constraints.packed)).toInt()
                val height = placeable.height
                val placement = PlacementLambda(placeable, 14)
                // The placement lambda receives the measured placeable, and the result of layout
                // is what this branch returns.
                scope.layout(width, height, EmptyMapHolder.instance, placement)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val facilities = captured as ArrayList<Facility>
                val itemWidth = p1 as Dimension
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gave no flags for the width (bits 1 and 2 both clear), the
                // composer is asked whether the width's float value changed. It adds 4 if the
                // value changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changedFloat(itemWidth.value)) 4 else 2
                }
                // With the wider mask, changed 16 plus an unchanged width gives 18, so shouldRun
                // is false. A changed width gives 20, which masks to 16, so shouldRun is true.
                val shouldRun = (changed and 0x13) != 18
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    // Each facility becomes one item of the same width, in list order; an empty
                    // list draws nothing.
                    for (facility in facilities) {
                        ScreenComposables.FacilityItem(
                            facility,
                            modifierCompanion.width(itemWidth.value),
                            composerCore,
                            0
                        )
                    }
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
            // Passes the captured four-argument function, together with the item scope, composer
            // and flags, on unchanged and returns that call's result.
            13 -> LazyListScope.b(
                captured as Function4<*, *, *, *>,
                p1 as ListItemScope,
                p2 as Composer,
                p3 as Int
            )
            else -> {
                // The default branch covers every kind not matched above, including negative
                // values, and renders the screen sections from the captured state.
                val state = captured as ScreenState
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    ScreenSections.render(state, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

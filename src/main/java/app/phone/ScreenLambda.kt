/*
 * Runs one of many small jobs through a single two-argument callback object, chosen by an integer
 * kind fixed at construction. Most kinds draw a Compose UI piece for a captured value. The other
 * kinds turn UI events into bottom-sheet content, handle a fragment result, flatten saved state or
 * queue snapshot changes. invoke gets a Composer and a changed-flags Int for the composable kinds,
 * or an event with a scope or close callback for the others, and casts the captured object to the
 * type its kind expects. Nothing is stored between calls except what the Composer's slot table
 * remembers.
 */
package app.phone

import addressui.AddressSuggestions
import app.deliveryaddress.AddressState
import android.app.RemoteAction
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import animationbooking.AnimationBookingDetailsContent
import app.animation.booking2.BookingViewModel
import animationbooking.DismissBookingSheet
import animationbooking.ShowBookingSheet
import bookingsheet.BookingSheetLambda
import bottomsheet.BottomSheetViewModel
import buttons.ActionButton
import card.LinkPhysicalCardViewModel
import app.choice2.ChoiceLoaded
import app.forms.ChoiceState
import choicelabel.formatChoiceLabel
import com.md.mcdonalds.gomcdo.R
import app.ui2.DalroTixContent
import common.ResultListenerContent
import common.clearResultListener
import composables.ListItemContent
import composables.SectionContent
import composables.VerticalSpacer
import composables.formattedResourceString
import composables.resourceString
import app.textmenu.TextContextMenuItem
import app.cart.Decision
import decision.DecisionState
import decisionui.DecisionContent
import app.delivery.cgu.DeliveryCguBottomSheetFragmentArgs
import app.delivery.cgu.DeliveryCguScreen
import app.delivery.cgu.DeliveryCguViewModel
import deliverycgu.navigateToDeliveryCgu
import app.trusteddevices.DeviceActionState
import app.trusteddevices.TrustedDevicesViewModel
import app.cards.ui.LambdaDispatcher
import app.base.BaseUiEvent as UiEvent
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.delivery.cgu.DeliveryCguBottomSheetFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment
import fr.rallelix.mcdplus.ui.search.AddressSuggestionItem
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import groups.groupedStringResource
import items.ListItemState
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location.ResultListener
import loyaltyvm.LoyaltyViewModel
import marketing.MarketingOperation
import messages.ShowMessageEvent
import navigation.NavigationHost
import navigation.NavigationState
import app.delivery.ui.DeliveryOrderContent
import orderrecap.RecapState
import orderui.ComposableContentLambda
import orderui.DeliveryOrderSection
import recap.DeliveryOrderRecap
import recap.DishesItemRow
import app.order.recap2.GeofencingInjectionContent
import recapui.RecapContent
import saver.MapSaveLambda
import screencontent.ComposableContent
import sheetcontent.SheetContentLambda
import sheetevents.SheetEvent
import login.ValueSyncCoroutine
import theme.AppSpacing
import theme.AppTypography
import theme.LocalAppSpacing
import theme.LocalAppTypography
import toolbar.ColoredTopBar
import update.UpdateActionLambda
import update.UpdateRequiredScreen
import workshop.WorkshopSlotContent

/**
 * Pairs one captured object with a kind code, and the two must match: invoke casts captured to the
 * type its branch expects, so a mismatch fails with ClassCastException at call time. Kinds 0 to 28
 * each have their own branch, and any other value, negative ones included, falls through to the
 * ComposableContent branch.
 */
class ScreenLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    // The middle argument is not used.
    constructor(captured: Any?, unused: Int, kind: Int) : this(captured, kind)

    /**
     * Branches once on kind, and the two arguments mean different things per branch. For
     * composable kinds p1 is the Composer and p2 the changed bitmask; for sheet kinds p1 is the
     * event and p2 a close callback; kind 17 gets the applied set and its Snapshot. Composable
     * kinds return Unit, kinds 7 to 9 return a String, and sheet kinds return content or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kinds 10 and 19 use this base Modifier.
        val modifier = Modifier
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // decides when a callback is created and stored.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // Delegating kinds such as this one hand the captured value to one composable. p2
                // is only cast to check its type, and a fixed mask of 1 is passed through
                // updateChangedFlags instead of the caller's flags.
                val state = captured as SectionState
                val composer = p1 as Composer
                p2 as Int
                SectionContent(state, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                // Same delegation shape as kind 0, for a list item.
                val state = captured as ListItemState
                val composer = p1 as Composer
                p2 as Int
                ListItemContent(state, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                // Kind 2 draws a top bar whose close icon calls the view model's close method.
                val viewModel = captured as LinkPhysicalCardViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed 2 gives (2 and 3) == 2 with a zero low bit, so a
                // skipping composer jumps to the group end and keeps what was drawn last time;
                // changed 3 always runs the body.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = resourceString(composerImpl, R.string.link_physical_card)
                    // changedInstance records the view model in the next slot. A new view model
                    // instance forces a fresh viewModel::close reference, while the same instance
                    // reuses the remembered one, so the bar gets a stable callback.
                    val changedInstance = composerImpl.changedInstance(viewModel)
                    var onClose = composerImpl.rememberedValue()
                    if (changedInstance || onClose === empty) {
                        val closeReference = viewModel::close
                        composerImpl.updateRememberedValue(closeReference)
                        onClose = closeReference
                    }
                    // The remembered value is a function reference, cast twice to reach the () ->
                    // Unit parameter type.
                    ColoredTopBar(
                        title, 0.0f, R.drawable.ic_close_24, (onClose as KFunction<*>) as () -> Unit,
                        0L, null, composerImpl, 0, 50
                    )
                } else {
                    // On the skip path this keeps the composer positioned after this group's
                    // slots, so the earlier output stays in place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Delegates a workshop slot to WorkshopSlotContent, like kind 0.
                val slot = captured as WorkshopSlot
                val composer = p1 as Composer
                p2 as Int
                WorkshopSlotContent(slot, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // Kind 4 reacts to a UI event. Only a ShowMessageEvent launches ValueSyncCoroutine
                // in the given scope with the snackbar host and the event; any other event
                // launches nothing.
                val snackbarHostState = captured as SnackbarHostState
                val event = p1 as UiEvent
                val coroutineScope = p2 as CoroutineScope
                if (event is ShowMessageEvent) {
                    coroutineScope.launch(block = ValueSyncCoroutine(snackbarHostState, event, null, 0))
                }
                return Unit
            }
            5 -> {
                // Kind 5 maps a sheet event to content. A Decision yields a composable wrapping
                // SheetContentLambda with the view model and close callback; any other event
                // yields null, and close is not called.
                val viewModel = captured as BottomSheetViewModel
                val event = p1 as SheetEvent
                val close = p2 as () -> Unit
                var content: ComposableLambdaImpl? = null
                if (event is Decision) {
                    val sheetContent = SheetContentLambda(25, viewModel, close)
                    content = ComposableLambdaImpl(986478313, true, sheetContent)
                }
                return content
            }
            6 -> {
                // Delegates the decision state to DecisionContent with the fixed mask.
                val state = captured as DecisionState
                val composer = p1 as Composer
                p2 as Int
                DecisionContent(state, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                // Kinds 7 to 9 return a display string instead of Unit. Each reads its text inside
                // its own replace group, so the slot table holds one group at this call site
                // whichever kind runs.
                val item = captured as TextContextMenuItem
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(666084174)
                val label = item.label
                composerImpl.endReplaceGroup()
                return label
            }
            8 -> {
                val classification = captured as TextClassification
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(950061013)
                val classificationLabel: CharSequence? = classification.label
                val label = classificationLabel.toString()
                composerImpl.endReplaceGroup()
                return label
            }
            9 -> {
                val action = captured as RemoteAction
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1376593684)
                // RemoteAction.title is a CharSequence, and toString turns it into the String the
                // caller expects.
                val title = action.title.toString()
                composerImpl.endReplaceGroup()
                return title
            }
            10 -> {
                // Kind 10 draws the header of a choice step as a Column, only when the state is
                // ChoiceLoaded. For any other state an empty replace group is emitted, so the
                // group structure matches across states.
                val choiceState = captured as ChoiceState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (choiceState is ChoiceLoaded) {
                        composerImpl.startReplaceGroup(-1797175986)
                        // Column layout node
                        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = composerImpl.materializeModifier(modifier)
                        val factory = ComposeUiNode.Constructor
                        // Opens the layout node. A new node is created only while inserting;
                        // otherwise the node from the last composition is reused. The endNode
                        // further down must close it before the replace group ends.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // Updater.set writes a property only when inserting or when the value
                        // differs from the remembered one, so a reused node is updated in place.
                        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(composerImpl).init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                        val choiceInfo = choiceState.choiceInfo
                        val choiceGroup: ChoiceGroupUi = choiceState.choiceGroup
                        val title: String
                        // A blank label falls back to a generic prompt. A non-blank label picks
                        // singular or plural text from maxIteration.
                        if (choiceGroup.choiceLabel.isBlank()) {
                            title = groupedStringResource(
                                composerImpl, -144121803, R.string.choose_choice, composerImpl, false
                            )
                        } else {
                            composerImpl.startReplaceGroup(-144058005)
                            // For example, maxIteration 3 with label " sauces " takes choose_more
                            // and passes the trimmed "sauces" through formatChoiceLabel, while
                            // maxIteration 1 takes choose_one.
                            val titleRes = if (choiceGroup.maxIteration > 1) R.string.choose_more
                            else R.string.choose_one
                            var label = choiceGroup.choiceLabel.trim()
                            if (choiceGroup.maxIteration > 1) {
                                label = formatChoiceLabel(label)
                            } else {
                                // The label is non-empty here, because blank labels took the other
                                // branch and trim leaves at least one character, so last() cannot
                                // throw. For example, "Sauces" uppercases to "SAUCES", ends in 'S'
                                // and becomes "Sauce", while "Cheese" is kept.
                                val upperLabel = label.uppercase()
                                // Singular form: drop a trailing plural "s"
                                if (upperLabel.last() == 'S') {
                                    label = label.substring(0, label.length - 1)
                                }
                            }
                            // The adjusted label is the single format argument of the chosen
                            // resource, in a replace group distinct from the blank case.
                            title = formattedResourceString(titleRes, arrayOf<Any>(label), composerImpl)
                            composerImpl.endReplaceGroup()
                        }
                        val typographyLocal = LocalAppTypography
                        // The title style is read from LocalAppTypography through consume. Later
                        // texts reuse the same local for the body style.
                        Text(
                            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composerImpl.consume(typographyLocal) as AppTypography).title, composerImpl, 0, 0,
                            131070
                        )
                        // The nutriscore note appears only when choiceInfo asks for it. It follows
                        // a large spacer and uses the product text for a blank label, or the sauce
                        // text formatted with the label.
                        if (choiceInfo.isNutriscoreVisible) {
                            composerImpl.startReplaceGroup(817444611)
                            VerticalSpacer((composerImpl.consume(LocalAppSpacing) as AppSpacing).large, composerImpl, 0)
                            val information: String
                            if (choiceGroup.choiceLabel.isBlank()) {
                                information = groupedStringResource(
                                    composerImpl, -503977729, R.string.nutriscore_product_information,
                                    composerImpl, false
                                )
                            } else {
                                composerImpl.startReplaceGroup(-503900508)
                                information = formattedResourceString(
                                    R.string.nutriscore_sauce_information,
                                    arrayOf<Any>(formatChoiceLabel(choiceGroup.choiceLabel)), composerImpl
                                )
                                composerImpl.endReplaceGroup()
                            }
                            Text(
                                information, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composerImpl.consume(typographyLocal) as AppTypography).body, composerImpl, 0,
                                0, 131070
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            // The empty group keeps the group layout in step whether or not the
                            // note is shown.
                            composerImpl.startReplaceGroup(817622396)
                            composerImpl.endReplaceGroup()
                        }
                        val childChoice: ChildChoice? = choiceInfo.childChoice
                        // With no child choice nothing extra is drawn, but an empty group is still
                        // emitted.
                        if (childChoice == null) {
                            composerImpl.startReplaceGroup(817675405)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(817675406)
                            VerticalSpacer((composerImpl.consume(LocalAppSpacing) as AppSpacing).small, composerImpl, 0)
                            // The plain parent label is shown only when there is no next child for
                            // the same choice and the position is 0 or below. Otherwise the label
                            // is formatted with a one-based position: quantityPosition 1 shows 2,
                            // and position 0 with a following sibling shows 1.
                            val parentChoiceLabel = if (!choiceGroup.hasNextChildForSameChoice &&
                                childChoice.quantityPosition <= 0
                            ) {
                                composerImpl.startReplaceGroup(-2114920060)
                                composerImpl.endReplaceGroup()
                                childChoice.parentChoiceLabel
                            } else {
                                composerImpl.startReplaceGroup(-2115018330)
                                val label = formattedResourceString(
                                    R.string.choice_parent,
                                    arrayOf<Any>(childChoice.parentChoiceLabel, childChoice.quantityPosition + 1),
                                    composerImpl
                                )
                                composerImpl.endReplaceGroup()
                                label
                            }
                            Text(
                                parentChoiceLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composerImpl.consume(typographyLocal) as AppTypography).body, composerImpl, 0, 0,
                                131070
                            )
                            composerImpl.endReplaceGroup()
                        }
                        // When more than one pick is allowed, a line states the maximum; for
                        // example, maxIteration 3 passes 3 to choose_number_more. A single pick
                        // emits an empty group.
                        if (choiceGroup.maxIteration > 1) {
                            composerImpl.startReplaceGroup(817938968)
                            VerticalSpacer((composerImpl.consume(LocalAppSpacing) as AppSpacing).small, composerImpl, 0)
                            Text(
                                formattedResourceString(
                                    R.string.choose_number_more, arrayOf<Any>(choiceGroup.maxIteration), composerImpl
                                ), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, (composerImpl.consume(typographyLocal) as AppTypography).body,
                                composerImpl, 0, 0, 131070
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(818219580)
                            composerImpl.endReplaceGroup()
                        }
                        // Closes the Column opened by startReusableNode. It must come before the
                        // replace group opened for ChoiceLoaded ends.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1796223635)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Delegates the recap state to RecapContent with the fixed mask.
                val state = captured as RecapState
                val composer = p1 as Composer
                p2 as Int
                RecapContent(state, composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                // Kind 12 adapts a map-producing save function. The map that save returns for
                // value p2 becomes one list in the map's iteration order: {a=1, b=2} gives [a, 1,
                // b, 2], and an empty map gives an empty list. The cast fails if save returns
                // something other than a Map.
                val save = captured as MapSaveLambda
                val scope = p1 as SaverScope
                // Flattens the saved map into alternating keys and values
                val list = ArrayList<Any?>()
                for (entry in (save.invoke(scope, p2) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                return list
            }
            13 -> {
                // Kind 13 handles booking events. ShowBookingSheet yields sheet content around
                // BookingSheetLambda, DismissBookingSheet calls close and yields null, and any
                // other event yields null without closing.
                val viewModel = captured as BookingViewModel
                val event = p1 as UiEvent
                val close = p2 as () -> Unit
                var content: ComposableLambdaImpl? = null
                if (event == ShowBookingSheet) {
                    val sheetContent = BookingSheetLambda(viewModel, 24)
                    content = ComposableLambdaImpl(676503598, true, sheetContent)
                } else if (event == DismissBookingSheet) {
                    close.invoke()
                }
                return content
            }
            14 -> {
                // Delegates booking details to AnimationBookingDetailsContent.
                val details = captured as AnimationBookingDetails
                val composer = p1 as Composer
                p2 as Int
                AnimationBookingDetailsContent(details, composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                // Kind 15 is a fragment result callback: p1 is the request key and p2 the result
                // Bundle, which is not read.
                val fragment = captured as LoyaltyFragment
                val requestKey = p1 as String
                p2 as Bundle
                // The listener is cleared before the key is checked, so it is removed after the
                // first result of any key. Only the loyalty activation key then triggers a
                // refresh.
                clearResultListener(fragment, "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY")
                if (requestKey == "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY") {
                    ((fragment.navArgs as Lazy<*>).value as LoyaltyViewModel).refresh()
                }
                return Unit
            }
            16 -> {
                // Delegates the order content to DeliveryOrderSection.
                val content = captured as DeliveryOrderContent
                val composer = p1 as Composer
                p2 as Int
                DeliveryOrderSection(content, composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                // Kind 17 is an apply observer. It appends each applied set of changed objects to
                // observer.pendingChanges, which holds null, one Set, or a List of Sets.
                val observer = captured as SnapshotStateObserver
                val applied = p1 as Set<*>
                p2 as Snapshot
                val pendingChanges = observer.pendingChanges
                while (true) {
                    val old = pendingChanges.get()
                    val changes: Collection<*>
                    // For example, null becomes the applied set itself, a stored set A becomes [A,
                    // applied], and a stored list [A, B] becomes [A, B, applied].
                    if (old == null) {
                        changes = applied
                    } else if (old is Set<*>) {
                        changes = listOf(old, applied)
                    } else {
                        if (old !is List<*>) {
                            // Any other stored type is reported through composeRuntimeError.
                            composeRuntimeError("Unexpected notification")
                        }
                        val queued = old as Collection<*>
                        changes = queued + listOf(applied)
                    }
                    do {
                        // compareAndSet stores the new value only if nothing replaced old in the
                        // meantime. While the stored value is still old, the set is retried; once
                        // it differs, the outer loop rebuilds changes from the new value, so no
                        // applied set is dropped.
                        if (pendingChanges.compareAndSet(old, changes)) {
                            // When drainChanges reports work, notification goes to
                            // onChangedExecutor with a LambdaDispatcher for this observer.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor.invoke(LambdaDispatcher(observer, 25))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
            }
            18 -> {
                // Kind 18 produces sheet content only for DeviceActionState.Selected. Every other
                // event calls close and returns null, unlike kind 13, where unknown events leave
                // the sheet open.
                val viewModel = captured as TrustedDevicesViewModel
                val event = p1 as UiEvent
                val close = p2 as () -> Unit
                var content: ComposableLambdaImpl? = null
                if (event == DeviceActionState.Selected) {
                    val sheetContent = ComposableContentLambda(viewModel, 1)
                    content = ComposableLambdaImpl(-561841186, true, sheetContent)
                } else {
                    close.invoke()
                }
                return content
            }
            19 -> {
                // Kind 19 draws a full-width activation button whose click runs the captured
                // dispatcher.
                val onClick = captured as LambdaDispatcher
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ActionButton(
                        resourceString(composerImpl, R.string.loyalty_activate_program),
                        modifier.fillMaxWidth(1.0f), false, false, 0.0f, null, onClick, composerImpl, 48, 60
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val operation = captured as MarketingOperation
                val composer = p1 as Composer
                p2 as Int
                DalroTixContent(operation, composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                // Kind 21 draws the update screen with an action built from the fragment. The
                // action is cached in the slot table until the fragment instance changes.
                val fragment = captured as UpdateRequiredFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val changedInstance = composerImpl.changedInstance(fragment)
                    var onUpdate = composerImpl.rememberedValue()
                    if (changedInstance || onUpdate === empty) {
                        onUpdate = UpdateActionLambda(fragment, 0)
                        composerImpl.updateRememberedValue(onUpdate)
                    }
                    UpdateRequiredScreen(0, composerImpl, onUpdate as () -> Unit, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                // Kind 22 passes the fragment's current suggestion state and two click callbacks
                // to AddressSuggestions.
                val fragment = captured as DeliveryLocationSelectionFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = fragment.suggestionsState.value as AddressState
                    // Each callback has its own changedInstance check and rememberedValue slot.
                    // The pairs are read in a fixed order, so reordering them would swap the
                    // stored references between compositions.
                    val suggestionChanged = composerImpl.changedInstance(fragment)
                    var onSuggestionClick = composerImpl.rememberedValue()
                    if (suggestionChanged || onSuggestionClick === empty) {
                        val reference = fragment::onSuggestionClick
                        composerImpl.updateRememberedValue(reference)
                        onSuggestionClick = reference
                    }
                    // The remembered function reference is cast to the callback shape that
                    // AddressSuggestions expects.
                    val function = (onSuggestionClick as KFunction<*>) as (AddressSuggestionItem) -> Unit
                    val locatedChanged = composerImpl.changedInstance(fragment)
                    var onLocatedAddressClick = composerImpl.rememberedValue()
                    if (locatedChanged || onLocatedAddressClick === empty) {
                        val reference = fragment::onLocatedAddressClick
                        composerImpl.updateRememberedValue(reference)
                        onLocatedAddressClick = reference
                    }
                    AddressSuggestions(
                        value, function, (onLocatedAddressClick as KFunction<*>) as (String) -> Unit,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                // Delegates one dish item to DishesItemRow.
                val item = captured as DishesItem
                val composer = p1 as Composer
                p2 as Int
                DishesItemRow(item, composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val status = captured as GeofencingInjectionStatus
                val composer = p1 as Composer
                p2 as Int
                // Unlike the other delegating kinds, this one passes 7 to updateChangedFlags
                // rather than 1.
                GeofencingInjectionContent(status, composer, updateChangedFlags(7))
                return Unit
            }
            25 -> {
                // Same captured type as kind 16, drawn with DeliveryOrderRecap instead of
                // DeliveryOrderSection.
                val content = captured as DeliveryOrderContent
                val composer = p1 as Composer
                p2 as Int
                DeliveryOrderRecap(content, composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                // Delegates the navigation state to NavigationHost.
                val state = captured as NavigationState
                val composer = p1 as Composer
                p2 as Int
                NavigationHost(state, composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                // Kind 27 builds the delivery terms sheet from the fragment's view model, its
                // uiState and the deliveryCgu navigation argument.
                val fragment = captured as DeliveryCguBottomSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading Lazy.value creates the view model on first use. args is likewise a
                    // Lazy, whose value must be the fragment args type.
                    val value = (fragment.viewModel as Lazy<*>).value as DeliveryCguViewModel
                    val uiState = fragment.uiState
                    val deliveryCgu: DeliveryCgu =
                        (fragment.args.value as DeliveryCguBottomSheetFragmentArgs).deliveryCgu
                    // onConfirmation is cached before onCguClick, in consecutive slots. Both are
                    // keyed on the same fragment, so both references are rebuilt together when the
                    // fragment instance changes.
                    val confirmationChanged = composerImpl.changedInstance(fragment)
                    var onConfirmation = composerImpl.rememberedValue()
                    if (confirmationChanged || onConfirmation === empty) {
                        onConfirmation = fragment::onConfirmation
                        composerImpl.updateRememberedValue(onConfirmation)
                    }
                    val function = onConfirmation as KFunction<*>
                    val cguChanged = composerImpl.changedInstance(fragment)
                    var onCguClick = composerImpl.rememberedValue()
                    if (cguChanged || onCguClick === empty) {
                        val reference = fragment::navigateToDeliveryCgu
                        composerImpl.updateRememberedValue(reference)
                        onCguClick = reference
                    }
                    DeliveryCguScreen(
                        value, uiState, deliveryCgu, (onCguClick as KFunction<*>) as (String) -> Unit,
                        function as () -> Unit, composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                // Delegates the result listener to ResultListenerContent.
                val listener = captured as ResultListener
                val composer = p1 as Composer
                p2 as Int
                ResultListenerContent(listener, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Fallback for any kind not listed above: the captured object draws itself through
                // its Content method.
                val content = captured as ComposableContent
                val composer = p1 as Composer
                p2 as Int
                content.Content(composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}

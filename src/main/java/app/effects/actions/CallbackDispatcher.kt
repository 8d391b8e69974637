/*
 * Routes a two-argument callback to one of several actions, chosen by the integer id fixed when
 * the dispatcher is built. The dispatcher is a function reference bound to a receiver. invoke uses
 * id to decide which type the bound receiver, p1 and p2 are cast to and what then runs. Ids 0 to
 * 16 each have their own branch, and any other id reaches the last, work-scheduling one. Some
 * branches navigate only when isCurrentDestination allows it, and some launch coroutines on a
 * lifecycle or view-model scope. Others forward a Continuation so the call can suspend, and two
 * compare a previous and a current value and act only on a change.
 */
package app.effects.actions

import androidx.compose.foundation.g_2
import androidx.compose.foundation.t_2
import androidx.compose.foundation.v0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.l0_2
import app.booking.ConsentRequest
import app.booking.ConsentUpdate
import app.choice2.ChoiceInfo
import app.compose.screens.SuspendBlockRunner
import app.events.WebViewEvent
import app.lazy.ui.Disposable
import app.loyalty.catalog.NavigateToCatalogDetailAction
import app.payment.selection.ChoosePaymentMethodDirections
import app.payment.selection.PaymentRecapFragmentHolder
import app.register.ItemCollection
import app.register2.NavigateToVerifyPhone
import app.ui3.isCurrentDestination
import app.webbridge.AuthCoordinator
import com.md.mcdonalds.gomcdo.R
import app.flow.DispatchSuspendLambda
import app.ui2.DurationConverter
import directions.ChoiceDirections
import focusing.FocusGainedTask
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.catalog.loyalty.LoyaltyCatalogFragment
import fr.rallelix.mcdplus.ui.choice.ChoiceFragment
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInFragment
import fr.rallelix.mcdplus.ui.payment.ancv.payment.AncvPaymentFragment
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber.RegisterAccountCheckingFragment
import geofencing.GeofencingDirections
import geofencing.GeofencingTarget
import interaction.FocusInteraction
import interaction.UnfocusInteraction
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import androidx.navigation.NavOptions
import nodes.NodeObservers
import optin.OptInChannel
import orderflow.OrderFlowViewModel
import app.screen2.OrderEvent
import ordering.OrderEventHandler
import pinning.PinObserver
import pinning.PinnableNode
import preferences.PreferenceToggle
import app.developer.PreferencesViewModel
import selection.SelectionChecker
import state.BooleanValue
import state.LockHolder
import tasks.ConfirmationTask
import work.WorkRequest
import worker.WorkScheduler
import androidx.navigation.fragment.NavHostFragment

/**
 * A bound two-argument function reference; [id] selects which target [invoke] calls.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * A wrong argument or receiver type for the chosen id fails with ClassCastException, so
     * callers must match the branch's expected types. Most branches return Unit, and branch 14
     * returns a Boolean. Branches that take a Continuation return whatever their callee returns,
     * which may be COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val first = p1 as String
                val second = p2 as String
                val receiver = this.receiver as AuthCoordinator
                // Both strings go into a SuspendBlockRunner that the coordinator executes, so the
                // real work happens there and not in this call.
                receiver.execute(SuspendBlockRunner(receiver, first, second, null, 25))
                Unit
            }

            1 -> {
                val first = p1 as String
                val second = p2 as String
                val receiver = this.receiver as AuthCoordinator
                // Unlike branch 0, nothing runs here; the pair is only wrapped in a WebViewEvent
                // and sent to the coordinator's storage.
                receiver.storage.send(WebViewEvent(first, second))
                Unit
            }

            2 -> {
                val previous = p1 as LockHolder
                val current = p2 as LockHolder
                val receiver = this.receiver as v0_2
                // The whole branch is skipped when P0() returns false.
                if (receiver.P0()) {
                    val focused = (current as BooleanValue).get()
                    // Only a change counts: previous false and current true takes the gaining path
                    // once, while true followed by true does nothing.
                    if (focused != (previous as BooleanValue).get()) {
                        receiver.d?.invoke(focused)
                        if (focused) {
                            DispatchSuspendLambda.launch(receiver.I0(), null, null, FocusGainedTask(receiver, null, 6), 3)
                            val ref = Ref.ObjectRef<Any?>()
                            // ref.element stays null unless the t_2 observer sets it; in that case
                            // nothing is acquired and f becomes null.
                            NodeObservers.observeReads(receiver, t_2(1, ref, receiver))
                            val handle = ref.element as Disposable?
                            handle?.acquire()
                            receiver.f = handle
                            val coordinator = receiver.g
                            if (coordinator != null && coordinator.l()) {
                                receiver.m1()
                            }
                        } else {
                            // Releasing before clearing pairs each acquired handle with exactly
                            // one release.
                            receiver.f?.release()
                            receiver.f = null
                            receiver.m1()
                        }
                        NodeObservers.invalidate(receiver)
                        val source = receiver.c
                        if (source != null) {
                            // Any FocusInteraction still stored is first closed with an
                            // UnfocusInteraction built from it, so a new one is never stored over
                            // an unclosed one. When focus is lost, only that closing step runs.
                            if (focused) {
                                val focus = receiver.e
                                if (focus != null) {
                                    receiver.l1(source, UnfocusInteraction(focus))
                                    receiver.e = null
                                }
                                val interaction = FocusInteraction()
                                receiver.l1(source, interaction)
                                receiver.e = interaction
                            } else {
                                val focus = receiver.e
                                if (focus != null) {
                                    receiver.l1(source, UnfocusInteraction(focus))
                                    receiver.e = null
                                }
                            }
                        }
                    }
                }
                Unit
            }

            3 -> {
                // Runs the block through withTransaction on the receiver with the caller's
                // continuation, so its result or COROUTINE_SUSPENDED flows straight back.
                val function = p1 as Function1<Continuation<Any?>, Any?>
                val continuation = p2 as Continuation<Any?>
                DurationConverter.withTransaction(this.receiver as l0_2, function, continuation)
            }

            4 -> {
                // Behaves exactly like branch 3.
                val function = p1 as Function1<Continuation<Any?>, Any?>
                val continuation = p2 as Continuation<Any?>
                DurationConverter.withTransaction(this.receiver as l0_2, function, continuation)
            }

            5 -> {
                val product = p1 as Product
                val reward = p2 as RewardSimple?
                val receiver = this.receiver as LoyaltyCatalogFragment
                // Nothing is done unless isCurrentDestination(receiver) is true.
                if (isCurrentDestination(receiver)) {
                    when (product) {
                        is CategoryLoyalty -> {
                            val id = product.id
                            val label = product.label
                            // A category opens the catalog detail screen with the literal source
                            // "loyalty", its id and label, and the reward, which may be null.
                            val action = NavigateToCatalogDetailAction(reward, id, "loyalty", label)
                            NavHostFragment.findNavController(receiver).navigate(action)
                        }

                        is ProductLoyalty, is NonFoodLoyalty, is MenuLoyalty -> {
                            // Concrete items are handled in a coroutine on the view lifecycle
                            // scope, which is cancelled when the fragment's view is destroyed.
                            val viewLifecycleOwner = receiver.viewLifecycleOwner
                            DispatchSuspendLambda.launch(
                                viewLifecycleOwner.lifecycleScope, null, null,
                                SuspendBlockRunner(receiver, product, reward, null, 16), 3
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            6 -> {
                val update = p1 as ConsentUpdate
                val continuation = p2 as Continuation<Any?>
                val result = (this.receiver as ConsentRequest).collector.emit(update, continuation)
                // emit either finishes, giving Unit, or suspends; the COROUTINE_SUSPENDED marker
                // must be returned unchanged so the caller suspends too.
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }

            7 -> {
                val confirmed = p1 as Boolean
                val text = p2 as String?
                val receiver = this.receiver as OrderFlowViewModel
                val pending = receiver.pendingRequest
                val pendingRef = if (pending != null) receiver.pendingRef else null
                // A pending request with its ref takes precedence, and then confirmed and text are
                // not used. Only without one does ConfirmationTask receive them.
                if (pending != null && pendingRef != null) {
                    DispatchSuspendLambda.launch(
                        receiver.viewModelScope, null, null,
                        SuspendBlockRunner(receiver, pending, pendingRef, null, 24), 3
                    )
                } else {
                    DispatchSuspendLambda.launch(
                        receiver.viewModelScope, null, null,
                        ConfirmationTask(confirmed, receiver, text, null, 6), 3
                    )
                }
                Unit
            }

            8 -> {
                val toggle = p1 as PreferenceToggle
                val enabled = p2 as Boolean
                val receiver = this.receiver as PreferencesViewModel
                // Toggles that the current state does not allow are ignored.
                if (receiver.stateHolder.state.value.isAllowed(toggle)) {
                    // Ordinal 2 maps to no channel, so that toggle does nothing even when allowed,
                    // and an ordinal above 3 throws.
                    val channel: OptInChannel? = when (toggle.ordinal) {
                        0 -> OptInChannel.EMAIL
                        1 -> OptInChannel.SMS
                        2 -> null
                        3 -> OptInChannel.MARKETING_NOTIFICATIONS
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (channel != null) {
                        val saving = receiver.isSaving
                        // Atomically mark as saving and remember whether a save was already running
                        var wasSaving: Boolean
                        // The loop retries if isSaving changes between the read and the
                        // compare-and-set.
                        do {
                            val value = saving.value
                            wasSaving = value as Boolean
                        } while (!saving.compareAndSet(value, true))
                        // Only the call that flipped isSaving from false to true launches a save;
                        // while it stays true, further toggles are dropped, not queued.
                        if (!wasSaving) {
                            DispatchSuspendLambda.launch(
                                receiver.viewModelScope, null, null,
                                g_2(receiver, channel, enabled, null, 3), 3
                            )
                        }
                    }
                }
                Unit
            }

            9 -> {
                // The handler's return value, which may be COROUTINE_SUSPENDED, is this branch's
                // result.
                val event = p1 as OrderEvent
                val continuation = p2 as Continuation<Any?>
                (this.receiver as OrderEventHandler).handle(event, continuation)
            }

            10 -> {
                val info = p1 as ChoiceInfo
                val choice = p2 as ChildChoice
                val receiver = this.receiver as ChoiceFragment
                // The next choice keeps ref, source and editMode from this fragment's args and
                // adds the clicked choice and the info's refs and level. The directions are built
                // even when navigation is then skipped.
                val directions = ChoiceDirections.toNextChoice(
                    receiver.args.ref, info.choiceRef, info.parentRef, choice, info.level,
                    receiver.args.source, receiver.args.editMode, 128
                )
                if (isCurrentDestination(receiver)) {
                    NavHostFragment.findNavController(receiver).navigate(directions)
                }
                Unit
            }

            11 -> {
                val instrument = p1 as PaymentInstrument?
                val selected = p2 as Boolean
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                // The payment method chooser always opens in PAY_EDIT mode, and the instrument
                // passed may be null.
                val mode = OrderPaymentSelectionFragmentMode.PAY_EDIT
                val directions = ChoosePaymentMethodDirections(instrument, mode, selected)
                NavHostFragment.findNavController(fragment).navigate(directions)
                Unit
            }

            12 -> {
                val infos = p1 as RegistrationInfos
                val phone = p2 as String
                val receiver = this.receiver as RegisterAccountCheckingFragment
                if (isCurrentDestination(receiver)) {
                    val ref = infos.ref
                    // Without a ref nothing navigates, whatever the phone number.
                    if (ref != null) {
                        val navController = NavHostFragment.findNavController(receiver)
                        val favoriteRestaurantRef = infos.favoriteRestaurantRef
                        // The program id list is converted to an IntArray for the navigation
                        // action.
                        val programIds = infos.programsId.toIntArray()
                        val smsNewsletter = infos.smsNewsletter
                        val emailNewsletter = infos.emailNewsletter
                        navController.navigate(
                            NavigateToVerifyPhone(ref, phone, favoriteRestaurantRef, programIds, smsNewsletter, emailNewsletter)
                        )
                    }
                }
                Unit
            }

            13 -> {
                val previous = p1 as LockHolder
                val current = p2 as LockHolder
                val receiver = this.receiver as PinnableNode
                // Uses the same change detection as branch 2 but manages only the pin handle.
                // Gaining acquires the handle captured by PinObserver, and losing releases and
                // clears it.
                if (receiver.P0()) {
                    val focused = (current as BooleanValue).get()
                    if (focused != (previous as BooleanValue).get()) {
                        var pinned: Disposable? = null
                        if (focused) {
                            val ref = Ref.ObjectRef<Any?>()
                            NodeObservers.observeReads(receiver, PinObserver(ref, receiver))
                            val handle = ref.element as Disposable?
                            if (handle != null) {
                                handle.acquire()
                                pinned = handle
                            }
                            receiver.pinnedHandle = pinned
                        } else {
                            receiver.pinnedHandle?.release()
                            receiver.pinnedHandle = null
                        }
                    }
                }
                Unit
            }

            14 -> {
                val collection = p1 as ItemCollection
                val position = (p2 as Number).toInt()
                val receiver = this.receiver as SelectionChecker
                // isDisabled is checked first, so itemAt is never called for a disabled position.
                // The result is both stored in canSelect and returned.
                val selectable = !collection.isDisabled(position) && collection.itemAt(position).isEnabled()
                receiver.canSelect = selectable
                selectable
            }

            15 -> {
                // toInt narrows any Number, so a Long or Double is truncated, not rejected.
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                val receiver = this.receiver as AncvPaymentFragment
                // The pop is requested before onAmountsSelected runs, so the amounts are handed
                // over after leaving this screen.
                NavHostFragment.findNavController(receiver).popBackStack()
                receiver.onAmountsSelected(first, second)
                Unit
            }

            16 -> {
                val target = p1 as GeofencingTarget
                val inclusive = p2 as Boolean
                val receiver = this.receiver as GeofencingOptInFragment
                if (isCurrentDestination(receiver)) {
                    // Navigates to the target's destination while popping back to the opt-in
                    // fragment. inclusive decides whether that fragment is removed too, and -1
                    // leaves all four animations unset.
                    NavHostFragment.findNavController(receiver).navigate(
                        GeofencingDirections.from(target),
                        NavOptions(false, false, R.id.geofencingOptInFragment, inclusive, false, -1, -1, -1, -1)
                    )
                }
                Unit
            }

            else -> {
                // Any id other than 0 to 16 lands here, so its arguments must be a WorkRequest and
                // a continuation.
                val request = p1 as WorkRequest
                val continuation = p2 as Continuation<Any?>
                (this.receiver as WorkScheduler).enqueue(request, continuation)
            }
        }
    }
}

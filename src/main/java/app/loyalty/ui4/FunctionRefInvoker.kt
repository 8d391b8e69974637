/*
 * Runs one action through a function reference bound to a receiver. kind selects one of 29
 * numbered branches or the default, and each branch casts the receiver to the type it needs. It
 * then launches a coroutine, passes a value to an event field, navigates, tracks analytics or
 * updates node states along a layout tree. Kind and receiver must match, since a wrong pairing
 * fails at the cast when invoke runs. Callers such as DalleBexChooserLambda build an instance with
 * reference metadata and a kind, then call it later as a plain Function0.
 */
package app.loyalty.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope
import app.animation.SelectionListFlagged
import app.animation.StateTransitionLambda
import app.navigation2.AnimationBookingDetailsViewModel
import animation.ui.LoadedState
import app.cart3.CartViewModel
import app.cart3.ViewModelStateUpdater
import app.common.launchDataLoad
import app.coroutine.tasks.DeliveryInfoContinuation
import app.coroutine.tasks.HomeSuspendWorker
import app.coroutines2.MultiSuspendLambda
import app.renlato.DalleBexChooserViewModel
import app.renlato.DalleBexLoadSuspendLambda
import app.renlato.DalleBexNavigation
import app.renlato.DalleBexSelectionLambda
import app.renlato.DalleBexViewModel
import app.events.BirthdayAnimationEvent
import app.events.WorkshopAnimationEvent
import app.news2.RestaurantRefViewModel
import app.init.ConsentFormEntry
import app.consent4.ConsentViewModel
import app.loyalty2.GuestActionCoroutine
import app.navigation.NavControllerUtils
import app.navigation7.DeliveryEligibilityLoader
import app.navigation7.Loaded
import app.navigation7.NotificationData
import app.navigation7.RestaurantDetailViewModel
import app.passwordcheck.PasswordCheckViewModel
import app.payment.webflow.PaymentLambda
import app.payment.ui2.PaymentViewModel
import app.setup.StartupActions
import app.state.viewmodel.StateViewModel
import tutorial.TutorialEffectCoroutine
import tutorial.TutorialViewModel
import app.ui3.findNavController
import app.vehicle.BaseVehicleEditFragment
import app.vehicle.add.AddVehicleUiEvent
import app.vehicle.add.AddVehicleViewModel
import app.vehicle.add.VehicleAddedEvent
import com.solraren.android.ComposeModule
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import u3.z_2

/**
 * arity, name, signature and flags go to FunctionReferenceImpl as reference metadata. invoke reads
 * none of them and dispatches only on kind against the bound receiver.
 */
class FunctionRefInvoker(
    arity: Int,
    boundReceiver: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, javaClass, name, signature, flags),
    Function0<Any?> {

    /**
     * Every branch returns Unit except K_COMPOSE_MODULE, which returns the ComposeModule value.
     */
    override fun invoke(): Any? {
        when (kind) {
            K_EAT_TYPE_CHOOSER_CONFIRM -> {
                val vm = receiver as DalleBexChooserViewModel
                // Kinds 0 and 1 launch the same suspend lambda type on the chooser view model;
                // they differ only in its last argument, 2 versus 0.
                vm.launch(DalleBexLoadSuspendLambda(vm, null, 2))
            }
            K_EAT_TYPE_CHOOSER_SHOW -> {
                val vm = receiver as DalleBexChooserViewModel
                vm.launch(DalleBexLoadSuspendLambda(vm, null, 0))
            }
            K_CART_VALIDATE -> {
                val vm = receiver as CartViewModel
                vm.launch(ViewModelStateUpdater(vm, 2))
            }
            K_REFRESH_RESTAURANT -> {
                val vm = receiver as RestaurantRefViewModel
                // This kind launches nothing; it only passes Unit to sharedEvents.i.
                vm.sharedEvents.i(Unit)
            }
            K_HIDE_CHINESE -> {
                val vm = receiver as TutorialViewModel
                // Kinds 4, 5 and 6 all take a TutorialViewModel, and each launches a different
                // coroutine class.
                vm.launch(TutorialEffectCoroutine(vm, null, 1))
            }
            K_HIDE_HALLOWEEN -> {
                val vm = receiver as TutorialViewModel
                vm.launch(HomeSuspendWorker(vm, null, 4))
            }
            K_HIDE_BIRTHDAY -> {
                val vm = receiver as TutorialViewModel
                vm.launch(StateTransitionLambda(vm, null, 2))
            }
            K_COMPOSE_MODULE -> {
                // The receiver is cast to wf.a_2 but not otherwise used. The returned value comes
                // from ti.i_2.c and is cast to ComposeModule.
                return (receiver as wf.a_2).let {
                    ti.i_2.c.value as ComposeModule
                }
            }
            K_CLEAR_FOCUS_EVENT -> {
                // Fields c, d and a of the receiver are read as notify, modifiers and invalidated.
                // The closing calls after both branches run on every path through this kind.
                val evt = receiver as u3.i_2
                val notify = evt.c
                val modifiers = evt.d
                val invalidated = evt.a
                val oldFocusedItem = invalidated.h()
                // A null invalidated.h() takes the scan-only branch. A non-null item gets the
                // ancestor walk only when its P0() is true; otherwise neither branch runs.
                if (oldFocusedItem == null) {
                    // Every node still left in the set becomes inactive.
                    val nodes = modifiers.b
                    val meta = modifiers.a
                    val last = meta.size - 2
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            // meta is read one long at a time, each as eight bytes from the low
                            // end. A byte below 128 at position bit of word idx selects nodes[idx
                            // * 8 + bit].
                            var word = meta[idx]
                            // A word is skipped when every one of its bytes has the top bit set
                            // and the lowest bit clear.
                            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // valid is 8 for each word before last and 7 for word last. With
                                // meta.size 4, last is 2, so words 0 and 1 check eight bytes each,
                                // word 2 checks seven, and the loop ends. With meta.size 1, last
                                // is -1 and nothing is scanned.
                                val valid = 8 - (idx - last).inv().ushr(31)
                                for (bit in 0 until valid) {
                                    if (word and 0xFF < 128) {
                                        (nodes[(idx shl 3) + bit] as u3.g_2)
                                            .a0(z_2.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (valid != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                } else if (oldFocusedItem.P0()) {
                    if (notify.a(oldFocusedItem)) {
                        oldFocusedItem.o1()
                    }
                    val newState = oldFocusedItem.n1()
                    if (!oldFocusedItem.K0().P0()) {
                        l4.a_2.b("visitAncestors called on an unattached node")
                    }
                    // branches counts each visited node whose kind set has bit 1024, counted
                    // before that node is checked. A u3.g_2 accepted by modifiers.a gets newState
                    // while branches is 0 or 1 and z_2.ActiveParent from 2 on, then goes to
                    // modifiers.l. For example, a first counted node gets newState and the next
                    // counted ancestor gets ActiveParent.
                    var branches = 0
                    var node: Modifier.Node? = oldFocusedItem.K0()
                    var coordinator: LayoutNode? = o4.k_2.g(oldFocusedItem)
                    // The walk starts at oldFocusedItem.K0() and follows M0() through the nodes of
                    // each coordinator. It then moves to getParent$ui and restarts at that
                    // parent's nodes e. A coordinator or node whose kind value shares no bit with
                    // 5120 (4096 and 1024) is passed over.
                    while (coordinator != null) {
                        if (ac.a_2.f(coordinator) and 5120 != 0) {
                            var n = node
                            while (n != null) {
                                if (n.`getKindSet$ui`() and 5120 != 0) {
                                    if (n.`getKindSet$ui`() and 1024 != 0) branches++
                                    if (n is u3.g_2 && modifiers.a(n)) {
                                        if (branches <= 1) {
                                            n.a0(newState)
                                        } else {
                                            n.a0(z_2.ActiveParent)
                                        }
                                        modifiers.l(n)
                                    }
                                }
                                n = n.M0()
                            }
                        }
                        coordinator = coordinator.`getParent$ui`()
                        node = coordinator?.`getNodes$ui`()?.e
                    }
                    // This repeats the scan from the null branch over modifiers after the walk,
                    // setting each entry selected by a byte below 128 to z_2.Inactive.
                    val nodes = modifiers.b
                    val meta = modifiers.a
                    val last = meta.size - 2
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            var word = meta[idx]
                            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val valid = 8 - (idx - last).inv().ushr(31)
                                for (bit in 0 until valid) {
                                    if (word and 0xFF < 128) {
                                        (nodes[(idx shl 3) + bit] as u3.g_2)
                                            .a0(z_2.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (valid != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                }
                // invalidated.e() runs when h() is null or invalidated.c.n1() is z_2.Inactive.
                // notify.e(), modifiers.e() and clearing evt.e follow in every case.
                if (invalidated.h() == null || invalidated.c.n1() == z_2.Inactive) {
                    invalidated.e()
                }
                notify.e()
                modifiers.e()
                evt.e = false
            }
            K_CONSENT_ACTION -> {
                (receiver as ConsentViewModel).handleAction()
            }
            K_CONSENT_ACCEPTED -> {
                val vm = receiver as ConsentViewModel
                vm.updateChannel.i(ConsentFormEntry)
            }
            K_REFRESH_BOOKING -> {
                val vm = receiver as AnimationBookingDetailsViewModel
                vm.launch(MultiSuspendLambda(vm, null, 20))
            }
            K_TRACK_FILTERED -> {
                val vm = receiver as AnimationBookingDetailsViewModel
                val current = vm.stateStore.state
                // Only LoadedState is tracked: a Birthday booking sends BirthdayAnimationEvent and
                // a Workshop booking sends WorkshopAnimationEvent. Any other state sends nothing.
                if (current is LoadedState) {
                    val event = when (current.booking.animationType) {
                        is AnimationType.Birthday -> BirthdayAnimationEvent
                        is AnimationType.Workshop -> WorkshopAnimationEvent
                    }
                    vm.analyticsTracker.track(event)
                }
            }
            K_RELOAD_TERRACE -> {
                val vm = receiver as StateViewModel
                vm.launch(StateTransitionLambda(vm, null, 3))
            }
            K_VALIDATE_INFORMATION -> {
                val f = receiver as BaseVehicleEditFragment
                f.onValidateInformation()
            }
            K_LOAD_EAT_TYPE -> {
                val vm = receiver as DalleBexViewModel
                vm.launch(DalleBexSelectionLambda(vm, null))
            }
            K_DISMISS_EAT_TYPE_DIALOG -> {
                (receiver as DalleBexChooserDialogFragment).dismiss()
            }
            K_NAVIGATE_TO_EAT_TYPE_SCREEN -> {
                DalleBexNavigation.navigate(receiver as androidx.fragment.app.Fragment)
            }
            K_SELECTION_LIST_FLAGGED -> {
                val vm = receiver as PasswordCheckViewModel
                vm.launchDataLoad(StartupActions(1), SelectionListFlagged(vm, null))
            }
            // Kind 19 pops the back stack of the fragment's NavController. The literal kind 20 on
            // the same fragment type navigates to navigateToDeleteUserAccount instead.
            K_LOAD_FRAGMENT -> {
                val fragment = receiver as UserInformationFragment
                fragment.findNavController().popBackStack()
            }
            20 -> {
                val fragment = receiver as UserInformationFragment
                NavControllerUtils.navigateTo(
                    R.id.navigateToDeleteUserAccount,
                    fragment.findNavController(),
                )
            }
            K_DO_CONTACT_EAT_TYPE -> {
                val vm = receiver as RestaurantDetailViewModel
                // A state that is not Loaded returns Unit before anything is launched; otherwise
                // the loaded restaurant is passed into the coroutine.
                val loaded = vm.stateStore.state as? Loaded ?: return Unit
                vm.launch(DeliveryInfoContinuation(vm, loaded.restaurant, null, 22))
            }
            K_DO_CONTACT_DELIVERY_INFO -> {
                val vm = receiver as RestaurantDetailViewModel
                vm.launch(NotificationData(vm, true, null))
            }
            // Kinds 23, 24 and 25 launch the same loader on RestaurantDetailViewModel, differing
            // only in the last argument: 0, 1 or 2.
            K_DO_CONTACT_DELIVERY_ELIGIBILITY -> {
                val vm = receiver as RestaurantDetailViewModel
                vm.launch(DeliveryEligibilityLoader(vm, null, 0))
            }
            K_DO_COPY -> {
                val vm = receiver as RestaurantDetailViewModel
                vm.launch(DeliveryEligibilityLoader(vm, null, 1))
            }
            K_DO_PAY -> {
                val vm = receiver as RestaurantDetailViewModel
                vm.launch(DeliveryEligibilityLoader(vm, null, 2))
            }
            K_DO_CLOSE -> {
                val vm = receiver as PaymentViewModel
                vm.launch(PaymentLambda(vm, null, null))
            }
            // Kinds 27 and 28 both pass a value to uiEvents.i on AddVehicleViewModel:
            // AddVehicleUiEvent for 27 and VehicleAddedEvent for 28.
            27 -> {
                (receiver as AddVehicleViewModel).uiEvents.i(AddVehicleUiEvent)
            }
            K_ADD_VEHICLE_VEHICLE_ADDED -> {
                (receiver as AddVehicleViewModel).uiEvents.i(VehicleAddedEvent)
            }
            else -> {
                // Any unmatched kind, including negatives and values from 29 up, expects an
                // AddVehicleViewModel. It hands that model's viewModelScope and a
                // GuestActionCoroutine to aj0.h0_2.s.
                val vm = receiver as AddVehicleViewModel
                aj0.h0_2.s(vm.viewModelScope, null, null, GuestActionCoroutine(vm, null, 20), 3)
            }
        }
        return Unit
    }

    /**
     * Callers pass these values as plain ints; for example, DalleBexChooserLambda passes 1.
     * Renumbering must update those callers.
     */
    companion object {
        private const val K_EAT_TYPE_CHOOSER_CONFIRM = 0
        private const val K_EAT_TYPE_CHOOSER_SHOW = 1
        private const val K_CART_VALIDATE = 2
        private const val K_REFRESH_RESTAURANT = 3
        private const val K_HIDE_CHINESE = 4
        private const val K_HIDE_HALLOWEEN = 5
        private const val K_HIDE_BIRTHDAY = 6
        private const val K_COMPOSE_MODULE = 7
        private const val K_CLEAR_FOCUS_EVENT = 8
        private const val K_CONSENT_ACTION = 9
        private const val K_CONSENT_ACCEPTED = 10
        private const val K_REFRESH_BOOKING = 11
        private const val K_TRACK_FILTERED = 12
        private const val K_RELOAD_TERRACE = 13
        private const val K_VALIDATE_INFORMATION = 14
        private const val K_LOAD_EAT_TYPE = 15
        private const val K_DISMISS_EAT_TYPE_DIALOG = 16
        private const val K_NAVIGATE_TO_EAT_TYPE_SCREEN = 17
        private const val K_SELECTION_LIST_FLAGGED = 18
        private const val K_LOAD_FRAGMENT = 19
        /**
         * No constant is defined for 20 or 27; invoke matches those two as literals.
         */
        private const val K_DO_CONTACT_EAT_TYPE = 21
        private const val K_DO_CONTACT_DELIVERY_INFO = 22
        private const val K_DO_CONTACT_DELIVERY_ELIGIBILITY = 23
        private const val K_DO_COPY = 24
        private const val K_DO_PAY = 25
        private const val K_DO_CLOSE = 26
        private const val K_ADD_VEHICLE_VEHICLE_ADDED = 28
    }
}

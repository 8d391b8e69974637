package app.payment.selection

import androidx.navigation.fragment.NavHostFragment
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode

/**
 * The payment recap's navigation (app.di3.PaymentRecapScreen's parameter): the fragment's holder, which the screen's
 * callbacks call by these names. Written from the compiled forms of the same calls: app.di3.ActionInvoker kinds 4
 * and 6 to 11 and app.effects.actions.CallbackDispatcher kind 11 (each navigates only while the recap is the current
 * destination, as those kinds check).
 */
typealias PaymentRecapNavigation = PaymentRecapFragmentHolder

fun PaymentRecapFragmentHolder.navigateBack() {
    NavHostFragment.findNavController(fragment).popBackStack()
}

fun PaymentRecapFragmentHolder.navigateToValidation() {
    if (fragment.isCurrentDestination()) NavHostFragment.findNavController(fragment).navigate(R.id.navigate_to_validation)
}

fun PaymentRecapFragmentHolder.navigateToGuestPersonalInformation() {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(
            app.di6.NavigateGuestPersonalInformation(
                fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode.EDIT
            )
        )
    }
}

fun PaymentRecapFragmentHolder.navigateToGuestVehicleUpdate() {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(
            app.di6.NavigateToAddVehicleDetail(fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode.GUEST_ORDER_EDIT)
        )
    }
}

fun PaymentRecapFragmentHolder.navigateToVehicleAdding() {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(
            app.di6.NavigateToAddVehicleDetail(fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode.AUTHENTICATED_ORDER_ADDING)
        )
    }
}

fun PaymentRecapFragmentHolder.navigateToLegalMentions() {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(
            app.di6.NavigateToLegalDetail(fr.rallelix.mcdplus.domain.contentstack.ColdContentType.CGV_CC_AND_DELIVERY.entryId)
        )
    }
}

// ActionInvoker kind 11: the holiday vouchers' payment (job 46, the main graph's ancvPaymentFragment).
fun PaymentRecapFragmentHolder.navigateToAncvPayment() {
    if (fragment.isCurrentDestination()) NavHostFragment.findNavController(fragment).navigate(R.id.navigate_to_ancv_payment)
}

/**
 * app.ui.input.SwitchLambda kind 12 (left out): the CVV screen for the main (false) or the supplementary (true)
 * instrument, while the recap is the current destination. Not written: its listener for the CVV screen's
 * "PaymentCompleteInformationErrorKey" result, whose handler (PaymentViewModel.displayCvvError) exists nowhere.
 */
fun PaymentRecapFragmentHolder.navigateToCompletePaymentInformation(isSupplementary: Boolean) {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(NavigateToCompletePaymentInformation(isSupplementary))
    }
}

fun PaymentRecapFragmentHolder.navigateToPaymentUpdate(instrument: PaymentInstrument?, isDefault: Boolean) {
    if (fragment.isCurrentDestination()) {
        NavHostFragment.findNavController(fragment).navigate(
            ChoosePaymentMethodDirections(instrument, OrderPaymentSelectionFragmentMode.PAY_EDIT, isDefault)
        )
    }
}

/**
 * The recap's one-shot events, as PaymentRecapContent routes them (written from that `when`). They reach it through
 * app.events2.RememberEventState, whose callback (EventCallback kind 0) takes each event as a catalog.CatalogItem,
 * the marker of the screens' one-off effects: Pay's event threw ClassCastException there before.
 */
sealed class PaymentRecapEvent : catalog.CatalogItem {
    object NavigateToValidation : PaymentRecapEvent()
    data class PaymentSelected(val instrument: PaymentInstrument) : PaymentRecapEvent()
    object NavigateToLegalMentions : PaymentRecapEvent()
    data class NavigateToPaymentUpdate(val instrument: PaymentInstrument?, val isDefault: Boolean) : PaymentRecapEvent()
    object NavigateToAncvPayment : PaymentRecapEvent()
    object NavigateToGuestPersonalInformation : PaymentRecapEvent()
    object NavigateToGuestVehicleUpdate : PaymentRecapEvent()
    object NavigateToVehicleAdding : PaymentRecapEvent()
}

/** The recap's state when its order could not be read (PaymentRecapBody shows the error content for it). */
object PaymentSelectionError : PaymentViewState()

package app.placeholder

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationMode
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.di6.NavigateGuestPersonalInformation
import app.di6.NavigateGuestPhoneNumberVerification
import app.di6.NavigateToAddVehicleDetail
import app.di6.NavigateToGeofencingOptIn
import app.payment.selection.ChoosePaymentMethodDirections
import ui.order.navigation.NavigateToPods

/**
 * The when has no else, so every ReservedBase subtype needs a direction here or the expression
 * fails to compile.
 */
fun ReservedBase.toNavDirection(): NavDirections {
    return when (this) {
        is AnimationBookingDetailsLayout -> ActionOnlyNavDirections(R.id.navigate_to_marketing_operations)
        // The pod choice screen's directions, with no pod picked from a tutorial.
        is AuthRepository -> NavigateToPods(podFromTutorial = null)
        is GeofencingOptIn -> NavigateToGeofencingOptIn(
            if (alternativePod != null) {
                GeofencingOptInType.NewOrderType.NewOrderWithAlternativePod(
                    selectedPod = selectedPod,
                    alternativePod = alternativePod,
                )
            } else {
                GeofencingOptInType.NewOrderType.NewOrder(selectedPod)
            },
        )

        is InitialState -> ActionOnlyNavDirections(R.id.navigateToVehicleChoice)
        is CheckoutJob -> NavigateToAddVehicleDetail(mode = AddVehicleMode.GUEST_ORDER_ADDING)
        is GuestPersonalInformation -> NavigateGuestPersonalInformation(
            mode = GuestPersonalInformationMode.ADD,
        )

        is GuestPhoneNumberVerification -> NavigateGuestPhoneNumberVerification(
            phoneNumber = phoneNumber,
            mode = GuestPhoneNumberVerificationMode.NEW,
        )

        // The order payment selection screen's directions: no instrument chosen yet, and not a
        // supplementary payment (the screen's own value when the flag is absent).
        is ActionInfo -> ChoosePaymentMethodDirections(
            selectedPaymentInstrument = null,
            paymentSelectionMode = OrderPaymentSelectionFragmentMode.PAY_ADD,
            isSupplementary = false,
        )

        is NotificationData -> ActionOnlyNavDirections(R.id.navigate_to_paymentRecap)
        // ReservedBase is a plain Java base here, not a sealed class, so Kotlin asks for an else;
        // every step type is mapped above.
        else -> throw IllegalArgumentException("No direction for the order step $this")
    }
}

/**
 * Maps the step to its direction and hands it, with the optional navOptions, to the controller.
 */
fun NavController.navigateToStep(step: ReservedBase, navOptions: NavOptions? = null) {
    val direction = step.toNavDirection()
    navigate(direction, navOptions)
}

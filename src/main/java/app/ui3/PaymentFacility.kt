/*
 * Chooses the payment error content shown inside PaymentSelectionScreen, and converts facility
 * DTOs into NationalFacility values. PaymentErrorScreen forwards its navigation callbacks
 * unchanged, passes an empty string as the second argument, and fills the screen's content slot
 * according to the error type. Each error button calls into PaymentMethodViewModel rather than
 * into the navigation lambdas.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.data.restaurant.FacilityViewDto
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import app.payment.viewmodel.PaymentMethodViewModel
import app.loyalty.preview.PaymentSelectionScreen

@Composable
fun PaymentErrorScreen(
    type: PaymentErrorType?,
    viewModel: PaymentMethodViewModel,
    navigateBack: () -> Unit,
    navigateToCVVRequest: () -> Unit,
    navigateToPaymentValidation: () -> Unit,
    navigateToPaymentInstrumentChoice: (String?) -> Unit,
    onCancellationError: () -> Unit
) {
    PaymentSelectionScreen(viewModel, "", navigateBack, navigateToCVVRequest, navigateToPaymentValidation, navigateToPaymentInstrumentChoice, onCancellationError) {
        when (type) {
            // Expired and lost-or-stolen cards share one screen layout and the add-card action,
            // differing only in subtitle and description.
            PaymentErrorType.EXPIRED_PAYMENT_INSTRUMENT -> {
                EchecPaiementCarteAnnuleeScreen(
                    title = stringResource(R.string.payment_settings_payment_methods),
                    subtitle = stringResource(R.string.payment_blocking_error_card_expired_subtitle),
                    description = stringResource(R.string.payment_blocking_error_card_expired_content),
                    buttonText = stringResource(R.string.payment_blocking_error_add_card_button),
                    buttonAction = { viewModel.addCard() },
                    onBackClick = { viewModel.onBackClicked() }
                )
            }
            // A cancelled transaction offers paying again through onPayNowClicked, whereas a
            // general failure only goes back.
            PaymentErrorType.CANCELLED_TRANSACTION -> {
                EchecPaiementScreen(stringResource(R.string.payment_drawer_blocking_cancelled_error_title))
                { viewModel.onPayNowClicked() }
            }
            PaymentErrorType.GENERAL_FAILURE -> {
                EchecPaiementScreen(stringResource(R.string.loyalty_payment_unavailable_error_title))
                { viewModel.onBackClicked() }
            }
            PaymentErrorType.LOST_OR_STOLEN_CARD -> {
                EchecPaiementCarteAnnuleeScreen(
                    title = stringResource(R.string.payment_settings_payment_methods),
                    subtitle = stringResource(R.string.payment_blocking_error_card_removed_title),
                    description = stringResource(R.string.payment_blocking_error_card_removed_content),
                    buttonText = stringResource(R.string.payment_blocking_error_add_card_button),
                    buttonAction = { viewModel.addCard() },
                    onBackClick = { viewModel.onBackClicked() }
                )
            }
            // An ineligible card method leads back to the menu, with back navigation handled
            // separately.
            PaymentErrorType.UNAVAILABLE_CARD_PAYMENT -> {
                EchecPaiementRegulationNationaleScreen(
                    titre = stringResource(R.string.payment_blocking_error_payment_method_not_eligible_title),
                    buttonAction = { viewModel.onBackToMenuClicked() },
                    onBackClick = { viewModel.onBackClicked() }
                )
            }
            // A null type renders nothing inside the payment screen.
            null -> {}
        }
    }
}

/**
 * ref and label are copied, and the two boolean flags are fixed at false and true for every
 * converted facility.
 */
fun FacilityViewDto.toNationalFacility() =
    NationalFacility(ref, label, false, true)

/**
 * Keeps the input order and size, so an empty list gives an empty list.
 */
fun List<FacilityViewDto>.toNationalFacilities() =
    map { item -> item.toNationalFacility() }

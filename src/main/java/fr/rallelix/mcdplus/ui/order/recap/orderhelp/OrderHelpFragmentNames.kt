package fr.rallelix.mcdplus.ui.order.recap.orderhelp

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.navigation5.NavigateToQrCodeFragment
import app.navigation5.NavigateToTutorialShipping
import app.navigation5.OrderHelpRepository
import app.navigation5.PaymentViewModel
import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/*
 * The order help fragment's navigation (its Screen's three callbacks) as the compiled lambdas route it
 * (app.ui4.ViewEventHandler kinds 19 and 20), and the help's Koin module.
 */

/** The pick-up point's tutorial (navigateToTutorialShipping). */
fun OrderHelpFragment.navigateToTutorial(type: TutorialType) =
    findNavController().navigate(NavigateToTutorialShipping(type))

/** The order's QR code screen; a missing number or key becomes an empty string. */
fun OrderHelpFragment.navigateToQrCode(info: QrCodeOrderInfo) = findNavController().navigate(
    with(info) { NavigateToQrCodeFragment(urlQrCode, orderNumber.orEmpty(), securityKey.orEmpty()) }
)

/** Back to the order recap. */
fun OrderHelpFragment.navigateBack() {
    findNavController().navigateUp()
}

/** The order help (job 50): its view model (the SavedStateHandle of the fragment's arguments) and repository. */
val orderHelpModule = module {
    factory { OrderHelpRepository(get(), get()) }
    viewModel { params -> PaymentViewModel(params.get<SavedStateHandle>(), get(), get()) }
}

package fr.rallelix.mcdplus.ui.delivery.cgu

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.delivery.cgu.DeliveryCguBottomSheetFragmentArgs
import app.delivery.cgu.DeliveryCguViewModel
import com.md.mcdonalds.gomcdo.R
import components.CardDialog
import app.base.BaseUiEvent as UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.register.StatefulComposeDialog

class DeliveryCguBottomSheetFragment : StatefulComposeDialog() {

    val args by navArgs<DeliveryCguBottomSheetFragmentArgs>()

    /**
     * Stays true unless confirm is tapped, so every other way this dialog is destroyed also
     * reports false to the listener.
     */
    private var shouldSendResult = true

    /**
     * The view model is built from the navigation arguments, so they must be readable before it is
     * first used.
     */
    override val viewModel by viewModel<DeliveryCguViewModel> {
        parametersOf(args.firstTimeFlag, args.phoneNumber)
    }

    override fun onEvent(event: UiEvent) {}

    /**
     * Confirm clears the flag before navigating, so leaving through confirm sends no result from
     * here.
     */
    override fun onDestroy() {
        if (shouldSendResult) {
            setFragmentResult(
                "DELIVERY_CGU_REQUEST_KEY",
                bundleOf("DELIVERY_CGU_REQUEST_RESULT" to false)
            )
        }
        super.onDestroy()
    }

    @Composable
    override fun Screen() {
        CardDialog(
            onDismissRequest = ::dismiss
        ) {
            DeliveryCguContent(
                firstTimeFlag = args.firstTimeFlag,
                onConfirmClick = {
                    shouldSendResult = false
                    findNavController().navigate(
                        directions = DeliveryCguBottomSheetFragmentDirections.actionDeliveryCguSheetToDeliveryLanding(),
                        navOptions = navOptions {
                            // Removes the onboarding destination and everything above it, this
                            // sheet included, so back from the delivery landing does not reopen
                            // them.
                            popUpTo(R.id.onboarding) {
                                inclusive = true
                            }
                        }
                    )
                },
                onLaterClick = {
                    setFragmentResult(
                        "DELIVERY_CGU_REQUEST_KEY",
                        bundleOf("DELIVERY_CGU_REQUEST_RESULT" to true)
                    )
                    findNavController().popBackStack()
                }
            )
        }
    }
}

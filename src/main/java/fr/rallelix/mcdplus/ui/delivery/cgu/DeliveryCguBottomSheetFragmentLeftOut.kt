// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryCguBottomSheetFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines edited while it waited to come in
// (events.UiEvent, the args' visibility); and the body of another sheet (an onboarding delivery prompt) that the
// first commit's file held: its view model parameters (args.firstTimeFlag, args.phoneNumber: the args hold only
// deliveryCgu) and its content (DeliveryCguContent, DeliveryCguBottomSheetFragmentDirections'
// actionDeliveryCguSheetToDeliveryLanding and R.id.onboarding exist nowhere). The sheet that
// navigate_to_delivery_cgu opens shows the terms (app.delivery.cgu.CguBottomSheet) in their place. The commits that
// changed the file give the proof for each: 15e00707, afac9146, and this one's.
package fr.rallelix.mcdplus.ui.delivery.cgu
import events.UiEvent
import androidx.navigation.navOptions
class DeliveryCguBottomSheetFragment : StatefulComposeDialog() {
    private val args by navArgs<DeliveryCguBottomSheetFragmentArgs>()
    /**
     * The view model is built from the navigation arguments, so they must be readable before it is
     * first used.
     */
    override val viewModel by viewModel<DeliveryCguViewModel> {
        parametersOf(args.firstTimeFlag, args.phoneNumber)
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

package fr.rallelix.mcdplus.ui.delivery.cgu

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.delivery.cgu.DeliveryCguBottomSheetFragmentArgs
import app.delivery.cgu.DeliveryCguViewModel
import com.md.mcdonalds.gomcdo.R
import androidx.core.text.HtmlCompat
import app.compose.collectStateAndEvents
import app.delivery.cgu.CguBottomSheet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import components.CardDialog
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import app.base.BaseUiEvent as UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.register.StatefulComposeDialog

class DeliveryCguBottomSheetFragment : StatefulComposeDialog() {

    val args by navArgs<DeliveryCguBottomSheetFragmentArgs>()

    /**
     * Stays true unless confirm is tapped, so every other way this dialog is destroyed, other than
     * a configuration change, also reports false to the listener.
     */
    private var shouldSendResult = true

    override val viewModel by viewModel<DeliveryCguViewModel> {
        // The sheet's view model takes no parameters (its one slot, the delivery interactor, comes from Koin).
        parametersOf()
    }

    override fun onEvent(event: UiEvent) {}

    /**
     * Confirm clears the flag before navigating, so leaving through confirm sends no result from
     * here.
     */
    override fun onDestroy() {
        if (shouldSendResult && activity?.isChangingConfigurations != true) {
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
            CguBottomSheet(
                viewModel = viewModel,
                events = collectStateAndEvents(viewModel).second,
                deliveryCgu = args.deliveryCgu,
                navigateToCguView = ::showCguContent,
                onConfirmation = {
                    // The terms are accepted: the caller is told once, with true (see onDestroy).
                    shouldSendResult = false
                    setFragmentResult(
                        "DELIVERY_CGU_REQUEST_KEY",
                        bundleOf("DELIVERY_CGU_REQUEST_RESULT" to true)
                    )
                    findNavController().popBackStack()
                }
            )
        }
    }

    /**
     * The terms link's answer for terms that the backend gave as text: the text is shown in a dialog over the
     * sheet. Written: nothing held this step (the content sheet that DeliveryCguHelper.showContentSheet opens is
     * another area's destination, not in the graph); inferred from DeliveryCguAction kind 0, which hands the text on.
     */
    private fun showCguContent(deliveryCgu: DeliveryCgu) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(HtmlCompat.fromHtml(deliveryCgu.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
            .setPositiveButton(R.string.close, null)
            .show()
    }
}

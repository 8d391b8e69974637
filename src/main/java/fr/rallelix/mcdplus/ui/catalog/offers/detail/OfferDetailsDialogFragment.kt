/*
 * Shows an offer's details in a dialog and always answers the opener under
 * "OFFER_DETAILS_DIALOG_REQUEST_KEY" with a boolean. A true answer comes from an OfferAddedToCart
 * event, and the Compose content can send either answer. If the dialog goes away without
 * answering, for example on a back press, onDestroy sends false, unless the activity is only
 * changing configuration and the dialog will be recreated.
 */
package fr.rallelix.mcdplus.ui.catalog.offers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.OfferDetailsScreenShown
import composeui.setThemedContent
import dialogs.ComposeDialogFragmentBase
import fr.rallelix.mcdplus.databinding.DialogOfferDetailsBinding
import offer.details.OfferDetailsDialogFragmentArgs
import offerdetailsmodel.OfferAddedToCart
import offerdetailsmodel.OfferDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.observeEvents
import app.ui.FragmentViewBindingDelegate

class OfferDetailsDialogFragment : ComposeDialogFragmentBase() {

    private val binding by FragmentViewBindingDelegate(DialogOfferDetailsBinding::class.java, this)

    /**
     * Navigation arguments; only productOffer is read from them.
     */
    private val detailsViewModel by navArgs<OfferDetailsDialogFragmentArgs>()

    val eventsViewModel: OfferDetailsViewModel by viewModel()

    /**
     * Stays true until setResult runs; onDestroy sends the fallback false only while it is still
     * true.
     */
    private var resultPending = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DialogOfferDetailsBinding.inflate(inflater, container, false).root

    override fun onDestroy() {
        // A configuration change recreates the dialog, so no answer is sent then; any other
        // destruction without an answer reports false.
        if (resultPending && activity?.isChangingConfigurations != true) {
            setFragmentResult(
                "OFFER_DETAILS_DIALOG_REQUEST_KEY",
                bundleOf("OFFER_DETAILS_DIALOG_RESULT" to false)
            )
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        eventsViewModel.eventTracker.applyBdd(OfferDetailsScreenShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productOffer = detailsViewModel.productOffer
        binding.container.setThemedContent {
            // Passing setResult lets the content close the dialog with either answer.
            OfferDetailsDialogContent(productOffer, ::setResult)
        }
        viewLifecycleOwner.observeEvents(eventsViewModel) { event ->
            if (event is OfferAddedToCart) setResult(true)
        }
    }

    fun setResult(result: Boolean) {
        // Cleared before the pop, so the onDestroy that the pop leads to does not send a second,
        // false answer.
        this@OfferDetailsDialogFragment.resultPending = false
        // Popped first: the listener's screen acts on the answer at once (the home's events) and only while it is
        // the current destination again.
        findNavController().popBackStack()
        setFragmentResult(
            "OFFER_DETAILS_DIALOG_REQUEST_KEY",
            bundleOf("OFFER_DETAILS_DIALOG_RESULT" to result)
        )
    }
}

/*
 * Shows one offer in a bottom sheet and reports a yes/no answer to whoever listens under
 * OFFER_DETAILS_DIALOG_REQUEST_KEY. The offer comes from the navigation arguments and fills the
 * label, the HTML legal notice and the picture. The OK button reports true and the close button
 * reports false. The shouldSendResult flag links dismissWithResult to onDestroy, so a sheet closed
 * any other way still reports false once.
 */
package fr.rallelix.mcdplus.ui.catalog.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsHub

import app.restaurants.ui.RestaurantStatus

import app.ui.insets.ViewHelpers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.bumptech.glide.c_2
import com.squareup.picasso.Picasso

import app.offer.detail.OfferDetailsScreen

import fr.rallelix.mcdplus.databinding.DialogOfferDetailsBinding

import org.koin.android.ext.android.inject

import app.ui.FragmentViewBindingDelegate

class OfferDetailsDialogFragment : BottomSheetDialogFragment() {
    /**
     * Stays true until a button is pressed, which lets onDestroy tell an unanswered close from one
     * that has already posted its result.
     */
    private var shouldSendResult: Boolean = true

    /**
     * The navigation arguments hold the offer, and onViewCreated reads every displayed value from
     * its offer field.
     */
    private val offerViewModel: RestaurantStatus by navArgs()
    private val binding: DialogOfferDetailsBinding by FragmentViewBindingDelegate(DialogOfferDetailsBinding::class.java, this)
    private val analyticsHub: AnalyticsHub by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
            ): View {
        return DialogOfferDetailsBinding.inflate(inflater, container, false).root
    }

    override fun onDestroy() {
        // Any close that skipped dismissWithResult, other than a configuration change, reports
        // false under the same request key.
        if (shouldSendResult && activity?.isChangingConfigurations != true) {
            setFragmentResult(
                OFFER_DETAILS_DIALOG_REQUEST_KEY,
                c_2.B(OFFER_DETAILS_DIALOG_RESULT_KEY to false),
                )
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to the sheet logs the
        // screen again.
        analyticsHub.trackScreen(OfferDetailsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewHelpers.addSystemBarsMargins(binding.okButton, false, false, false, true, 23)

        val offer = offerViewModel.offer
        binding.offerLabel.text = offer.label
        // The legal notice arrives as HTML, and compact mode puts a single line break between
        // block elements.
        binding.legalNotice.text = HtmlCompat.fromHtml(offer.legalNotice, FROM_HTML_MODE_COMPACT)
        // Closing still posts a result, false, so listeners get an answer without waiting for
        // onDestroy.
        binding.closeButton.setOnClickListener {
            dismissWithResult(sendResult = false)
        }
        binding.okButton.setOnClickListener {
            dismissWithResult(sendResult = true)
        }
        Picasso.get()
            .load(offer.pictureUrl)
            .into(binding.offerIllustration)
    }

    private fun dismissWithResult(
        sendResult: Boolean,
    ) {
        // This is cleared before the result is posted, so onDestroy never sends a second, false
        // result after an explicit one.
        shouldSendResult = false
        setFragmentResult(
            OFFER_DETAILS_DIALOG_REQUEST_KEY,
            c_2.B(OFFER_DETAILS_DIALOG_RESULT_KEY to sendResult),
            )
        com.bumptech.glide.d_2
            .b0(this)
            .x()
    }

    companion object {
        /**
         * Listeners register with this key and read the boolean stored under the result key, which
         * is true only after OK.
         */
        const val OFFER_DETAILS_DIALOG_REQUEST_KEY = "OFFER_DETAILS_DIALOG_REQUEST_KEY"
        const val OFFER_DETAILS_DIALOG_RESULT_KEY = "OFFER_DETAILS_DIALOG_RESULT"
    }
}

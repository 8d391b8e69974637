package fr.rallelix.mcdplus.sips.paypal

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.Fragment

import callbacks.PaypalWebViewCallback
import app.payment.webflow.BackPressedCallback
import app.payment.webflow.PaymentResultViewModel
import webflow.ViewWrapper
import app.ui.applyDarkMode
import app.ui3.observeState

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.md.mcdonalds.gomcdo.R

import logging.Logger

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import androidx.core.view.ViewCompat

import java.util.concurrent.atomic.AtomicBoolean

class PaypalWebViewFragment : Fragment(R.layout.fragment_paypal_webview) {

    /**
     * Koin's view model lookup, kept in this fragment's own view model store (as the ACS screen's); its one
     * parameter is the screen's start intent (the page and the result url PaymentService puts in it).
     */
    val viewsModel: PaymentResultViewModel by viewModel(parameters = { parametersOf(requireActivity().intent) })

    // Ensures the quit result is reported only once when the fragment is destroyed.
    @JvmField
    val cancelledOnce = AtomicBoolean(false)

    override fun onDestroy() {
        // This runs before super.onDestroy. The flag sends the log and USER_QUIT at most once, and
        // setting it true beforehand suppresses both.
        if (activity?.isChangingConfigurations != true && !cancelledOnce.getAndSet(true)) {
            Logger.e("Error during Paypal payment")
            PaymentResultViewModel.publishResult("USER_QUIT")
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as WebView).applyDarkMode()

        observeState(viewLifecycleOwner, viewsModel, PaypalWebViewCallback(this, 5))

        // Bound to the view lifecycle, so the callback is removed with the view and not stacked on
        // re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressedCallback(ViewWrapper(view, 0), this, 0))
    }
}

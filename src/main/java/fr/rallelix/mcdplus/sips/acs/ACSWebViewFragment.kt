package fr.rallelix.mcdplus.sips.acs

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.Fragment

import app.payment.webflow.BackPressedCallback
import webflow.ViewWrapper
import app.ui.applyDarkMode
import app.ui3.observeState

import com.md.mcdonalds.gomcdo.R

import permission.ui.PermissionFunction0

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

import app.payment.acs.ACSWebViewCallback
import app.payment.acs.AcsPaymentViewModel

import java.util.concurrent.atomic.AtomicBoolean

class ACSWebViewFragment : Fragment(R.layout.fragment_acs_webview) {

    /**
     * No synchronization is used; this is only read from lifecycle callbacks, which run on the
     * main thread.
     *
     * Koin's view model lookup, kept in this fragment's own view model store (Koin's default owner); its
     * parameters are the ones read from the screen's start intent.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: AcsPaymentViewModel by viewModel(
        parameters = PermissionFunction0(this, 2) as ParametersDefinition
    )

    // Ensures the cancellation is reported only once when the fragment is destroyed.
    @JvmField
    val cancelledOnce = AtomicBoolean(false)

    override fun onDestroy() {
        super.onDestroy()

        // getAndSet makes this report fire once per instance. Setting the flag to true beforehand
        // suppresses it. If no view was ever created, this is the first access and builds the view
        // model.
        if (activity?.isChangingConfigurations != true && !cancelledOnce.getAndSet(true)) {
            viewModel.resultSink.emit("PAYMENT_CANCELLATION")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as WebView).applyDarkMode()

        observeState(viewLifecycleOwner, viewModel, ACSWebViewCallback(this))

        // Bound to the view lifecycle, so the callback is removed with the view and not stacked on
        // re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressedCallback(ViewWrapper(view, 2), this, 2))
    }
}

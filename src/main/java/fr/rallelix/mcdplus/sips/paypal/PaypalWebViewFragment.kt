package fr.rallelix.mcdplus.sips.paypal

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.Fragment

import callbacks.PaypalWebViewCallback
import app.compose.screens.CompositeHandler
import app.compose.screens.FragmentLazyInitializer
import app.navigation2.DispatchSuspendLambda
import app.payment.webflow.BackPressedCallback
import webflow.PaymentResultCallback
import app.payment.webflow.PaymentResultViewModel
import app.payment.webflow.ViewModelFactory
import webflow.ViewWrapper
import app.ui.applyDarkMode
import app.ui3.observeState

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.md.mcdonalds.gomcdo.R

import logging.Logger

import kotlin.LazyThreadSafetyMode

import androidx.core.view.ViewCompat

import java.util.concurrent.atomic.AtomicBoolean

class PaypalWebViewFragment : Fragment(R.layout.fragment_paypal_webview) {

    private val viewsModel: PaymentResultViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(0, this,
            FragmentLazyInitializer(this, 1),
            PaymentResultCallback(this, 0))
    )

    // Ensures the quit result is reported only once when the fragment is destroyed.
    @JvmField
    val cancelledOnce = AtomicBoolean(false)

    override fun onDestroy() {
        // This runs before super.onDestroy. The flag sends the log and USER_QUIT at most once, and
        // setting it true beforehand suppresses both.
        if (!cancelledOnce.getAndSet(true)) {
            Logger.e("Error during Paypal payment")
            PaymentResultViewModel.publishResult("USER_QUIT")
        }

        super.onDestroy()

        // This is launched on AppScope rather than the fragment's scope, so the destroy does not
        // cancel it.
        // coroutines.AppScope in the first commit: read as kotlinx's GlobalScope (inferred).
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(block = DispatchSuspendLambda(2, 3, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as WebView).applyDarkMode()

        ViewCompat.setOnApplyWindowInsetsListener(view, CompositeHandler(1))

        observeState(viewLifecycleOwner, viewsModel, PaypalWebViewCallback(this, 5))

        // Bound to the view lifecycle, so the callback is removed with the view and not stacked on
        // re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressedCallback(ViewWrapper(view, 0), this, 0))
    }
}

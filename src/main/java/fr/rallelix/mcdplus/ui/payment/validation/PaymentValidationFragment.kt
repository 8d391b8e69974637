/*
 * Shows the payment validation screen and turns each UiState from CheckoutPaymentViewModel into a
 * navigation or an alert. onViewCreated subscribes handleEvent to the view model. Success and
 * redirect events navigate only while this fragment is still the current destination. Most error
 * events pop this screen and then show an alert through showEventMessage, with a generic title and
 * button used as defaults.
 */
package fr.rallelix.mcdplus.ui.payment.validation

import alert.AlertData
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.doOnPreDraw
import androidx.navigation.ActionOnlyNavDirections
import com.md.mcdonalds.gomcdo.R
import components.SectionTitle
import components.formatPrice
import dialogs.showEventMessage
import events.UiState
import androidx.navigation.fragment.findNavController
import app.ui3.isCurrentDestination
import extensions.messageResId
import extensions.observeFragmentState
import androidx.compose.ui.res.stringResource
import app.register.StatefulComposeFragment
import java.util.concurrent.TimeUnit
import app.payment.voucher.dorneVexNameRes
import mealvoucheraccount.toNavArgType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BackPressCallback
import app.base.BackToCart
import app.base.CheckoutPaymentViewModel
import app.base.ZenvarelInsufficientBalance
import app.base.FatalSupplementaryPaymentError
import paymentvalidation.InjectionError
import app.base.DorneVexDisconnectedAccountError
import app.base.NavigateToCartAction
import app.base.NavigateToDorneVexAccountLogin
import app.base.NavigateToOrderAction
import app.base.NavigateToOrderRecap
import app.base.NavigateToSupplementaryPaymentRetryAction
import app.base.NavigateToSupplementaryPaymentRetryError
import app.base.PaymentError
import paymentvalidation.SessionExpiredError
import paymentvalidation.getMessageResId
import paymentvalidation.getTitleResId
import com.google.android.material.transition.MaterialSharedAxis
import app.viewmodel.BaseViewModel

class PaymentValidationFragment : StatefulComposeFragment(false) {

    /**
     * The Koin view model is created lazily and scoped to this fragment; the override supplies it
     * to the stateful base class.
     */
    override val viewModel: CheckoutPaymentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val animationDuration = 2

        // Enter and exit use forward = true, while reenter and return use false, so back
        // navigation plays the motion in reverse.
        enterTransition = MaterialSharedAxis(animationDuration, true)
        exitTransition = MaterialSharedAxis(animationDuration, true)
        reenterTransition = MaterialSharedAxis(animationDuration, false)
        returnTransition = MaterialSharedAxis(animationDuration, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits at most one second. doOnPreDraw starts it as soon as the
        // first frame is about to draw, so the timeout matters only if drawing is delayed.
        postponeEnterTransition(1, TimeUnit.SECONDS)
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(true),
        )

        observeFragmentState(
            viewModel,
            ::handleEvent,
        )
    }

    /**
     * The when is a statement without an else branch, so any UiState not listed here is ignored.
     */
    override fun handleEvent(event: UiState) {
        when (event) {
            is NavigateToOrderRecap -> {
                // This guard stops a late or repeated event from navigating after the destination
                // has already changed.
                if (isCurrentDestination()) {
                    findNavController().navigate(NavigateToOrderAction(event.orderId))
                }
            }

            is SessionExpiredError -> {
                val errorMessage = getString(messageResId(event))
                showErrorAndPop(
                    message = errorMessage,
                )
            }

            is InjectionError -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_home))

                // Result is not used here.
                isCurrentDestination()
                // After navigating home, an alert is shown with its own title, text and continue
                // label in place of the generic defaults.
                showAlert(
                    title = getString(R.string.injection_failed_title),
                    message = getString(R.string.injection_failed_content),
                    buttonText = getString(R.string.all_continue),
                )
            }

            is BackToCart -> {
                // The nav action takes the missing products as an array, so the list is converted
                // first.
                findNavController().navigate(
                    NavigateToCartAction(
                        event.missingProducts.toTypedArray(),
                    ),
                )
            }

            is ZenvarelInsufficientBalance -> {
                // The format arguments are the balance, the provider name and the minimum amount,
                // in that order.
                showErrorAndPop(
                    title = getString(R.string.meal_voucher_insufficient_amount_title),
                    message = getString(
                        R.string.zenvarel_insufficient_amount_description,
                        event.balance.formatPrice(),
                        getString(event.type.dorneVexNameRes()),
                        event.minAmount.formatPrice(),
                    ),
                )
            }

            is PaymentError -> {
                // The title and message resources are looked up from the error type, with generic
                // resource ids passed as the fallbacks.
                val stringResId = getTitleResId(
                    event.type,
                    R.string.error_generic_title,
                )
                val errorTitle = getString(stringResId)
                val messageResId = getMessageResId(
                    event.type,
                    R.string.payment_error_generic,
                )
                val errorMessage = getString(messageResId)
                showErrorAndPop(
                    title = errorTitle,
                    message = errorMessage,
                )
            }

            is NavigateToSupplementaryPaymentRetryError -> {
                val paymentErrorType = event.type
                // The retry screen opens only when this fragment is still current, and it receives
                // the failed payment type.
                if (isCurrentDestination()) {
                    val action =
                        NavigateToSupplementaryPaymentRetryAction(paymentErrorType)
                    findNavController().navigate(action)
                }
            }

            is DorneVexDisconnectedAccountError -> {
                val provider = event.type
                // The provider is converted to the navigation argument type before the login
                // screen is opened.
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        NavigateToDorneVexAccountLogin(toNavArgType(provider)),
                    )
                }
            }
        }
    }

    /**
     * The pop happens only while this screen is current, but the alert is always shown. A null
     * title and a null button label fall back to the defaults in showAlert.
     */
    private fun PaymentValidationFragment.showErrorAndPop(title: String? = null, message: String) {
        if (isCurrentDestination()) {
            findNavController().popBackStack()
        }
        showAlert(title = title, message = message, buttonText = null)
    }

    /**
     * A null title becomes error_generic_title and a null button becomes all_continue. The message
     * is passed on as given, and the icon is always ic_alert.
     */
    fun showAlert(title: String?, message: String?, buttonText: String?) {
        showEventMessage(
            this,
            AlertData(
                title ?: getString(R.string.error_generic_title),
                message,
                buttonText ?: getString(R.string.all_continue),
                R.drawable.ic_alert,
            ),
        )
    }

    @Composable
    override fun Screen() {
        // The UI is only a section title, because results reach this fragment as events rather
        // than as screen content.
        SectionTitle(stringResource(R.string.payment_validation_title))
    }

}

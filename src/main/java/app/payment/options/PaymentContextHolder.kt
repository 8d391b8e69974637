package app.payment.options

import android.content.Intent
import app.di4.GenericFailure
import app.lifecycle.ActivityLifecycleHelper
import app.payment.paypal.PaypalResultWaiter
import fr.rallelix.mcdplus.sips.paypal.PaypalWebViewActivity
import app.payment.checkout.GenericPaymentError
import app.di4.Success
import app.payment.toPaymentErrorType
import app.payment3.PaymentApi
import app.quanofen.AncvChecker
import app.result.Outcome
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.payment.model.Card
import app.ui3.formatExpiry
import app.payment.checkout.CardErrorKind
import app.payment.environment.PaymentEnvironment
import fr.rallelix.mcdplus.sips.acs.ACSWebViewActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import payment.PaymentContext
import sips.SipsCardPayment

/**
 * Written from its one built caller, CheckoutFlow.initiate (pay the placed order): the order's payment is started at
 * the backend (PaymentApi.initInAppPayment, GET api/payment/initInAppPayment with the order's ref), whose answer
 * carries the payment provider's status. As the card payment reads a provider's status
 * (app.payment.paypal.PaymentService.pay: "00" goes on, another code is PaymentException(code.toPaymentErrorType())),
 * "00" is paid and any other code fails with its payment error. Inferred; the init's status stands for the
 * provider's own steps for an instrument other than a card (the cards' steps, below, are in the build).
 * The method is the order's chosen main instrument (the method choice keeps it in AncvChecker; CheckoutFlow's left-out
 * error handling reads the same slot, `instruments.getActive(false)`), sent as PaymentRepositoryImpl sends it: a card
 * CARDORDER, a wallet card WALLETORDER (initInAppPayment), PayPal its redirect payment (initRedirectPayment "PAYPAL",
 * the PayPal callback as redirection). No method chosen: nothing is sent, GenericPaymentError.
 * PayPal: as PaymentService.payWithPaypal (left out with the SIPS SDK) does with the page url the init answers: the
 * current activity starts PaypalWebViewActivity with the page (EXTRA_PAY_URL) and the callback url as its result url
 * (EXTRA_RESULT_URL), then the payment waits for the page's result (PaypalResultWaiter); only a success is paid,
 * otherwise PaymentException(its error type, GenericPaymentError when it has none).
 * A saved card (WalletCard): as PaymentService.payWithWallet and validateAuthentication do (left out with the SIPS
 * SDK; the SDK's calls are the stand-in SipsCardPayment): the init (WALLETORDER) opens the provider's session
 * ("00"; another code fails with its error), walletCheckEnrollment "00" (enrolled in 3-D Secure) starts
 * ACSWebViewActivity with the issuer's page (EXTRA_ACS_URL, EXTRA_MD "", EXTRA_PAYMENT_REQUEST_MESSAGE) and waits for
 * the screen's first message (PaymentEnvironment.paResMessages), which cardValidateAuthenticationAndOrder hands to the
 * provider: "00" is paid, another code fails with its error (throwOnError's inApp then acquirer code); a failed call
 * is CANCELLED after "PAYMENT_CANCELLATION", else RETRYABLE_ERROR. Not written: "01" (not enrolled, the SDK's
 * walletOrder): another enrollment code fails with its error, as payWithWallet's else branch does.
 * A new card (Card, entered in the card form): as PaymentService.payWithCard does with the card's details
 * (PaymentInitRequester.initPayment's Card branch: number, CVV, expiry): the init (CARDORDER) opens the session,
 * cardCheckEnrollment "00" goes through the 3-D Secure page as a saved card does, "01" (not enrolled) pays with the
 * SDK's cardOrder, another code fails with its error.
 */
class PaymentContextHolder(
    private val paymentApi: PaymentApi,
    private val instruments: AncvChecker,
    private val baseUrl: String,
    private val activities: ActivityLifecycleHelper,
    private val acsResults: PaymentEnvironment,
    private val sips: SipsCardPayment,
) {
    suspend fun pay(order: Order): Outcome = try {
        when (val instrument = instruments.chosenInstrument(false)) {
            null -> GenericFailure(PaymentException(GenericPaymentError))
            is Paypal -> {
                val callbackUrl = baseUrl + "api/payment/paypalAuthorizationCallBack?restaurantRef=${order.restaurantId}"
                val paypalUrl = paymentApi.initRedirectPayment(order.ref, "PAYPAL", callbackUrl)
                activities.currentActivity?.let { activity ->
                    Intent(activity, PaypalWebViewActivity::class.java)
                        .putExtra("EXTRA_PAY_URL", paypalUrl)
                        .putExtra("EXTRA_RESULT_URL", callbackUrl)
                        .also(activity::startActivity)
                }
                val result = PaypalResultWaiter().awaitPaymentResult()
                if (result.success) Success(Unit) else GenericFailure(PaymentException(result.errorType ?: GenericPaymentError))
            }
            is WalletCard -> payWithSavedCard(order, instrument)
            is Card -> payWithNewCard(order, instrument)
            else -> {
                val status = paymentApi.initInAppPayment(order.ref, PaymentSdkOperationName.CARDORDER).redirectionStatusCode
                if (status == "00") Success(Unit) else GenericFailure(PaymentException(status.toPaymentErrorType()))
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }

    private suspend fun payWithSavedCard(order: Order, card: WalletCard): Outcome {
        val init = paymentApi.initInAppPayment(order.ref, PaymentSdkOperationName.WALLETORDER)
        if (init.redirectionStatusCode != "00") return GenericFailure(PaymentException(init.redirectionStatusCode.toPaymentErrorType()))
        val enrollment = sips.walletCheckEnrollment(
            card.id, order.totalAmount.toString(), "EUR", order.ref, init.publicKeyValue, init.redirectionData,
            init.redirectionUrl, init.redirectionVersion,
            // the CVV the CVV screen kept with the card (app.payment3.PaymentInitRequester's payWithWallet sends it)
            cvv = card.cvv,
        )
        if (enrollment.redirectionStatusCode != "00") {
            return GenericFailure(PaymentException(enrollment.redirectionStatusCode.toPaymentErrorType()))
        }
        return authenticateAndPay(enrollment)
    }

    private suspend fun payWithNewCard(order: Order, card: Card): Outcome {
        val init = paymentApi.initInAppPayment(order.ref, PaymentSdkOperationName.CARDORDER)
        if (init.redirectionStatusCode != "00") return GenericFailure(PaymentException(init.redirectionStatusCode.toPaymentErrorType()))
        val enrollment = sips.cardCheckEnrollment(
            card.number, card.formatExpiry(), card.cvv, order.totalAmount.toString(), "EUR", order.ref,
            init.redirectionData, init.redirectionUrl,
        )
        return when (enrollment.redirectionStatusCode) {
            "00" -> authenticateAndPay(enrollment)
            "01" -> try {
                paidOrFailed(sips.cardOrder(card.number, card.formatExpiry(), card.cvv, order.totalAmount.toString(), "EUR", order.ref, init.redirectionData, init.redirectionUrl))
            } catch (e: Exception) {
                GenericFailure(PaymentException(CardErrorKind.RETRYABLE_ERROR))
            }
            else -> GenericFailure(PaymentException(enrollment.redirectionStatusCode.toPaymentErrorType()))
        }
    }

    /** The 3-D Secure page of an enrolled card, then the provider's order with its result (validateAuthentication). */
    private suspend fun authenticateAndPay(enrollment: SipsCardPayment.Enrollment): Outcome {
        // Listening first, so that the screen's message can not come before the wait.
        val paRes = acsResults.paResMessages.onSubscription {
            activities.currentActivity?.let { activity ->
                Intent(activity, ACSWebViewActivity::class.java)
                    .putExtra("EXTRA_ACS_URL", enrollment.authentRedirectionUrl)
                    .putExtra("EXTRA_MD", "")
                    .putExtra("EXTRA_PAYMENT_REQUEST_MESSAGE", enrollment.paReqMessage)
                    .also(activity::startActivity)
            }
        }.first()
        val result = try {
            sips.cardValidateAuthenticationAndOrder(
                paRes, enrollment.transactionContextData, enrollment.redirectionUrl, enrollment.transactionContextVersion,
            )
        } catch (e: Exception) {
            return GenericFailure(PaymentException(if (paRes == "PAYMENT_CANCELLATION") CardErrorKind.CANCELLED else CardErrorKind.RETRYABLE_ERROR))
        }
        return paidOrFailed(result)
    }

    /** The provider's order: "00" paid, else its error (throwOnError's inApp then acquirer code). */
    private fun paidOrFailed(result: SipsCardPayment.OrderResult): Outcome {
        val code = result.inAppResponseCode?.takeIf { it.isNotEmpty() } ?: result.acquirerResponseCode?.takeIf { it.isNotEmpty() }
        return if (code == "00") Success(Unit) else GenericFailure(PaymentException(code?.toPaymentErrorType() ?: GenericPaymentError))
    }

    /**
     * The balance of a part-paid order (job 46's balance step, CheckoutFlow.checkout): paid as [pay] pays an order,
     * with the instrument chosen for the balance (the supplementary slot) and for the amount left; the order's main
     * choice stands again afterwards. Inferred from SupplementaryPaymentService (left out), which charges the
     * supplementary instrument for the PaymentContext's remaining amount. None chosen: GenericPaymentError.
     */
    suspend fun payBalance(context: PaymentContext): Outcome {
        val balance = instruments.chosenInstrument(true) ?: return GenericFailure(PaymentException(GenericPaymentError))
        val main = instruments.chosenInstrument(false)
        instruments.checkCard(balance, false)
        return try {
            pay(context.order.copy(totalAmount = context.remainingAmountToPay))
        } finally {
            main?.let { instruments.checkCard(it, false) }
        }
    }
}

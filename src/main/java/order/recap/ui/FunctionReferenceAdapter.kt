/*
 * Runs one of many view-model actions through a single no-argument function-reference class,
 * choosing the action by kind on the bound receiver. Kinds 0 to 19 cast the receiver to
 * OrderRecapViewModel and hand an action object to launchAction. Kind 20 starts a background job
 * from PaymentViewModel, and kinds 21 to 26 post summary, options or checkout events. Kind 27 and
 * every higher kind post payment-instrument events. The receiver must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package order.recap.ui

import app.checkout.summary.OpenSummary
import app.checkout.summary.SummaryDelegate
import app.order.recap.OrderRecapSuspendAction
import app.order.recap.RecapRefreshCoroutine
import app.order.recap.RecapToggleCoroutine
import app.order.recap.RecapUpdateCoroutine
import app.payment.checkout.CheckoutDelegate
import app.payment.checkout.DismissCheckout
import app.payment.checkout.ShowCheckoutDetails
import app.payment.checkout.ShowEmptyCheckout
import app.payment.instrument.InstrumentDelegate
import app.payment.instrument.InstrumentEvent
import app.payment.instrument.DorneVexAmountEvent
import app.payment.options.CloseOptions
import app.payment.options.OpenOptions
import app.payment.options.OpenOptionsHelp
import app.payment.options.OptionsDelegate
import app.payment.screen.PaymentScreenActions
import app.payment.ui2.PaymentViewModel
import app.tracking.BackgroundRunner
import app.tracking.BackgroundRunnerCoroutine
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * FunctionReferenceImpl keeps the reflective name, signature, owner and receiver that are passed
 * through unchanged; only kind decides what invoke does.
 */
class FunctionReferenceAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    // Cada valor de [kind] corresponde a una referencia de función distinta.
    override fun invoke() {
        when (kind) {
            // Kinds 0 to 19 differ only in the action object passed to launchAction. The integer
            // given to OrderRecapSuspendAction or RecapToggleCoroutine is forwarded as is and is
            // not interpreted here.
            0 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 3))
            }
            1 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 9))
            }
            2 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(RecapRefreshCoroutine(recap, null))
            }
            3 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 6))
            }
            4 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 14))
            }
            5 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(RecapUpdateCoroutine(recap, null))
            }
            6 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 12))
            }
            7 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 7))
            }
            8 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(RecapToggleCoroutine(recap, null, 0))
            }
            9 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 1))
            }
            10 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 11))
            }
            11 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 14))
            }
            12 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(RecapToggleCoroutine(recap, null, 1))
            }
            13 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(RecapUpdateCoroutine(recap, null))
            }
            14 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 12))
            }
            15 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 4))
            }
            16 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 5))
            }
            17 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 1))
            }
            18 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 11))
            }
            19 -> {
                val recap = receiver as OrderRecapViewModel
                recap.launchAction(OrderRecapSuspendAction(recap, null, 8))
            }
            20 -> {
                // The job runs in the runner's own scope on its background dispatcher, so its
                // lifetime follows that scope rather than the caller's.
                val runner = (receiver as PaymentViewModel).runnerHolder.runner as BackgroundRunner
                runner.scope.launch(
                    runner.dispatchers.background(),
                    block = BackgroundRunnerCoroutine(runner, null, 3)
                )
            }
            // Only kind 21 casts the receiver straight to PaymentViewModel. Kinds 22 onward reach
            // the view model through PaymentScreenActions.viewModel. Every send here uses trySend,
            // and its result is not checked, so a failed send is not reported.
            21 -> {
                (((receiver as PaymentViewModel).checkoutDelegate as CheckoutDelegate).summaryDelegate as SummaryDelegate)
                    .events.trySend(OpenSummary)
            }
            22 -> {
                (((receiver as PaymentScreenActions).viewModel.checkoutDelegate as CheckoutDelegate).optionsDelegate as OptionsDelegate)
                    .events.trySend(OpenOptions)
            }
            23 -> {
                (((receiver as PaymentScreenActions).viewModel.checkoutDelegate as CheckoutDelegate).optionsDelegate as OptionsDelegate)
                    .events.trySend(OpenOptionsHelp)
            }
            24 -> {
                (((receiver as PaymentScreenActions).viewModel.checkoutDelegate as CheckoutDelegate).optionsDelegate as OptionsDelegate)
                    .events.trySend(CloseOptions)
            }
            // Kind 25 reads the checkout state once. A null state sends nothing; otherwise
            // ShowCheckoutDetails is sent when details are present, and ShowEmptyCheckout when
            // they are absent.
            25 -> {
                val checkout = (receiver as PaymentScreenActions).viewModel.checkoutDelegate as CheckoutDelegate
                val value = checkout.stateHolder.state.value
                if (value != null) {
                    val event = if (value.details != null) ShowCheckoutDetails else ShowEmptyCheckout
                    checkout.events.trySend(event)
                }
            }
            26 -> {
                ((receiver as PaymentScreenActions).viewModel.checkoutDelegate as CheckoutDelegate)
                    .events.trySend(DismissCheckout)
            }
            // Kinds 27 and 28 mirror each other: 27 reads currentSelection and sends false, while
            // 28 reads alternateSelection and sends true. A null active instrument is passed on as
            // is.
            27 -> {
                val instruments = (receiver as PaymentScreenActions).viewModel.instrumentDelegate as InstrumentDelegate
                val active = instruments.currentSelection.value.activeInstrument()
                instruments.events.trySend(InstrumentEvent(active, false))
            }
            28 -> {
                val instruments = (receiver as PaymentScreenActions).viewModel.instrumentDelegate as InstrumentDelegate
                val active = instruments.alternateSelection.value.activeInstrument()
                instruments.events.trySend(InstrumentEvent(active, true))
            }
            else -> {
                // Every kind above 28 lands here, including any unplanned value.
                val instruments = (receiver as PaymentScreenActions).viewModel.instrumentDelegate as InstrumentDelegate
                val selection = instruments.currentSelection
                val active = selection.value.activeInstrument()
                val type = active?.type
                // Nothing is sent unless the active instrument's type is DorneVex.
                if (type is PaymentType.DorneVex) {
                    val events = instruments.events
                    // The selection is read a second time, and this second read decides whether
                    // the capped branch applies.
                    val currentActive = selection.value.activeInstrument()
                    val preOrder = instruments.preOrder
                    // Starting from 0.0, a capped instrument with no pre-order yields min(0.0,
                    // balance). A non-capped instrument with no pre-order sends 0.0.
                    var amount = 0.0
                    // Con un vale de comida el importe queda limitado por su saldo.
                    if (currentActive is DorneVex) {
                        if (preOrder != null) {
                            // For example, an eligible amount of 18.5 and a balance of 12.0 give
                            // 12.0; with a balance of 30.0 the amount stays at 18.5.
                            amount = preOrder.calculateMaxDorneVexEligibleAmount()
                        }
                        amount = Math.min(amount, currentActive.balance)
                    } else if (preOrder != null) {
                        amount = preOrder.total
                    }
                    // The limit is looked up by the payment type from the first read and is sent
                    // together with the amount in one event.
                    val limit = instruments.voucherLimits.limitFor(type)
                    events.trySend(DorneVexAmountEvent(amount, limit))
                }
            }
        }
    }
}

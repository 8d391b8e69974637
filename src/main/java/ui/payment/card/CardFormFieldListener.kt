package ui.payment.card

import app.bridge.zipline.SwitchingSuspendLambda
import app.payment.card.PaymentCardRegistrationViewModel

/**
 * Forwards a text change to [host]; [id] selects the form field (name, card number,
 * expiry, CVV) or, otherwise, hands the text to the view model.
 */
class CardFormFieldListener(
    @JvmField val host: InjectionStatusContinuation,
    @JvmField val id: Int,
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        when (id) {
            0 -> host.updateForm(name = text)
            1 -> host.updateForm(cardNumber = text)
            2 -> host.updateForm(expiry = text)
            3 -> host.updateForm(cvv = text)
            else -> when (host.kind) {
                0 -> {
                    // Throws ClassCastException if a kind-0 host holds a different view model
                    // type.
                    val viewModel = host.viewModel as PaymentCardRegistrationViewModel
                    viewModel.launch(SwitchingSuspendLambda(text, viewModel, null, 11))
                }
                else -> {}
            }
        }
    }
}

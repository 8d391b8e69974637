package ee0

/**
 * The payment choice's one-shot events, written from their one user: AnimationPaymentSelectionViewModel sends
 * [PaymentSelectedEvent] once an instrument is kept, and its screen goes back then.
 */
sealed class PaymentEvent {
    data object PaymentSelectedEvent : PaymentEvent()
}

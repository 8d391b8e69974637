package app.payment.data

// The SIPS in-app client under the name PaymentInitRequester gives it: the first commit's DI builds PaymentInitRequester
// from app.payment.paypal.UserPreferences (AnimationBookingDetailsViewModel kind 15), which is sips.SipsClient.
typealias PaymentRepository = sips.SipsClient

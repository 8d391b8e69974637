package app.payment.paypal

// The SIPS in-app client (the payment provider's SDK) under the name PaymentRepositoryImpl, PaymentService and the
// first commit's DI (AnimationBookingDetailsViewModel kind 15: PaymentInitRequester(get<UserPreferences>())) give it;
// Koin builds the same client as sips.SipsClient for WalletCardRepository (SessionClearModule).
typealias UserPreferences = sips.SipsClient

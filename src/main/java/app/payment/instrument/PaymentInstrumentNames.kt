package app.payment.instrument

/**
 * The names CardViewModel (the CVV screen's view model) takes the order's chosen instruments by: both are the
 * order's chosen-instrument store, app.quanofen.AncvChecker (the method choice keeps the instrument there, the
 * recap and the payment read it). Its calls getActiveInstrument/saveWalletCard are in
 * app/payment/completeinfo/CardViewModelNames.kt.
 */
typealias AncvChecker = app.quanofen.AncvChecker

typealias PaymentInstrumentProvider = app.quanofen.AncvChecker

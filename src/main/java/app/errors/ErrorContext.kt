package app.errors

/** The state that ErrorHandlingViewModel.onError receives (app.events3.UiState), under the name
 *  PaymentCardRegistrationViewModel imports. */
typealias ErrorContext = app.events3.UiState

package app.chat.viewmodel

import app.compose.wrappers.AnimationBookingDetailsLayout

/**
 * The phone number screen's state (ChatViewModel.uiState, which the compiled screen reads as a CheckoutJob): the
 * user-information screens' state under the name this package gives it; LoadedState is its loaded form, and the
 * start value is the e-mail screen's Loading.
 */
typealias CheckoutJob = AnimationBookingDetailsLayout

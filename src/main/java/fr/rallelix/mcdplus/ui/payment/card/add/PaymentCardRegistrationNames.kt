package fr.rallelix.mcdplus.ui.payment.card.add

import app.register.StatefulComposeFragment

// Adapters: the base's members under the names PaymentCardRegistrationFragment reads (another version of
// StatefulComposeFragment, typed, named them so).

/** The screen's state, which the base collects in its Content. */
internal val StatefulComposeFragment.uiState get() = state

/** The view model's events, which the base hands on (the screen's error and snackbar events). */
internal val StatefulComposeFragment.errorState get() = events

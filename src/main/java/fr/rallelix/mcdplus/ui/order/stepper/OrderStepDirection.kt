package fr.rallelix.mcdplus.ui.order.stepper

/**
 * Written (exists nowhere): where a payment screen sends the order's steps once it is done, as its callers
 * (ZenvarelCardRegistrationFragment, DorneVexAccountLoginFragment) read it: NEXT leaves the screen for the
 * order's next step, ALTERNATIVE keeps the user where it is.
 */
enum class OrderStepDirection {
    NEXT,
    ALTERNATIVE,
}

package app.deeplink2

import deeplink.DeeplinkParser

/**
 * The checkout screen's way to the pending deep link (app.restaurant.dallebex.CheckoutHandler's 10th
 * dependency; Koin's app.di6.DefinitionFactory kind 15 asks for it as deeplink.DeeplinkHandler).
 * CheckoutHandler.selectPendingCategory reads and clears a pending [CategorySelection] through
 * [permissionChecker].
 *
 * Inferred: [permissionChecker] is the one deep-link holder, the same [DeeplinkParser] that
 * [DeeplinkResolver] leaves a category selection in (its pendingDeeplinkHolder) and the home reads
 * (HomeEffectContinuation 4): every reader of it takes only its own link type and leaves the others
 * ("a pending value of another type is neither cleared nor forwarded"; the home ignores types other
 * than Sat and EventStartSignal).
 */
class CategoryHolder(val permissionChecker: DeeplinkParser)

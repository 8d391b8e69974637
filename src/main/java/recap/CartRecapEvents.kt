package recap

import app.common.mvi.PersonalizeBase

/**
 * The cart recap's events that exist nowhere, written from CartRecapFragment's handler (which names them) and the
 * screen: [ClearCart] is sent by the clear-cart confirmation's yes (CartRecapErrorHandler, the screen's
 * confirm-delete view model) and empties the cart; [SatErrorEvent] tells that table service is not available at
 * the restaurant (the fragment opens the single-message dialog with error_sat_not_availble/error_sat_restaurant).
 */
data object ClearCart : PersonalizeBase()

data object SatErrorEvent : PersonalizeBase()

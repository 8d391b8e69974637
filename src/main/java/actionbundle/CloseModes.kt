package actionbundle

import app.home.actions.NavigationTarget

/*
 * The two ways the product screen closes once its product is in the cart (the mode of app.loyalty.offer.CloseEvent),
 * as the first commit's add-to-cart body (app.coroutines.DispatchingSuspendLambda kind 6) picks them: Available after
 * an edit of a cart line, Unavailable after a new product. Written: Available exists nowhere; that body imports its
 * Unavailable from app.rewards, where the name is a reward's availability, not a NavigationTarget.
 */

data object Available : NavigationTarget

data object Unavailable : NavigationTarget

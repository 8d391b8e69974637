package app.restaurant.dallebex

import androidx.fragment.app.Fragment
import app.home.actions.ExceptionSuppressingHandler

// Adapter: the restaurant detail's name for binding a restaurant's order view model (CheckoutHandler) and its
// clear-cart confirmation (ExceptionSuppressingHandler) to a fragment; RestaurantViewBinder does it (the home's
// call form).
fun bindRestaurantActions(
    fragment: Fragment,
    checkoutHandler: CheckoutHandler,
    confirmation: ExceptionSuppressingHandler,
) = RestaurantViewBinder.bindViewModels(fragment, checkoutHandler, confirmation)

package fr.rallelix.mcdplus.ui.restaurants

import app.restaurants2.RestaurantsFragmentArgs

/**
 * Written from the restaurants screen's call (`onResume(args.isReturning)`): no destination or action in the
 * program passes such an argument, so it is what an absent navigation argument gives, false.
 */
val RestaurantsFragmentArgs.isReturning: Boolean get() = false

package fr.rallelix.mcdplus.ui.catalog.offers.choice

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Written from CatalogOfferChoiceFragment's `::navigateToProduct`: the directions its content hands (GoToProductAction). */
fun Fragment.navigateToProduct(directions: NavDirections) = findNavController().navigate(directions)

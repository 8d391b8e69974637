package fr.rallelix.mcdplus.ui.loyalty

import androidx.navigation.fragment.findNavController
import app.di6.NavigateToDalleBex
import app.renlato.BasicDalleBexChooserMode
import app.renlato.showDalleBexChooser
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * A reward of the hub ordered (the hub's click, with the member's favourite restaurant): the eat type is asked first, at
 * that restaurant, as the first commit asks it before its rewards catalogue (the catalog deep link's "advantages":
 * app.coroutine.tasks.DispatchFunction kind 27 on NavigateToSubCatalogAndOpenDalleBex, showDalleBexChooser with the
 * next screen as its answer, then CatalogDeepLinkFragment.navigateToDalleBexChooser's
 * BasicDalleBexChooserMode(true, restaurant)). The eat type chosen (or the one in use, kept) opens the product as
 * [LoyaltyFragment.openProductOrder] does, whose screen loads it for the order's eat type and restaurant
 * (ProductDetailLoader).
 */
internal fun LoyaltyFragment.orderRewardAfterDalleBex(product: Product, reward: RewardSimple, restaurant: Restaurant?) {
    showDalleBexChooser(onReady = {
        openProductOrder(product, reward)
    })
    findNavController().navigate(NavigateToDalleBex(BasicDalleBexChooserMode(true, restaurant)))
}

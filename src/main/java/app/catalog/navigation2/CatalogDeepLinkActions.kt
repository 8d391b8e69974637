/*
 * Runs one of several catalog deep-link fragment actions, chosen by the index given at
 * construction. Index 0 builds a Koin parameter holder from the fragment's navigation arguments
 * and its activity's launching URI. Every other index acts on the presenter or the navigation
 * controller and returns Unit.
 */
package app.catalog.navigation2

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.di6.RestaurantsListArgs
import app.priberix.StringToIntParser
import app.ui3.appendSeparator
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import org.koin.core.parameter.parametersOf

// Callbacks of the catalog deep-link fragment; the index selects which one runs.
class CatalogDeepLinkActions(
    private val index: Int, 
    private val fragment: CatalogDeepLinkFragment
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                val args = fragment.getArgs()
                // idTable is parsed only when present, so an absent one stays null.
                // isClickAndCollect is true when the URI's last path segment contains c_c or
                // click_collect, e.g. menu_c_c; a missing activity, intent, URI or segment gives
                // false. The ordering flag is true when appendSeparator(3, uri) equals the fixed
                // ordering address or contains a CatalogDeepLinkFragment.deepLinkRegex match.
                return parametersOf(
                    CatalogDeepLinkParams(
                        promo = args.promo,
                        celPage = args.celPage,
                        offerType = args.type,
                        categoryRef = args.categoryRef,
                        subCatalog = args.subCatalog,
                        restaurantRef = args.restaurantRef,
                        idTable = args.idTable?.let { StringToIntParser.parse(it) },
                        isClickAndCollect =
                            fragment.activity?.intent?.data?.lastPathSegment?.contains("c_c|click_collect".toRegex()) ?: false,
                        isSat = fragment.hasEatInPath(),
                        isOrderByChoosingRestaurantDeeplink =
                            appendSeparator(3, fragment.activity?.intent?.data) == "https://www.restaurant.example/commande"
                                || appendSeparator(3, fragment.activity?.intent?.data).contains(CatalogDeepLinkFragment.deepLinkRegex)
                    )
                )

            }
            // Indexes 1, 5 and 6 and the else branch share these steps. A state update runs
            // CatalogDeepLinkCoroutine with tag 0, which clears the store repository and the
            // favorite restaurant, and then the app navigates home.
            1 -> {
                val presenter = fragment.catalogPresenter
                presenter.updateState {
                    CatalogDeepLinkCoroutine(0, presenter).run()
                }
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigate_to_home)
            }
            // Opens the restaurant list in ORDER mode on the ALL tab, popping
            // favoriteRestaurantCatalogDeepLinkFragment inclusively so that Back skips it.
            2 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        RestaurantsListArgs(RestaurantsMode.ORDER, RestaurantTab.ALL, false),
                        NavOptions.Builder()
                            .setPopUpTo(R.id.favoriteRestaurantCatalogDeepLinkFragment, true)
                            .build()
                    )
            }
            // Unlike index 1, this goes home without clearing the stored restaurant.
            3 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigate_to_home)
            }
            // Calls getNearestRestaurant on the value the update lambda receives; no navigation
            // follows.
            4 -> {
                fragment.catalogPresenter.updateState {
                    it.getNearestRestaurant()
                }
            }
            5 -> {
                val presenter = fragment.catalogPresenter
                presenter.updateState {
                    CatalogDeepLinkCoroutine(0, presenter).run()
                }
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigate_to_home)

            }
            6 -> {
                val presenter = fragment.catalogPresenter
                presenter.updateState {
                    CatalogDeepLinkCoroutine(0, presenter).run()
                }
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigate_to_home)
            }
            else -> {
                // Any index outside 0 to 6 lands here.
                val presenter = fragment.catalogPresenter
                presenter.updateState {
                    CatalogDeepLinkCoroutine(0, presenter).run()
                }
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigate_to_home)
            }
        }
        // Reached by every index except 0.
        return Unit
    }

}

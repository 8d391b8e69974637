/*
 * Routes a CatalogItem event to one of four handlers by the event's runtime type. selector chooses
 * between two sets of event types: 0 covers offer choice, product action, catalog opening and
 * DalleBex selection, and any other value covers sub-catalog, category, menu and
 * product-information navigation.
 */
package app.catalog.detail

import app.catalog.navigation.GoToChoiceOrProductAction
import app.catalog.navigation.OfferChoiceEvent
import app.catalog.navigation.OpenCatalog
import app.catalog.navigation.SelectDalleBex
import catalog.CatalogItem
import app.ui.handlers.NavigateToCategory
import app.ui.handlers.NavigateToMenu
import app.ui.handlers.NavigateToProductInformation
import app.ui.handlers.NavigateToSubCatalog

class EventDispatcher(
    val onFirstHandler: Function1<Any?, Unit>,
    val onSecondHandler: Function1<Any?, Unit>,
    val onThirdHandler: Function1<Any?, Unit>,
    val onFourthHandler: Function1<Any?, Unit>,
    val selector: Int

) : Function1<CatalogItem, Unit> {

    override fun invoke(p1: CatalogItem) {

        when (selector) {

            0 -> {
                // An event that matches none of the listed types is dropped without calling any
                // handler, and the same holds in the other branch.
                when (p1) {
                    is OfferChoiceEvent -> onFirstHandler.invoke(p1)

                    is GoToChoiceOrProductAction -> onSecondHandler.invoke(p1)

                    is OpenCatalog -> onThirdHandler.invoke(p1)

                    is SelectDalleBex -> onFourthHandler.invoke(p1)
                }

            }

            else -> {

                // This set is the catalog screen's navigation events (app.ui.handlers, UiCondition
                // rather than CatalogItem: the merged lambdas share one erased parameter).
                when (val event: Any = p1) {
                    is NavigateToSubCatalog -> onFirstHandler.invoke(p1)

                    is NavigateToCategory -> onSecondHandler.invoke(p1)

                    // Pour NavigateToMenu, seul le produit du catalogue est transmis.
                    is NavigateToMenu -> {
                        val product = event.catalogEntry

                        // Unlike every other branch, the third handler here receives the menu's
                        // catalogEntry instead of the event itself.
                        onThirdHandler.invoke(product)
                    }
                    is NavigateToProductInformation -> {

                       onFourthHandler.invoke(p1)

                    }

                }

            }

        }


    }
}

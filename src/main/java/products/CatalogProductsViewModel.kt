package products

import androidx.fragment.app.Fragment
import app.renlato.goToDeliveryLocationSelection
import app.ui3.EventPresenter
import fr.rallelix.mcdplus.ui.catalog.CatalogProductsEvents

/**
 * The catalog's products list presenter (CatalogFragment's productsPresenter). Written (it exists nowhere) from the
 * fragment: its events are CatalogProductsEvents. The product click it would send (ClickOnProductEvent, whose
 * handler calls CatalogViewModel.clickOnProduct, held nowhere) stands in CatalogFragmentLeftOut.kt.
 */
class CatalogProductsViewModel : EventPresenter<CatalogProductsEvents>()

/**
 * The catalog's cart click (CatalogFragment's `cartClick = this::navigateToDeliveryLocationSelection`): the delivery
 * address selection, with no offer and no mode, as app.renlato.goToDeliveryLocationSelection opens it.
 */
fun Fragment.navigateToDeliveryLocationSelection() = goToDeliveryLocationSelection(null, null)

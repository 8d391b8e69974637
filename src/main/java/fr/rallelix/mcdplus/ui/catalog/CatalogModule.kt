package fr.rallelix.mcdplus.ui.catalog

import app.nutrition.ProductViewModel
import app.offer.detail.FalseOnErrorHandler
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The catalog area's view models and services (catalog, product choices and information, offers, cart, table
 * service), which their screens ask Koin for. No module of the first commit that the app loads defines them.
 */
val catalogModule = module {
    // The product information page (ProductInformationFragment): its saved state (productRef), the tracking
    // front, the product list (ProductRepository as SerializerMarker) and the eat-type selection.
    viewModel { ProductViewModel(get(), get(), get(), get()) }
    // The offer details dialog (OfferDetailsDialogFragment's OfferDetailsViewModel): the tracking front.
    viewModel { FalseOnErrorHandler(get()) }
}

package fr.rallelix.mcdplus.ui.catalog

import app.cart.CartStoreHolder
import app.cart.ui.CatalogOffersFragmentArgs
import app.cart.ui.OffersViewModel
import banners.BannerViewModel
import restaurantselection.RestaurantSelectionViewModel
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import app.cart3.CartRecapErrorHandler
import app.delivery.cgu.DeliveryCguViewModel
import app.renlato.DalleBexChooserViewModel
import recap.CartViewModel
import satscanning.SatScanningViewModel
import app.loyalty.offer.ProductEditViewModel
import app.product2.ProductDetailCache
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapNavigator
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapTracker
import product.BasketLocalSource
import product.BasketSyncSource
import product.ProductCappingCalculator

import announcement.AnnouncementFlagHolder
import app.catalog.CatalogPricer
import app.catalog.CatalogRepository
import app.nutrition.ProductViewModel
import app.productdetail.ProductDetailLoader
import cart.CatalogCartViewModel
import delivery.DalleBexUpdater
import delivery.DishesUseCase
import delivery.LocalityUseCase
import delivery.LocalityWriter
import domain.offers.ProductOfferMapper
import footer.OrderFooterViewModel
import location.LocationService
import products.CatalogProductsViewModel
import app.offer.detail.FalseOnErrorHandler
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import app.choice.ChoiceContentRepository
import app.choice.MulticompoSelector
import app.choice2.ChildChoiceViewModel
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupMapper
import fr.rallelix.mcdplus.ui.choice.model.ChoiceMapper
import app.common.mvi.IngredientViewModel
import app.network2.ClientBundle
import talradex.ChoiceNavigator
import app.ui.bridge.ProductSelectionViewModel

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

    // The restaurant catalog (CatalogFragment, the bottom bar's Order tab): its view model and what it is built
    // with, as the first commit's service module (app/di4, left out) declares them where it names them.
    viewModel {
        CatalogViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single { CatalogRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CatalogPricer(get(), get()) }
    factory { ProductDetailLoader(get(), get(), get(), get(), get()) }
    factory { ProductOfferMapper(get()) }
    factory { LocationService() }
    single { AnnouncementFlagHolder() }
    factory { LocalityUseCase(get(), DalleBexUpdater(get()), LocalityWriter(get())) }
    factory { DishesUseCase() }
    // The fragment's products, cart and footer presenters and its sheet behaviour.
    viewModel { CatalogProductsViewModel() }
    // A category's products (CatalogDetailFragment): the view model with the 13 slots that app.di6.DefinitionFactory
    // kind 8 fills, in its order.
    viewModel {
        CatalogDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { CatalogCartViewModel(get()) }
    // An offer's choice (CatalogOfferChoiceScreen, koinViewModel { parametersOf(offerChoice) }): the choice resolver,
    // the offer state the home opens, the choice itself, the eat-type selection.
    viewModel { params -> ProductSelectionViewModel(get(), get(), params.getOrNull(), get()) }
    // The offers list (CatalogOffersFragment, parametersOf(args)): the screen's filter from its arguments; it is the
    // offers list. Its restaurant selection and banner view models.
    viewModel { params ->
        val args = params.get<CatalogOffersFragmentArgs>()
        OffersViewModel(get(), get(), get(), get(), get(), get(), get(), get(), args.type, true, CartStoreHolder(get()))
    }
    viewModel { RestaurantSelectionViewModel() }
    viewModel { BannerViewModel() }
    viewModel { OrderFooterViewModel() }
    factory { SheetBehaviorViewModel() }

    // The cart recap (CartRecapFragment): the cart's view model (the app's cart, the order step that follows it
    // and the tracking front; the choice resolver, loyaltyModule's, that opens a line for editing; the order mapper
    // and the pre-order holder its valid check writes; the restaurant selector that keeps the cart's restaurant for
    // delivery), the clear-cart confirmation's view model and the delivery terms banner's.
    viewModel { CartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CartRecapErrorHandler(CartStoreHolder(get()), get(), get()) }
    viewModel { DeliveryCguViewModel(get()) }
    // The cart recap's eat-type chooser (CartRecapFragment's satViewModel, shared with the activity, as the first
    // commit's ViewModelCreator kind 16 resolves it): its saved state, the current eat type and restaurant, the
    // chosen restaurant, the cart's flow and the table-service menu step.
    viewModel { DalleBexChooserViewModel(get(), get(), get(), get(), get()) }

    // The table service scanning screen (SatScanningFragment): the restaurant lookup, the chosen restaurant, the
    // eat type and the preferences that keep the table number.
    viewModel { SatScanningViewModel(get(), get(), get(), get()) }
    // The product screen (ProductRecapFragment): its saved state (productId, productName, reward, quantity,
    // isEditMode, offerChoiceId, cartId), the capping sources over the product detail cache (the SealedMarker that
    // they cast back to it), the tracker, the offer state, the product source, the cart, the offer mapper, the
    // loyalty membership, the chosen restaurant and the eat type.
    single { ProductCappingCalculator(ProductDetailCache) }
    single { BasketLocalSource(get(), ProductDetailCache) }
    factory { BasketSyncSource(get()) }
    viewModel { ProductEditViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ProductRecapNavigator() }
    factory { ProductRecapTracker() }

    // The ingredients screen (ProductPersonalizeFragment): its saved state (the screen's arguments), the tracking
    // front, the next customizable choice's finder (over the product detail and choice caches, as app.di4's
    // ServiceDefinitionsA kinds 27 and 28 build it; that module is not loaded) and the eat-type selection.
    viewModel {
        IngredientViewModel(get(), get(), ChoiceNavigator(ClientBundle(get(), get()), ChoiceContentRepository(ProductDetailCache, get())), get())
    }

    // A menu's step (ChoiceFragment): its saved state (the screen's arguments), the tracking front, the product detail
    // repository, the step's choices over the product detail and choice caches (the two cast their slots back to
    // ProductDetailCache and ChoiceCache), the choices' mapper and the eat-type selection.
    viewModel {
        ChildChoiceViewModel(
            get(), get(), get(), ChoiceContentRepository(ProductDetailCache, get()),
            MulticompoSelector(ProductDetailCache, get(), get()), ChoiceGroupMapper(ChoiceMapper()), get(),
        )
    }
}

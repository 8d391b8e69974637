package fr.rallelix.mcdplus.ui.loyalty

import app.choice.PaymentRepository
import app.choice2.CartChoiceResolver
import app.product.SealedMarker
import app.product2.ProductRepository
import app.config.ConfigProvider
import app.loyalty.ActiveMembershipsUseCase
import app.delivery.RestaurantRepository
import app.loyalty.ComponentPair
import app.loyalty.Service2
import fr.rallelix.mcdplus.data.restaurant.RestaurantSummaryWithDetails
import app.loyalty.FeaturedRewardService
import app.loyalty.RestaurantFetcher
import app.loyalty.ServiceBundle
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import app.rewards.RewardFetcher
import app.rewards.RewardLoader
import appupdate.BooleanUseCase
import app.loyalty.LoyaltyEnrollUseCase
import app.loyalty.EnrollUseCase
import app.loyalty.ProgramIdsUseCase
import app.parcel2.RegisterFidelityViewModel
import registration.flow.RegistrationFlow
import app.state.viewmodel.StateViewModel
import app.analytics2.LoyaltySync
import app.card.association.AssociatePhysicalCardViewModel
import app.cards.ui.PhysicalCardManagementViewModel
import app.loyalty.catalog.LoyaltyCatalogViewModel
import androidx.fragment.app.Fragment
import fr.rallelix.mcdplus.ui.catalog.loyalty.LoyaltyCatalogNavigator
import fr.rallelix.mcdplus.domain.cart.CartRewardRemover
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import messaging.FidelityDeletionEventDispatcher
import domain.loyalty.rewards.RewardsViewModel
import app.rewards.service.RewardService
import data.loyalty.TokenConversionRepository
import environment.AppEnvironment
import gamecenter.data.GameCenterApi
import loyalty.tokens.LoyaltyTokenRepository
import loyalty.tokens.TokenListLoader
import loyalty.tokens.TokenPurchaseUseCase
import playerprofile2.CheckoutJob
import playerprofile2.PlayerProfileLookup
import app.loyalty.game.GameTokenPackViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * The loyalty area's definitions (the loyalty tab and the screens it opens). Written plainly, in the forms of the
 * first commit's module lists (app/di4/ServiceModuleKt.kt, app/di/AppKoinModule.kt, left out): single or factory as
 * they declare each. The loyalty repositories the home also uses (MembershipRepository, LoyaltyProgramLoader,
 * ConfigHolder, LoyaltyPointsUseCase) are in homeModule.
 */
val loyaltyModule = module {
    // The exclusive rewards' API, on the CAP base URL (AppKoinModule's CAP_API).
    single<Retrofit>(named("CAP_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().capUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<ExclusivityRewardApi> { get<Retrofit>(named("CAP_API")).create() }
    factory { RewardService(get(), get()) }
    factory { RewardLoader(get(), get()) }

    factory { ConfigProvider(get(), get()) }
    // A reward's product, and its menu choices, through the product detail repository (DefinitionFactory2 kind 3's
    // PaymentRepository). Its memberless SealedMarker is the product repository: MulticompoSelector names the
    // same dependency productRepository, and the first commit's ProductRepository definition took it in the slot
    // of the product detail cache.
    single<SealedMarker> { get<ProductRepository>() }
    single { PaymentRepository(get(), get(), get(), get(), get()) }
    factory { CartChoiceResolver(get(), get()) }
    factory { RestaurantFetcher(get()) }
    factory { ActiveMembershipsUseCase(get(), get()) }
    single { FeaturedRewardService(get(), get(), get(), get(), get(), get()) }
    // The game token packs and their purchase with points (the game center API on the backend's base URL, as
    // AppKoinModule declares it).
    single<GameCenterApi> { get<Retrofit>(named("WS_API")).create() }
    factory<LoyaltyTokenRepository> { TokenConversionRepository(get()) }
    factory { TokenListLoader(get()) }
    // A pack's conversion screen (job 56): the purchase with the member's points, and whether the member has a game
    // center player profile (ServiceModuleKt's factories of TokenPurchaseUseCase and PlayerProfileLookup).
    factory { TokenPurchaseUseCase(get(), get()) }
    factory { CheckoutJob(get()) }
    factory { PlayerProfileLookup(get(), get()) }
    viewModel { GameTokenPackViewModel(get(), get(), get(), get()) }
    // An exclusive reward's exchange (job 57): the reward fetched and exchanged through the rewards API.
    factory { RewardFetcher(get()) }
    viewModel { RewardsViewModel(get(), get(), get(), get()) }
    factory { ServiceBundle(get(), get(), get()) }
    // LoyaltyViewModel2's pair: the Service2 binding as the first commit declares it (DefinitionFactory2 kind 21
    // on the restaurant summary, single in AppKoinModule) and the loyalty points use case.
    single { RestaurantSummaryWithDetails(get(), get()) }
    factory<Service2> { RestaurantRepository(get()) }
    factory { ComponentPair(get(), get()) }

    // The hub's two view models (LoyaltyFragment; LoyaltyViewModel2 is the card and wallet's).
    viewModel {
        LoyaltyViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { LoyaltyViewModel2(get(), get(), get(), get()) }
    // The update-required screen's view model, which the card's barcode screen also takes (app.di6.ViewModelFactory's
    // definition: SavedStateHandle, Analytics, MembershipRepository).
    viewModel { BooleanUseCase(get(), get(), get()) }

    // The loyalty settings (job 58): the saved state (programId), the member, the programme's terms, the tracker.
    viewModel { LoyaltySettingsViewModel(get(), get(), get(), get()) }
    // Leaving the programme (job 59), as the first commit declares it (ServiceModuleKt: LoyaltyEnrollUseCase a
    // factory, FactoryFunction kind 13's five arguments; DefinitionFactory2 kind 10's StateViewModel), and the
    // activity's message after it.
    factory { CartRewardRemover(get()) }
    factory { LoyaltyEnrollUseCase(get(), get(), get(), get(), get()) }
    viewModel { StateViewModel(get(), get(), get()) }
    viewModel { FidelityDeletionEventDispatcher() }

    // Activating the loyalty account (job 55): the form's view model with its six arguments (the saved state, the
    // registration flow, the phone rules, the enrolment, the guest account's provider, the tracker), the enrolment
    // (ServiceDefinitionsA kind 20: EnrollUseCase on the loyalty repository, Marker), the programme ids (kind 17's
    // ProgramIdsUseCase) the activation check reads. The activation view model, RegistrationHandler, is loginModule's.
    viewModel { RegisterFidelityViewModel(get(), get(), get(), get(), get(), get()) }
    factory { RegistrationFlow(get(), get()) }
    factory { EnrollUseCase(get()) }
    factory { ProgramIdsUseCase(get()) }

    // The physical card (job 60): its repository (DefinitionDispatcher kind 19's LoyaltySync), the association's view
    // model as kind 19 builds it, and the management's.
    factory { LoyaltySync(get(), get()) }
    viewModel { AssociatePhysicalCardViewModel(get(), get()) }
    viewModel { PhysicalCardManagementViewModel(get(), get()) }

    // The rewards catalogue (job 54): its view model as app.di6.DefinitionFactory kind 9 lists the arguments (the
    // user session being RestaurantSelector, app.session.AnalyticsTracker), and the navigator its fragment injects.
    viewModel { LoyaltyCatalogViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { (fragment: Fragment) -> LoyaltyCatalogNavigator(fragment, get()) }
}

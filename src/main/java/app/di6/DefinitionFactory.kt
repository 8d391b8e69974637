/*
 * Builds Koin dependencies through one function object whose integer kind picks one of thirty
 * construction branches: kinds 0 to 28 plus a fallback. Each call receives the Koin Scope and the
 * call's ParametersHolder. Every branch resolves its constructor arguments with scope.get by
 * class, with no qualifier and no parameters, so the ParametersHolder passed in is never read.
 * Some branches consume types that other branches build: kind 0 takes the SatOrderNavigator that
 * kind 2 builds, and kind 20 takes the BirthDateValidator that kind 1 builds. Such definitions
 * must be present in the same Koin graph before those kinds resolve.
 */
package app.di6

import androidx.lifecycle.SavedStateHandle

import account.menu.AccountViewModel
import accountconfig.AccountConfig
import app.lifecycle.MainActivityCallbacks
import analytics.AnalyticsTracker
import app.ui.compose2.AnimationPaymentSelectionViewModel
import app.flow.TokenManager
import app.shell.DefaultBase
import app.payment.completeinfo.CardViewModel
import app.payment.card.PaymentCardRegistrationViewModel
import app.cart.CartEntryUpdater
import app.cart.CartFlowProvider
import app.cart.CartLimitParser
import app.cart.CartObserver
import app.cart.CartPlaceholder
import app.cart.CartSnapshotHolder
import app.cart.CartSnapshotProvider
import app.cart.CartStoreWrapper
import app.cart.DonationUpdater
import app.restaurant.dallebex.CheckoutHandler
import app.cart3.CartViewModel
import app.catalog.CatalogRepository
import app.payment.options.CheckoutFlow
import app.payment.options.OrderSubmitter
import app.payment.options.ScreenDependencies
import app.base.CheckoutPaymentViewModel
import app.base.OrderFailureMapper
import app.choice2.CartChoiceResolver
import app.choice2.ChildChoiceViewModel
import app.choice.ChoiceContentRepository
import app.choice.MulticompoSelector
import app.choice.PaymentRepository
import config.ConfigProvider
import app.auth2.ConnectivityEmitter
import consent.ConsentStore
import app.register.BirthDateValidator
import app.register.FirstNameRules
import app.register.LazyServices
import app.register.ModelWrapper
import app.register.PhoneRules
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import database.DaoProvider
import deeplink.DeeplinkHandler
import app.delivery.DeliveryInteractor
import delivery.DeliveryLocalitySource
import delivery.DeliveryPartnerSource
import dallebex.DalleBexProvider
import dallebex.DalleBexRepository
import dallebex.ProductStore
import app.order.SettingsRemoteSource
import features.FeatureFlagProvider
import geolocation.LocationService
import app.startup.StartupViewModel
import app.login.actions.LoginResultViewModel
import app.loyalty.EnrollUseCase
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.MembershipRepository
import app.loyalty.NewRestaurantChecker
import app.loyalty.ProgramIdsUseCase
import app.loyalty.catalog.LoyaltyCatalogViewModel
import app.loyalty.points.LoyaltyPointsService
import app.coroutine6.RegistrationHandler
import valrovel.DorneVexAccountViewModel
import navigation.NavigationRouter
import app.offer.detail.OfferStateHolder
import orderhistory.OrderHistoryErrorHandler
import ordering.CartState
import app.coroutine.CheckoutUseCase
import ordering.OrderConfirmationUseCase
import ordering.OrderPricing
import app.coroutine.OrderStatusUseCase
import ordering.OrderSummaryUseCase
import app.permission.datastore.OrderRepository
import app.orderscreen.OrderScreenHolder
import app.placeholder.OrderStepProcessor
import password.PasswordPolicy
import app.passwordcheck.PasswordCheckViewModel
import paymentmethods.AncvChecker
import paymentmethods.PaymentInstrumentProvider
import payment.instrument.PaymentOptionsLoader
import app.payment.checkout.PaymentProcessor
import app.navigation3.OrderPaymentSelectionViewModel
import paymentsummary.PaymentSummaryProvider
import app.phone.PhoneVerificationViewModel
import pickup.PickupModeProvider
import pod.PodSelectionHolder
import domain.offers.OffersLoader
import domain.offers.ProductOfferMapper
import app.activity.ProviderHolder
import app.order.RecapHolder
import app.parcel2.RegisterFidelityViewModel
import app.register2.RegisterVerifyPhoneViewModel
import registration.flow.RegistrationFlow
import app.model.ItemSummary
import app.model.PermissionReminderPolicy
import app.delivery.eligibility.DeliveryCheckService
import app.delivery.eligibility.OrderValidator
import restaurant.RestaurantAvailabilityChecker
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantRepoHolder
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantUpdater
import restaurantdata.FavoriteRestaurantRepository
import restaurantdata.RestaurantRepository
import app.navigation7.RestaurantDetailViewModel
import zaltatro.ReferenceFetcher
import zaltatro.RestaurantListFetcher
import app.validation.ErrorRuleHolder
import app.validation.FormatRuleHolder
import app.validation.NumericRuleHolder
import rules.RuleProvider
import app.validation.RuleWithSourceHolder
import satorder.SatOrderRepository
import sat.SatOrderSettings
import garsavan.SatOrderNavigator
import app.analytics2.Analytics
import app.analytics2.RestaurantBrazeSync
import app.analytics2.RestaurantSelector
import app.analytics2.SessionCleaner
import registration.RegistrationViewModel
import app.startup4.BaseInitializer
import startup.StartupInitializers
import order.pods.OrderStepResolver
import app.restaurant.RoomDatabaseProvider
import app.cart2.CartTipsUseCase
import workflow.RestaurantCache
import app.lifecycle4.WorkflowCache

import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.cart.CartPair
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupMapper
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body shared by several modules; [kind] selects which dependency is built.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {

	/**
	 * The result is typed Any, so the caller has to cast it to the expected type. Any kind outside
	 * 0..28, including negative values, falls through to the else branch, so a wrong kind builds
	 * PasswordCheckViewModel instead of failing. Arguments are resolved left to right in
	 * constructor order, and Koin throws at the first type that has no default definition. Objects
	 * built before that point in the same call are discarded.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
		// The navigator comes from whatever definition the scope holds for SatOrderNavigator,
		// which can be the one kind 2 builds.
		0 -> RecapHolder(scope.get(SatOrderNavigator::class, null, null))
		1 -> {
			// Resolved for its side effects only; the validator takes no dependencies.
			scope.get<RuleProvider>(RuleProvider::class, null, null)
			// The RuleProvider lookup above still runs first. If RuleProvider has no definition,
			// this branch throws even though the validator is built without arguments. Kind 20
			// then also fails, because it resolves a BirthDateValidator.
			BirthDateValidator()
		}
		// CoroutineScopeOwner is an import alias of kotlinx CoroutineScope, so this looks up the
		// graph's single unqualified CoroutineScope definition. Kind 4 resolves that same
		// definition.
		2 -> SatOrderNavigator(scope.get(NavigationRouter::class, null, null), scope.get(CoroutineScopeOwner::class, null, null), scope.get(SatOrderRepository::class, null, null), scope.get(LazyServices::class, null, null))
		// No SavedStateHandle or parameters here. The callbacks depend only on the initializer and
		// the two caches resolved from the scope.
		3 -> MainActivityCallbacks(scope.get(BaseInitializer::class, null, null), scope.get(RestaurantCache::class, null, null), scope.get(WorkflowCache::class, null, null))
		// List::class is a raw class, and generic element types are erased on the JVM. Whatever
		// unqualified definition is bound to List is returned, and nothing here checks what its
		// elements are.
		4 -> StartupInitializers(scope.get(List::class, null, null), scope.get(CoroutineScopeOwner::class, null, null), scope.get(LazyServices::class, null, null))
		// For this and the other ViewModel kinds, SavedStateHandle is resolved from the scope like
		// any other type. The scope used for the call must therefore be able to supply one.
		5 -> LoginResultViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(TokenManager::class, null, null), scope.get(ConsentStore::class, null, null))
		// RestaurantDetailMode is also resolved from the scope rather than taken from the call's
		// parameters. The mode is whatever single instance the graph supplies, not one chosen per
		// call.
		6 -> RestaurantDetailViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(RestaurantSuggestionFetcher::class, null, null), scope.get(RestaurantRepository::class, null, null), scope.get(RestaurantBrazeSync::class, null, null), scope.get(NewRestaurantChecker::class, null, null), scope.get(RestaurantDetailMode::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(DeliveryCheckService::class, null, null))
		// Thirteen arguments. DeliveryLocalitySource and DeliveryPartnerSource are resolved
		// separately, so each needs its own definition.
		7 -> CatalogViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(CatalogRepository::class, null, null), scope.get(CartFlowProvider::class, null, null), scope.get(DeliveryInteractor::class, null, null), scope.get(CartChoiceResolver::class, null, null), scope.get(OfferStateHolder::class, null, null), scope.get(ProductOfferMapper::class, null, null), scope.get(LocationService::class, null, null), scope.get(DalleBexRepository::class, null, null), scope.get(SatOrderSettings::class, null, null), scope.get(DeliveryLocalitySource::class, null, null), scope.get(DeliveryPartnerSource::class, null, null))
		// Shares CatalogRepository, CartChoiceResolver, OfferStateHolder, ProductOfferMapper and
		// DalleBexRepository with kind 7. Whether the two view models see the same instances
		// depends on how those types are defined.
		8 -> CatalogDetailViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(LazyServices::class, null, null), scope.get(RestaurantSelector::class, null, null), scope.get(CartContract::class, null, null), scope.get(RestaurantUpdater::class, null, null), scope.get(RestaurantCleaner::class, null, null), scope.get(RestaurantFallback::class, null, null), scope.get(DalleBexRepository::class, null, null), scope.get(CatalogRepository::class, null, null), scope.get(CartChoiceResolver::class, null, null), scope.get(OfferStateHolder::class, null, null), scope.get(ProductOfferMapper::class, null, null))
		// Resolves MembershipRepository, which kind 26 also uses, and CartObserver rather than the
		// CartFlowProvider used by kinds 7 and 15.
		9 -> LoyaltyCatalogViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(RestaurantSelector::class, null, null), scope.get(MembershipRepository::class, null, null), scope.get(LoyaltyProgramLoader::class, null, null), scope.get(ConfigProvider::class, null, null), scope.get(CartObserver::class, null, null), scope.get(DalleBexRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null))
		// Twelve arguments, ending with ItemSummary. BaseInitializer is shared with kind 3.
		10 -> StartupViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(LazyServices::class, null, null), scope.get(FavoriteRestaurantRepository::class, null, null), scope.get(ProductStore::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(ConnectivityEmitter::class, null, null), scope.get(RestaurantAvailabilityChecker::class, null, null), scope.get(PermissionReminderPolicy::class, null, null), scope.get(ProviderHolder::class, null, null), scope.get(DaoProvider::class, null, null), scope.get(BaseInitializer::class, null, null), scope.get(ItemSummary::class, null, null))
		// Built with no lookups, so this branch cannot fail on missing definitions.
		11 -> DefaultBase()
		// Seven arguments, ending with ChoiceGroupMapper and DalleBexRepository.
		12 -> ChildChoiceViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(PaymentRepository::class, null, null), scope.get(ChoiceContentRepository::class, null, null), scope.get(MulticompoSelector::class, null, null), scope.get(ChoiceGroupMapper::class, null, null), scope.get(DalleBexRepository::class, null, null))
		// The widest branch, with twenty-two arguments. Adding or reordering a CartViewModel
		// constructor parameter means editing this list in the same position, because arguments
		// are passed by position.
		13 -> CartViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(CartSnapshotProvider::class, null, null), scope.get(RestaurantFallback::class, null, null), scope.get(LoyaltyPointsUseCase::class, null, null), scope.get(OrderStepProcessor::class, null, null), scope.get(CartEntryUpdater::class, null, null), scope.get(CartLimitParser::class, null, null), scope.get(CheckoutUseCase::class, null, null), scope.get(PodSelectionHolder::class, null, null), scope.get(CartStoreWrapper::class, null, null), scope.get(DeliveryInteractor::class, null, null), scope.get(CartChoiceResolver::class, null, null), scope.get(CartPlaceholder::class, null, null), scope.get(DonationUpdater::class, null, null), scope.get(OrderScreenHolder::class, null, null), scope.get(DalleBexRepository::class, null, null), scope.get(SatOrderSettings::class, null, null), scope.get(CartTipsUseCase::class, null, null), scope.get(OffersLoader::class, null, null), scope.get(CartSnapshotHolder::class, null, null), scope.get(CartPair::class, null, null))
		// No SavedStateHandle. The view model gets RestaurantSelector, PhoneRules and
		// RegistrationFlow only. PhoneRules and RegistrationFlow are shared with kinds 27 and 28.
		14 -> PhoneVerificationViewModel(scope.get(RestaurantSelector::class, null, null), scope.get(PhoneRules::class, null, null), scope.get(RegistrationFlow::class, null, null))
		// Not a view model. Ten collaborators, from RestaurantFallback through DeeplinkHandler,
		// all resolved from the scope in constructor order.
		15 -> CheckoutHandler(scope.get(RestaurantFallback::class, null, null), scope.get(CartFlowProvider::class, null, null), scope.get(RestaurantRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(DalleBexProvider::class, null, null), scope.get(RestaurantRepoHolder::class, null, null), scope.get(RestaurantAvailabilityChecker::class, null, null), scope.get(OrderValidator::class, null, null), scope.get(SettingsRemoteSource::class, null, null), scope.get(DeeplinkHandler::class, null, null))
		// Resolves CheckoutFlow and OrderSubmitter, plus OrderFailureMapper and the
		// CartSnapshotProvider that kind 13 also resolves.
		16 -> CheckoutPaymentViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(CheckoutFlow::class, null, null), scope.get(RestaurantFallback::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(RestaurantRepository::class, null, null), scope.get(LoyaltyPointsUseCase::class, null, null), scope.get(DalleBexRepository::class, null, null), scope.get(OrderSubmitter::class, null, null), scope.get(OrderFailureMapper::class, null, null), scope.get(CartSnapshotProvider::class, null, null))
		// Sixteen arguments. AnalyticsTracker and Analytics are separate types, and both are
		// resolved. LoyaltyPointsUseCase and LoyaltyPointsService are also separate, and each
		// needs its own definition.
		17 -> OrderRecapViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(OrderStatusUseCase::class, null, null), scope.get(Analytics::class, null, null), scope.get(OrderSummaryUseCase::class, null, null), scope.get(OrderPricing::class, null, null), scope.get(OrderConfirmationUseCase::class, null, null), scope.get(PickupModeProvider::class, null, null), scope.get(FeatureFlagProvider::class, null, null), scope.get(PaymentSummaryProvider::class, null, null), scope.get(LoyaltyPointsUseCase::class, null, null), scope.get(OrderScreenHolder::class, null, null), scope.get(LoyaltyPointsService::class, null, null), scope.get(DaoProvider::class, null, null), scope.get(SessionCleaner::class, null, null), scope.get(OrderRepository::class, null, null))
		// Resolves AccountConfig in addition to the tracker, selector, DaoProvider, SessionCleaner
		// and RestaurantRepository.
		18 -> AccountViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(RestaurantSelector::class, null, null), scope.get(DaoProvider::class, null, null), scope.get(SessionCleaner::class, null, null), scope.get(RestaurantRepository::class, null, null), scope.get(AccountConfig::class, null, null))
		// The error handler needs CartState along with the tracker and RestaurantSelector.
		19 -> OrderHistoryErrorHandler(scope.get(AnalyticsTracker::class, null, null), scope.get(CartState::class, null, null), scope.get(RestaurantSelector::class, null, null))
		// Nine arguments with no SavedStateHandle. The last one is the BirthDateValidator that
		// kind 1 can build, so this branch inherits kind 1's RuleProvider lookup when that is the
		// registered definition.
		20 -> RegistrationViewModel(scope.get(NumericRuleHolder::class, null, null), scope.get(ErrorRuleHolder::class, null, null), scope.get(FormatRuleHolder::class, null, null), scope.get(RoomDatabaseProvider::class, null, null), scope.get(RuleWithSourceHolder::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(ModelWrapper::class, null, null), scope.get(FirstNameRules::class, null, null), scope.get(BirthDateValidator::class, null, null))
		// Combines PaymentProcessor and RestaurantListFetcher with AncvChecker and
		// OrderStepProcessor.
		21 -> PaymentCardRegistrationViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(PaymentProcessor::class, null, null), scope.get(RestaurantListFetcher::class, null, null), scope.get(AncvChecker::class, null, null), scope.get(DaoProvider::class, null, null), scope.get(OrderStepProcessor::class, null, null))
		// Only two arguments, PaymentOptionsLoader and the tracker, and no SavedStateHandle.
		22 -> DorneVexAccountViewModel(scope.get(PaymentOptionsLoader::class, null, null), scope.get(AnalyticsTracker::class, null, null))
		// Seven arguments. It ends with ScreenDependencies, AncvChecker and OrderStepResolver.
		23 -> OrderPaymentSelectionViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(DaoProvider::class, null, null), scope.get(OrderStepProcessor::class, null, null), scope.get(ScreenDependencies::class, null, null), scope.get(AncvChecker::class, null, null), scope.get(OrderStepResolver::class, null, null))
		// Four arguments. ReferenceFetcher is resolved here and in no other branch.
		24 -> AnimationPaymentSelectionViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(AncvChecker::class, null, null), scope.get(ReferenceFetcher::class, null, null))
		// Resolves PaymentInstrumentProvider with AncvChecker and DalleBexRepository.
		25 -> CardViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(PaymentInstrumentProvider::class, null, null), scope.get(AncvChecker::class, null, null), scope.get(DalleBexRepository::class, null, null))
		// Not a view model, yet it still resolves SavedStateHandle from the scope. It also takes
		// ProgramIdsUseCase and MembershipRepository.
		26 -> RegistrationHandler(scope.get(SavedStateHandle::class, null, null), scope.get(RestaurantSelector::class, null, null), scope.get(ProgramIdsUseCase::class, null, null), scope.get(MembershipRepository::class, null, null))
		// Six arguments. EnrollUseCase is resolved only in this branch.
		27 -> RegisterFidelityViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(RegistrationFlow::class, null, null), scope.get(PhoneRules::class, null, null), scope.get(EnrollUseCase::class, null, null), scope.get(RoomDatabaseProvider::class, null, null), scope.get(AnalyticsTracker::class, null, null))
		// RegistrationInfos comes first and is resolved from the scope, like every other argument.
		// The last numbered kind is 28, so the else branch that follows handles every other value.
		28 -> RegisterVerifyPhoneViewModel(scope.get(RegistrationInfos::class, null, null), scope.get(RoomDatabaseProvider::class, null, null), scope.get(PhoneRules::class, null, null), scope.get(RegistrationFlow::class, null, null), scope.get(AnalyticsTracker::class, null, null))
		else -> PasswordCheckViewModel(scope.get(PasswordPolicy::class, null, null), scope.get(RestaurantSelector::class, null, null))
	}
}

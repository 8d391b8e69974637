/*
 * Builds one dependency-injection definition out of many, picked by the fixed `caseIndex` given at
 * construction, which is the only state an instance holds. Koin calls `invoke` with the current
 * scope `p1` and the caller's parameters `p2`, and the `when` runs exactly one branch.
 * Collaborators come from the scope with `p1.get(Class, null, null)` and a cast. Runtime values
 * come from `p2`: by position with `elementAt`, or by type with `getOrNull` in case 26. The
 * resulting instance, or a plain constant, is returned as `Any?` for Koin to hand back to the
 * requester.
 */
package app.di6

import androidx.lifecycle.SavedStateHandle
import app.account.click.BoosterViewModel
import account.delete.AccountDeletionViewModel
import tracking.AnalyticsTracker
import app.analytics2.AccountSync
import app.analytics2.CheckoutConfig
import app.analytics2.ConsentSync
import app.analytics2.CustomerIdSync
import app.analytics2.LoyaltySync
import app.analytics2.ProfilePhotoSync
import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.analytics2.WalletLocalSource
import app.cards.ui.CardsViewModel
import app.card.association.AssociatePhysicalCardViewModel
import app.cart.CartSnapshotProvider
import app.cart.CartStoreHolder
import app.cart.ui.OffersViewModel
import app.choice2.CartChoiceResolver
import app.common.mvi.IngredientViewModel
import app.coroutine.RepositoryHolder
import app.coroutine.OrderStatusUseCase
import app.customer.PhotoRepository
import app.delivery.eligibility.RestaurantFallback
import dallebex.DalleBexProvider2
import app.effects.actions.NetworkRequest2
import talradex.ChoiceNavigator
import app.koin.naming.TypeNames
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.lifecycle.sync.JobLifecycleObserver
import app.loyalty.OfferUseCase
import app.loyalty.offer.RemoteFlagSource
import app.loyalty2.NavigationHolder
import app.notifications2.CustomerNotFoundChecker
import app.offer.detail.OfferStateHolder
import app.offer.detail.PromoHelper
import app.offer.detail.PromoMarker
import app.order.pod.PodStateHolder
import app.order.recap.OrderRecapText
import app.orderscreen.OrderScreenHolder
import app.parkingspace.ParkingSpaceViewModel
import app.placeholder.OrderStepProcessor
import app.register.BoosterSupport
import app.register.LazyServices
import app.settings.choice.ChoiceSettingsViewModel
import app.startup.AppVersionProvider
import app.state2.VehicleDataHolder
import app.state2.VehicleStateHolder
import app.ui.bridge.ProductSelectionViewModel
import app.ui.wrappers.WrapperViewModel
import app.ui2.ContextResolver
import appupdate.AppUpdateChecker
import app.userdata.UserDataChecker
import app.vehicle.VehicleEditViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import domain.offers.OffersLoader
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import java.time.Clock
import kotlin.time.Duration
import order.pods.OrderStepResolver
import order.state.StateResolver
import org.koin.core.error.DefinitionParameterException
import tutorial.TutorialViewModel

// Dependency definitions, selected by index; each branch builds one definition's instance.
class DefinitionDispatcher(
    @JvmField val caseIndex: Int,
) : Function2<KoinScope, ParametersHolder, Any?> {

    /**
     * Needed for the cast to the generic `Function0<Unit>` in case 26, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Any? {
        // Indices 0 to 28 have their own branches. Any other value, including a negative one,
        // falls through to `else` and yields a `PromoHelper` rather than an error.
        return when (caseIndex) {
            // Uses no runtime parameters; all four collaborators come from the scope.
            0 -> IngredientViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker), (p1.get(ChoiceNavigator::class, null, null) as ChoiceNavigator), (p1.get(DalleBexProvider2::class, null, null) as DalleBexProvider2))
            // Takes no collaborators, so each call of this branch constructs a fresh instance.
            1 -> OfferStateHolder()
            2 -> {
                // Parameters are read before the scope lookups.
                val filter = p2.elementAt(0, OfferTypeFilter::class) as OfferTypeFilter
                // Parameters are read by position, so the caller must pass the filter first and
                // the boolean second, as in parametersOf(filter, true). Reversing them makes these
                // casts fail at resolution time.
                val booleanValue = p2.elementAt(1, Boolean::class) as Boolean
                val handle = p1.get(SavedStateHandle::class, null, null) as SavedStateHandle
                val tracker = p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val restaurantSelector = p1.get(RestaurantSelector::class, null, null) as RestaurantSelector
                val offerUseCase = p1.get(OfferUseCase::class, null, null) as OfferUseCase
                val offersLoader = p1.get(OffersLoader::class, null, null) as OffersLoader
                // Case 1 is one way an `OfferStateHolder` is built. Here it is looked up from the
                // scope, so whatever instance the scope returns is shared with
                // `ProductSelectionViewModel` in case 3.
                val offerStateHolder = p1.get(OfferStateHolder::class, null, null) as OfferStateHolder
                val cartContract = p1.get(CartContract::class, null, null) as CartContract
                val restaurantFallback = p1.get(RestaurantFallback::class, null, null) as RestaurantFallback
                val cartSnapshotProvider = p1.get(CartSnapshotProvider::class, null, null) as CartSnapshotProvider
                val cartStoreHolder = p1.get(CartStoreHolder::class, null, null) as CartStoreHolder
                // The constructor order differs from the lookup order: the loader comes before the
                // snapshot provider and the use case, and the two runtime parameters sit near the
                // end. Reordering the local lookups is harmless, but these arguments must follow
                // the constructor's declared order.
                OffersViewModel(handle, tracker, restaurantSelector, offersLoader, cartSnapshotProvider, offerUseCase, offerStateHolder, cartContract, restaurantFallback, filter, booleanValue, cartStoreHolder)
            }
            3 -> {
                // Expects exactly one runtime parameter at position 0.
                val choice = p2.elementAt(0, OfferChoice::class) as OfferChoice
                val choiceResolver = p1.get(CartChoiceResolver::class, null, null) as CartChoiceResolver
                val offerStateHolder = p1.get(OfferStateHolder::class, null, null) as OfferStateHolder
                val dalleBexProvider = p1.get(DalleBexProvider2::class, null, null) as DalleBexProvider2
                ProductSelectionViewModel(choiceResolver, offerStateHolder, choice, dalleBexProvider)
            }
            // Cases 4 and 5 return fixed literals, a `String` and a boxed `Int`, with no scope
            // lookups.
            4 -> "5.47.0"
            5 -> 1080
            // Built from the literal 0, with no collaborators.
            6 -> RemoteFlagSource(0)
            7 -> AppUpdateChecker((p1.get(UserDataChecker::class, null, null) as UserDataChecker), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker))
            8 -> {
                // Both parameters are Strings, so swapping them at the call site passes every cast
                // and goes unnoticed here.
                val first = p2.elementAt(0, String::class) as String
                val second = p2.elementAt(1, String::class) as String
                val walletSource = p1.get(WalletLocalSource::class, null, null) as WalletLocalSource
                NetworkRequest2(walletSource, first, second)
            }
            9 -> CustomerNotFoundChecker((p1.get(RestaurantSelector::class, null, null) as RestaurantSelector), (p1.get(UserProfileSync::class, null, null) as UserProfileSync), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker))
            // The Android context is obtained through `ContextResolver` from the scope rather than
            // through a plain `get`.
            10 -> AppVersionProvider(ContextResolver.resolveAndroidContext(p1))
            11 -> AccountDeletionViewModel((p1.get(AccountSync::class, null, null) as AccountSync), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker))
            // Returns a new clock in the system default time zone, read when this branch runs.
            // Case 13 obtains its `Clock` from the scope.
            12 -> Clock.systemDefaultZone()
            // Cases 12, 14, 15 and 16 each construct one of the types this view model looks up,
            // namely `Clock`, `ProfilePhotoSync`, `CustomerIdSync` and `BoosterSupport`.
            13 -> BoosterViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(RestaurantSelector::class, null, null) as RestaurantSelector), (p1.get(BoosterSupport::class, null, null) as BoosterSupport), (p1.get(CustomerIdSync::class, null, null) as CustomerIdSync), (p1.get(ProfilePhotoSync::class, null, null) as ProfilePhotoSync), (p1.get(Clock::class, null, null) as Clock))
            // Cases 14 and 15 take the same two collaborators, `PhotoRepository` and
            // `RestaurantSelector`.
            14 -> ProfilePhotoSync((p1.get(PhotoRepository::class, null, null) as PhotoRepository), (p1.get(RestaurantSelector::class, null, null) as RestaurantSelector))
            15 -> CustomerIdSync((p1.get(PhotoRepository::class, null, null) as PhotoRepository), (p1.get(RestaurantSelector::class, null, null) as RestaurantSelector))
            16 -> BoosterSupport()
            17 -> NavigationHolder((p1.get(LazyServices::class, null, null) as LazyServices))
            18 -> ChoiceSettingsViewModel((p1.get(StateResolver::class, null, null) as StateResolver))
            19 -> AssociatePhysicalCardViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(LoyaltySync::class, null, null) as LoyaltySync))
            20 -> CardsViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(RestaurantSelector::class, null, null) as RestaurantSelector), (p1.get(ConsentSync::class, null, null) as ConsentSync))
            21 -> WrapperViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(CheckoutConfig::class, null, null) as CheckoutConfig), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker))
            // Cases 21 and 22 build the same type from the same three lookups.
            22 -> WrapperViewModel((p1.get(SavedStateHandle::class, null, null) as SavedStateHandle), (p1.get(CheckoutConfig::class, null, null) as CheckoutConfig), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker))
            // The mode and the vehicle are positional parameters 0 and 1 and must be passed in
            // that order. Six scope lookups follow.
            23 -> VehicleEditViewModel(p2.elementAt(0, AddVehicleMode::class) as AddVehicleMode, p2.elementAt(1, CustomerVehicleView::class) as CustomerVehicleView, (p1.get(CheckoutConfig::class, null, null) as CheckoutConfig), (p1.get(VehicleStateHolder::class, null, null) as VehicleStateHolder), (p1.get(VehicleDataHolder::class, null, null) as VehicleDataHolder), (p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker), (p1.get(OrderStepProcessor::class, null, null) as OrderStepProcessor), (p1.get(OrderStepResolver::class, null, null) as OrderStepResolver))
            24 -> {
                // The single String parameter is passed between the handle and the use case in the
                // constructor call.
                val value = p2.elementAt(0, String::class) as String
                val handle = p1.get(SavedStateHandle::class, null, null) as SavedStateHandle
                val orderStatusUseCase = p1.get(OrderStatusUseCase::class, null, null) as OrderStatusUseCase
                ParkingSpaceViewModel(handle, value, orderStatusUseCase)
            }
            25 -> {
                val type = p2.elementAt(0, TutorialType::class) as TutorialType
                val pod = p2.elementAt(1, Pod::class) as Pod
                // The third parameter is cast to `Number` and converted with `toInt()`. A value of
                // 3 gives 3. Parameters 0 and 1 must be the tutorial type and the pod, in that
                // order.
                val intValue = (p2.elementAt(2, Int::class) as Number).toInt()
                val handle = p1.get(SavedStateHandle::class, null, null) as SavedStateHandle
                val orderScreenHolder = p1.get(OrderScreenHolder::class, null, null) as OrderScreenHolder
                val tracker = p1.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val podStateHolder = p1.get(PodStateHolder::class, null, null) as PodStateHolder
                TutorialViewModel(handle, type, pod, intValue, podStateHolder, orderScreenHolder, tracker)
            }
            // Unlike the other branches, this one finds parameters by type through `getOrNull`,
            // not by position. A missing type throws `DefinitionParameterException`, with the
            // type's name from `TypeNames.nameOf` in the message. The final cast to
            // `Function0<Unit>` is unchecked, so any zero-argument function passes it.
            26 -> JobLifecycleObserver((p2.getOrNull(LazyServices::class) ?: throw DefinitionParameterException("No value found for type '${TypeNames.nameOf(LazyServices::class)}'")) as LazyServices, (p2.getOrNull(CoroutineScopeOwner::class) ?: throw DefinitionParameterException("No value found for type '${TypeNames.nameOf(CoroutineScopeOwner::class)}'")) as CoroutineScopeOwner, (p2.getOrNull(Duration::class) ?: throw DefinitionParameterException("No value found for type '${TypeNames.nameOf(Duration::class)}'")) as Duration, (p2.getOrNull(Duration::class) ?: throw DefinitionParameterException("No value found for type '${TypeNames.nameOf(Duration::class)}'")) as Duration, (p2.getOrNull(Function0::class) ?: throw DefinitionParameterException("No value found for type '${TypeNames.nameOf(Function0::class)}'")) as Function0<Unit>)
            // Needs only a `RepositoryHolder` from the scope.
            27 -> OrderRecapText((p1.get(RepositoryHolder::class, null, null) as RepositoryHolder))
            // Case 28 takes no collaborators and no parameters, as does the `else` branch.
            28 -> PromoMarker()
            else -> PromoHelper()
        }
    }
}

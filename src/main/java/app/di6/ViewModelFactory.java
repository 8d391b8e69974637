/*
 * Builds screen objects from a Koin scope. A ViewModelFactory is created with a fixed classId, and
 * each call to invoke takes the scope and a parameter holder and checks that both are non-null. It
 * then resolves every constructor dependency from the scope by type and passes them to the
 * constructor the classId selects. The classId is the only state: it is final, so one instance
 * always builds the same kind of object. Cases 0 to 28 each map to one class, and every other
 * value falls to the default branch. The parameter holder is null-checked but never read, so no
 * per-call arguments reach the objects built here.
 */
package app.di6;

import androidx.lifecycle.SavedStateHandle;

import app.account.personaldata.TagState;
import app.account.validation.NameValidationViewModel;
import app.analytics2.Analytics;
import app.analytics2.RestaurantSelector;
import app.analytics2.SessionCleaner;
import app.analytics2.UserProfileSync;
import app.quanofen.AncvGateway;
import app.quanofen.OrderIdProvider;
import app.animation.booking.AnimationBookingViewModel;
import app.animation6.CartSyncViewModel;
import app.base.OrderFailureMapper;
import app.cart.CartFlowProvider;
import app.cart.CartObserver;
import app.catalog.CatalogSource;
import app.choice2.CartChoiceResolver;
import app.codec.CodecProvider;
import app.config.ConfigProvider;
import app.coroutine.GeofencingInjector;
import app.coroutine.OrderRefUseCase;
import app.coroutine.OrderService;
import app.coroutines.DispatcherProvider;
import app.coroutines2.CodecViewModel;
import app.data.DaoProvider;
import app.deeplink2.DeeplinkParser;
import app.delivery.DeliveryInteractor;
import app.delivery.EligibleRestaurantsFetcher;
import app.delivery.cgu.DeliveryCguViewModel;
import app.delivery.eligibility.RestaurantProvider;
import app.delivery.eligibility.RestaurantSuggestionFetcher;
import app.delivery.eligibility.RestaurantUpdater;
import app.delivery.ui2.MembershipBonusesViewModel;
import app.editpassword.StatefulViewModel;
import app.location.ServiceProvider;
import app.flow.TokenResolver;
import app.parcel3.Banner2;
import app.guest.provider.GuestPhoneNumberVerificationViewModel;
import geofencing3.ImageLoader;
import app.loyalty.ActiveMembershipsUseCase;
import app.loyalty.ComponentPair;
import app.loyalty.ConfigHolder;
import app.loyalty.EnrollUseCase;
import app.loyalty.FeaturedRewardService;
import app.loyalty.LoyaltyProgramLoader;
import app.loyalty.MembershipRepository;
import app.loyalty.RestaurantFetcher;
import app.loyalty.ServiceBundle;
import app.loyalty2.LoyaltyViewModel;
import app.loyalty2.LoyaltyViewModel2;
import app.membership.MembershipBonusesSource;
import app.membership.MembershipPointsSource;
import app.model.PermissionReminderPolicy;
import app.nutrition.ProductViewModel;
import app.navigation.actions.ScanViewModel;
import app.navigation5.PaymentViewModel;
import app.news2.RestaurantRefViewModel;
import app.onboarding.OnBoardingViewModel;
import app.order.geofencing.GeofencingOptInPresenter;
import app.order.geofencing.GeofencingOptInViewModel;
import app.order.state.RestaurantViewModel;
import dallebex.DalleBexProvider2;
import menu.MenuRepository;
import app.orderstate.OrderStateRepository;
import app.permission.PermissionViewModel;
import app.permission.datastore.OrderRepository;
import app.placeholder.OrderStepProcessor;
import app.pods.selection.PodSelectionHandler;
import app.product.SerializerMarker;
import app.register.FirstNameRules;
import app.register.ItemWrapper;
import app.reorder.ReorderMapper;
import app.restaurant.DeliveryChecker;
import app.restaurant.RoomDatabaseProvider;
import app.restaurant.selection.RestaurantSelectionArgs;
import app.rewards.RewardLoader;
import app.session.SignUpUseCase;
import appupdate.BooleanUseCase;
import tracking.AnalyticsTracker;
import app.trusteddevices.TrustedDevicesViewModel;
import app.ui.delivery.DeliveryEligibilityViewModel;
import app.ui.handlers.CatalogViewModel;
import app.validation.AddressCheckUseCase;
import app.validation.AddressValidator;
import app.validation.FormatRuleHolder;
import app.validation.RuleWithSourceHolder;
import app.webbridge.AuthCoordinator;
import ancv.CouponViewModel;
import app.quanofen.payment.AncvPaymentViewModel;
import animation.booking.BookingRepository;
import personaldata.PersonalDataViewModel;
import order.payment.AncvPaymentService;
import order.pods.OrderStepResolver;
import registration.flow.RegistrationFlow;
import loyalty.tokens.TokenListLoader;
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * View model factories resolved from a Koin scope; classId selects which view model is built.
 */
public final class ViewModelFactory implements Function2 {
    /**
     * Chooses the branch taken in invoke and is read on every call. Values 0 to 28 pick a specific
     * class; any other value, for example 29 or -1, reaches the default branch and builds the
     * loyalty settings object.
     */
    public final int classId;

    /**
     * No range check is made here, so an out-of-range id is accepted and later builds the default
     * object rather than failing.
     */
    public ViewModelFactory(int classId) {
        this.classId = classId;
    }

    /**
     * Receives the Koin scope as the first argument and the ParametersHolder as the second, both
     * typed as Object by Function2. Every branch casts them before doing anything else, so
     * arguments of another type throw ClassCastException before any dependency is resolved.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default label sits between case 18 and case 19 in the source, but Java only takes it
        // when no case label matches. Cases 19 to 28 are still reached normally, and each branch
        // returns, so none falls into the next.
        switch (this.classId) {
            case 0:
                // The same cast-then-check prologue opens every branch; only the variable names
                // differ.
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Kotlin's checkNotNullParameter throws when the value is null and names the
                // parameter in the message ($this$viewModel for the scope receiver, it for the
                // lambda argument). A null scope therefore fails here, before any lookup is
                // attempted.
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Each get looks up a binding by class with a null qualifier and null parameters,
                // so the scope needs an unqualified binding for every type or Koin throws and
                // nothing is built. Java evaluates constructor arguments left to right, so
                // RuleWithSourceHolder is resolved before AnalyticsTracker.
                return new StatefulViewModel((RuleWithSourceHolder) koinScope.get(Reflection.a(RuleWithSourceHolder.class), null, null), (AnalyticsTracker) koinScope.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Six lookups, resolved left to right from SavedStateHandle to AnalyticsTracker.
                // Like most branches, it takes SavedStateHandle from the scope instead of from the
                // parameter holder.
                return new NameValidationViewModel((SavedStateHandle) koinScope2.get(Reflection.a(SavedStateHandle.class), null, null), (RestaurantSelector) koinScope2.get(Reflection.a(RestaurantSelector.class), null, null), (UserProfileSync) koinScope2.get(Reflection.a(UserProfileSync.class), null, null), (FirstNameRules) koinScope2.get(Reflection.a(FirstNameRules.class), null, null), (ItemWrapper) koinScope2.get(Reflection.a(ItemWrapper.class), null, null), (AnalyticsTracker) koinScope2.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 2: {
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Dependencies are resolved in this order, not in constructor order.
                Object analyticsTracker = koinScope3.get(Reflection.a(AnalyticsTracker.class), null, null);
                // Each result is held as Object and cast only at the constructor call. A binding
                // of the wrong type therefore fails there, after all eight lookups have already
                // run.
                Object imageLoader = koinScope3.get(Reflection.a(ImageLoader.class), null, null);
                Object podSelectionHandler = koinScope3.get(Reflection.a(PodSelectionHandler.class), null, null);
                Object permissionReminderPolicy = koinScope3.get(Reflection.a(PermissionReminderPolicy.class), null, null);
                Object geofencingOptInType = koinScope3.get(Reflection.a(GeofencingOptInType.class), null, null);
                Object dalleBexProvider = koinScope3.get(Reflection.a(DalleBexProvider2.class), null, null);
                Object orderStepProcessor = koinScope3.get(Reflection.a(OrderStepProcessor.class), null, null);
                Object orderRepository = koinScope3.get(Reflection.a(OrderRepository.class), null, null);
                // The constructor takes OrderRepository first and ImageLoader last, while the
                // lookups ran with AnalyticsTracker first and OrderRepository last. When editing
                // either list, keep each cast paired with its own variable, because the mismatch
                // in order makes a swapped argument easy to miss.
                return new GeofencingOptInViewModel((OrderRepository) orderRepository, (GeofencingOptInType) geofencingOptInType, (PodSelectionHandler) podSelectionHandler, (DalleBexProvider2) dalleBexProvider, (OrderStepProcessor) orderStepProcessor, (AnalyticsTracker) analyticsTracker, (PermissionReminderPolicy) permissionReminderPolicy, (ImageLoader) imageLoader);
            }
            case 3: {
                Scope koinScope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Dependencies are resolved in this order, not in constructor order.
                Object analyticsTracker = koinScope4.get(Reflection.a(AnalyticsTracker.class), null, null);
                // Same eight lookups, in the same order as case 2, for GeofencingOptInPresenter.
                // Whether the two objects share instances of these dependencies depends on how the
                // scope declares each binding.
                Object imageLoader = koinScope4.get(Reflection.a(ImageLoader.class), null, null);
                Object podSelectionHandler = koinScope4.get(Reflection.a(PodSelectionHandler.class), null, null);
                Object permissionReminderPolicy = koinScope4.get(Reflection.a(PermissionReminderPolicy.class), null, null);
                Object geofencingOptInType = koinScope4.get(Reflection.a(GeofencingOptInType.class), null, null);
                Object dalleBexProvider = koinScope4.get(Reflection.a(DalleBexProvider2.class), null, null);
                Object orderStepProcessor = koinScope4.get(Reflection.a(OrderStepProcessor.class), null, null);
                Object orderRepository = koinScope4.get(Reflection.a(OrderRepository.class), null, null);
                // Passes the arguments in the same order as the GeofencingOptInViewModel call in
                // case 2. The two calls can be compared side by side when either constructor
                // changes.
                return new GeofencingOptInPresenter((OrderRepository) orderRepository, (GeofencingOptInType) geofencingOptInType, (PodSelectionHandler) podSelectionHandler, (DalleBexProvider2) dalleBexProvider, (OrderStepProcessor) orderStepProcessor, (AnalyticsTracker) analyticsTracker, (PermissionReminderPolicy) permissionReminderPolicy, (ImageLoader) imageLoader);
            }
            case 4:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Four lookups. DalleBexProvider2 is resolved last here and is also resolved by
                // cases 2, 3, 9 and 18.
                return new ProductViewModel((SavedStateHandle) koinScope5.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope5.get(Reflection.a(AnalyticsTracker.class), null, null), (SerializerMarker) koinScope5.get(Reflection.a(SerializerMarker.class), null, null), (DalleBexProvider2) koinScope5.get(Reflection.a(DalleBexProvider2.class), null, null));
            case 5:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Example: ViewModelFactory(5).invoke(scope, holder) resolves ServiceProvider,
                // then TokenResolver, then AnalyticsTracker, and returns an AuthCoordinator.
                // Unlike most branches, it needs no SavedStateHandle binding.
                return new AuthCoordinator((ServiceProvider) koinScope6.get(Reflection.a(ServiceProvider.class), null, null), (TokenResolver) koinScope6.get(Reflection.a(TokenResolver.class), null, null), (AnalyticsTracker) koinScope6.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 6:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Only SavedStateHandle and AnalyticsTracker are needed, so only those two
                // bindings must exist for this branch to succeed.
                return new OnBoardingViewModel((SavedStateHandle) koinScope7.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope7.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 7:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // DispatcherProvider is resolved last. This is the only branch that needs a
                // DispatcherProvider binding.
                return new RestaurantRefViewModel((SavedStateHandle) koinScope8.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope8.get(Reflection.a(AnalyticsTracker.class), null, null), (DispatcherProvider) koinScope8.get(Reflection.a(DispatcherProvider.class), null, null));
            case 8:
                Scope koinScope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Five lookups. OrderService, GeofencingInjector and OrderRefUseCase are needed
                // only by this branch.
                return new PaymentViewModel((SavedStateHandle) koinScope9.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope9.get(Reflection.a(AnalyticsTracker.class), null, null), (OrderService) koinScope9.get(Reflection.a(OrderService.class), null, null), (GeofencingInjector) koinScope9.get(Reflection.a(GeofencingInjector.class), null, null), (OrderRefUseCase) koinScope9.get(Reflection.a(OrderRefUseCase.class), null, null));
            case 9:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Four lookups. CatalogSource is needed only here, while DalleBexProvider2 is
                // shared with other branches.
                return new CatalogViewModel((SavedStateHandle) koinScope10.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope10.get(Reflection.a(AnalyticsTracker.class), null, null), (CatalogSource) koinScope10.get(Reflection.a(CatalogSource.class), null, null), (DalleBexProvider2) koinScope10.get(Reflection.a(DalleBexProvider2.class), null, null));
            case 10:
                Scope koinScope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // MembershipBonusesSource is the second argument here. Case 11 resolves the same
                // type for TrustedDevicesViewModel.
                return new MembershipBonusesViewModel((SavedStateHandle) koinScope11.get(Reflection.a(SavedStateHandle.class), null, null), (MembershipBonusesSource) koinScope11.get(Reflection.a(MembershipBonusesSource.class), null, null), (AnalyticsTracker) koinScope11.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 11:
                Scope koinScope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // Five lookups, including SessionCleaner and MembershipPointsSource, which no
                // other branch resolves.
                return new TrustedDevicesViewModel((SavedStateHandle) koinScope12.get(Reflection.a(SavedStateHandle.class), null, null), (MembershipBonusesSource) koinScope12.get(Reflection.a(MembershipBonusesSource.class), null, null), (MembershipPointsSource) koinScope12.get(Reflection.a(MembershipPointsSource.class), null, null), (SessionCleaner) koinScope12.get(Reflection.a(SessionCleaner.class), null, null), (AnalyticsTracker) koinScope12.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 12:
                Scope koinScope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Nine lookups, run left to right from SavedStateHandle to AnalyticsTracker. A
                // missing binding for any one of them, such as RestaurantUpdater, aborts
                // construction with no partial object returned.
                return new DeliveryEligibilityViewModel((SavedStateHandle) koinScope13.get(Reflection.a(SavedStateHandle.class), null, null), (EligibleRestaurantsFetcher) koinScope13.get(Reflection.a(EligibleRestaurantsFetcher.class), null, null), (RestaurantProvider) koinScope13.get(Reflection.a(RestaurantProvider.class), null, null), (DeliveryInteractor) koinScope13.get(Reflection.a(DeliveryInteractor.class), null, null), (RestaurantSuggestionFetcher) koinScope13.get(Reflection.a(RestaurantSuggestionFetcher.class), null, null), (CartFlowProvider) koinScope13.get(Reflection.a(CartFlowProvider.class), null, null), (RestaurantUpdater) koinScope13.get(Reflection.a(RestaurantUpdater.class), null, null), (MenuRepository) koinScope13.get(Reflection.a(MenuRepository.class), null, null), (AnalyticsTracker) koinScope13.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 13:
                Scope koinScope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // Three lookups. ReorderMapper and OrderStateRepository appear only in this
                // branch.
                return new RestaurantViewModel((SavedStateHandle) koinScope14.get(Reflection.a(SavedStateHandle.class), null, null), (ReorderMapper) koinScope14.get(Reflection.a(ReorderMapper.class), null, null), (OrderStateRepository) koinScope14.get(Reflection.a(OrderStateRepository.class), null, null));
            case 14:
                Scope koinScope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // Resolves Analytics, a separate type from the AnalyticsTracker used by most
                // branches, so it needs its own binding. Case 26 is the only other branch that
                // resolves Analytics.
                return new BooleanUseCase((SavedStateHandle) koinScope15.get(Reflection.a(SavedStateHandle.class), null, null), (Analytics) koinScope15.get(Reflection.a(Analytics.class), null, null), (MembershipRepository) koinScope15.get(Reflection.a(MembershipRepository.class), null, null));
            case 15:
                Scope koinScope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new CodecViewModel((SavedStateHandle) koinScope16.get(Reflection.a(SavedStateHandle.class), null, null), (CodecProvider) koinScope16.get(Reflection.a(CodecProvider.class), null, null), (AnalyticsTracker) koinScope16.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 16:
                Scope koinScope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // PermissionReminderPolicy and OrderRepository are also resolved in cases 2 and 3.
                // Whether they are the same instances across branches depends on how the scope
                // declares them.
                return new PermissionViewModel((SavedStateHandle) koinScope17.get(Reflection.a(SavedStateHandle.class), null, null), (PermissionReminderPolicy) koinScope17.get(Reflection.a(PermissionReminderPolicy.class), null, null), (OrderRepository) koinScope17.get(Reflection.a(OrderRepository.class), null, null));
            case 17:
                Scope koinScope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // Two lookups, the same pair as case 6, but building TagState.
                return new TagState((SavedStateHandle) koinScope18.get(Reflection.a(SavedStateHandle.class), null, null), (AnalyticsTracker) koinScope18.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 18:
                Scope koinScope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Sixteen lookups, the most of any branch, run left to right from SavedStateHandle
                // to DaoProvider. The scope must bind all sixteen types for this branch to
                // succeed.
                return new LoyaltyViewModel((SavedStateHandle) koinScope19.get(Reflection.a(SavedStateHandle.class), null, null), (RestaurantSelector) koinScope19.get(Reflection.a(RestaurantSelector.class), null, null), (MembershipRepository) koinScope19.get(Reflection.a(MembershipRepository.class), null, null), (LoyaltyProgramLoader) koinScope19.get(Reflection.a(LoyaltyProgramLoader.class), null, null), (ConfigHolder) koinScope19.get(Reflection.a(ConfigHolder.class), null, null), (DalleBexProvider2) koinScope19.get(Reflection.a(DalleBexProvider2.class), null, null), (ConfigProvider) koinScope19.get(Reflection.a(ConfigProvider.class), null, null), (CartObserver) koinScope19.get(Reflection.a(CartObserver.class), null, null), (CartChoiceResolver) koinScope19.get(Reflection.a(CartChoiceResolver.class), null, null), (RestaurantFetcher) koinScope19.get(Reflection.a(RestaurantFetcher.class), null, null), (ActiveMembershipsUseCase) koinScope19.get(Reflection.a(ActiveMembershipsUseCase.class), null, null), (FeaturedRewardService) koinScope19.get(Reflection.a(FeaturedRewardService.class), null, null), (TokenListLoader) koinScope19.get(Reflection.a(TokenListLoader.class), null, null), (RewardLoader) koinScope19.get(Reflection.a(RewardLoader.class), null, null), (AnalyticsTracker) koinScope19.get(Reflection.a(AnalyticsTracker.class), null, null), (DaoProvider) koinScope19.get(Reflection.a(DaoProvider.class), null, null));
            // Reached for any classId outside 0 to 28, so a mistyped id silently builds the
            // loyalty settings object instead of throwing.
            default:
                Scope koinScope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // The class is written with its fully qualified name because it is not imported.
                // Four lookups: SavedStateHandle, RestaurantSelector, LoyaltyProgramLoader and
                // AnalyticsTracker.
                return new fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel((SavedStateHandle) koinScope20.get(Reflection.a(SavedStateHandle.class), null, null), (RestaurantSelector) koinScope20.get(Reflection.a(RestaurantSelector.class), null, null), (LoyaltyProgramLoader) koinScope20.get(Reflection.a(LoyaltyProgramLoader.class), null, null), (AnalyticsTracker) koinScope20.get(Reflection.a(AnalyticsTracker.class), null, null));
            // Still reached for classId 19, even though it follows the default label in the
            // source.
            case 19:
                Scope koinScope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // Three lookups. Banner2 is resolved only by this branch.
                return new PersonalDataViewModel((SavedStateHandle) koinScope21.get(Reflection.a(SavedStateHandle.class), null, null), (Banner2) koinScope21.get(Reflection.a(Banner2.class), null, null), (AnalyticsTracker) koinScope21.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 20:
                Scope koinScope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope22, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // AnimationType is looked up by type from the scope, not taken from the parameter
                // holder, so its value is whatever the scope binds for that type.
                return new CartSyncViewModel((SavedStateHandle) koinScope22.get(Reflection.a(SavedStateHandle.class), null, null), (AnimationType) koinScope22.get(Reflection.a(AnimationType.class), null, null), (DaoProvider) koinScope22.get(Reflection.a(DaoProvider.class), null, null), (AnalyticsTracker) koinScope22.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 21:
                Scope koinScope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                // Needs no SavedStateHandle, only BookingRepository and AnalyticsTracker.
                return new AnimationBookingViewModel((BookingRepository) koinScope23.get(Reflection.a(BookingRepository.class), null, null), (AnalyticsTracker) koinScope23.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 22:
                Scope koinScope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope24, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Four lookups. ServiceBundle and ComponentPair are needed only here.
                return new LoyaltyViewModel2((SavedStateHandle) koinScope24.get(Reflection.a(SavedStateHandle.class), null, null), (ServiceBundle) koinScope24.get(Reflection.a(ServiceBundle.class), null, null), (ComponentPair) koinScope24.get(Reflection.a(ComponentPair.class), null, null), (AnalyticsTracker) koinScope24.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 23:
                Scope koinScope25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope25, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                // The only branch with a single dependency. It resolves DeliveryInteractor, which
                // case 12 also uses, and no tracker.
                return new DeliveryCguViewModel((DeliveryInteractor) koinScope25.get(Reflection.a(DeliveryInteractor.class), null, null));
            case 24:
                Scope koinScope26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                // Takes RestaurantSelectionArgs from the scope as its first argument and resolves
                // DeeplinkParser last.
                return new ScanViewModel((RestaurantSelectionArgs) koinScope26.get(Reflection.a(RestaurantSelectionArgs.class), null, null), (AnalyticsTracker) koinScope26.get(Reflection.a(AnalyticsTracker.class), null, null), (DeeplinkParser) koinScope26.get(Reflection.a(DeeplinkParser.class), null, null));
            case 25:
                Scope koinScope27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope27, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // Nine lookups. RuleWithSourceHolder is shared with case 0, and OrderStepProcessor
                // is shared with cases 2, 3 and 26.
                return new GuestPersonalInformationViewModel((SavedStateHandle) koinScope27.get(Reflection.a(SavedStateHandle.class), null, null), (SignUpUseCase) koinScope27.get(Reflection.a(SignUpUseCase.class), null, null), (RoomDatabaseProvider) koinScope27.get(Reflection.a(RoomDatabaseProvider.class), null, null), (DeliveryChecker) koinScope27.get(Reflection.a(DeliveryChecker.class), null, null), (RuleWithSourceHolder) koinScope27.get(Reflection.a(RuleWithSourceHolder.class), null, null), (OrderStepProcessor) koinScope27.get(Reflection.a(OrderStepProcessor.class), null, null), (AnalyticsTracker) koinScope27.get(Reflection.a(AnalyticsTracker.class), null, null), (FormatRuleHolder) koinScope27.get(Reflection.a(FormatRuleHolder.class), null, null), (OrderStepResolver) koinScope27.get(Reflection.a(OrderStepResolver.class), null, null));
            case 26:
                Scope koinScope28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope28, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                // The second argument is resolved by the String type alone, with no qualifier. The
                // scope must therefore hold exactly the unqualified String binding meant for this
                // constructor.
                return new GuestPhoneNumberVerificationViewModel((SavedStateHandle) koinScope28.get(Reflection.a(SavedStateHandle.class), null, null), (String) koinScope28.get(Reflection.a(String.class), null, null), (AddressCheckUseCase) koinScope28.get(Reflection.a(AddressCheckUseCase.class), null, null), (AddressValidator) koinScope28.get(Reflection.a(AddressValidator.class), null, null), (EnrollUseCase) koinScope28.get(Reflection.a(EnrollUseCase.class), null, null), (AnalyticsTracker) koinScope28.get(Reflection.a(AnalyticsTracker.class), null, null), (Analytics) koinScope28.get(Reflection.a(Analytics.class), null, null), (RegistrationFlow) koinScope28.get(Reflection.a(RegistrationFlow.class), null, null), (OrderStepProcessor) koinScope28.get(Reflection.a(OrderStepProcessor.class), null, null));
            case 27:
                Scope koinScope29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope29, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                // Five lookups. OrderIdProvider comes first and is shared with case 28.
                return new AncvPaymentViewModel((OrderIdProvider) koinScope29.get(Reflection.a(OrderIdProvider.class), null, null), (DaoProvider) koinScope29.get(Reflection.a(DaoProvider.class), null, null), (AncvPaymentService) koinScope29.get(Reflection.a(AncvPaymentService.class), null, null), (OrderFailureMapper) koinScope29.get(Reflection.a(OrderFailureMapper.class), null, null), (AnalyticsTracker) koinScope29.get(Reflection.a(AnalyticsTracker.class), null, null));
            case 28:
                Scope koinScope30 = (Scope) obj;
                ParametersHolder parametersHolder30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope30, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder30, "it");
                // Two lookups, OrderIdProvider and AncvGateway. Like case 27, it needs no
                // SavedStateHandle.
                return new CouponViewModel((OrderIdProvider) koinScope30.get(Reflection.a(OrderIdProvider.class), null, null), (AncvGateway) koinScope30.get(Reflection.a(AncvGateway.class), null, null));
        }
    }
}

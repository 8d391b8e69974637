/*
 * Builds dependency objects for the Koin container. One class implements Function2, and its kind
 * field, fixed at construction, chooses which object invoke assembles from a Scope and its
 * DefinitionParams. Every branch asks the scope for each constructor argument, the first through
 * Helpers.getClassReference and the rest by class, then casts the results and calls the
 * constructor in the same argument order. Many branches consume types that other kinds of this
 * same class produce, such as SelectionLogger from kind 6 feeding kind 7. The kinds therefore form
 * a dependency graph that the scope resolves when get is called, not in a fixed order.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loyalty.ComponentPair;
import app.loyalty.LoyaltyPointsUseCase;
import app.loyalty.MembershipRepository;
import app.loyalty.ServiceBundle;
import app.loyalty.Service2;

import app.delivery.eligibility.OrderValidator;
import app.delivery.eligibility.RestaurantSuggestionFetcher;
import app.delivery.eligibility.RestaurantFallback;
import app.delivery.eligibility.RestaurantSelector;
import app.delivery.eligibility.RestaurantUpdater;

import payment.instrument.PaymentInstrumentRepository;

import app.payment.dornevex.AccountProvider;
import app.allergen.AllergenRepository;
import app.quanofen.AncvConfig;
import app.quanofen.AncvGateway;
import app.quanofen.OrderIdProvider;
import app.quanofen.PaymentRepository;
import app.dalrotix.RestaurantBookingSource;
import animation.booking.BookingRepository;
import app.booking.source.BookingSource;
import app.booking.source.RequestSource;
import app.events.Cart2;
import app.checkout.CheckoutSession;
import app.config.CouponConfig;
import app.contact.ContactPreferences;
import app.analytics2.Analytics;
import app.delivery.eligibility.RestaurantProvider;
import app.crash.CrashReporter;
import store.BasketStore;
import stores.CustomerStore;
import app.di.params.DefinitionParams;
import org.koin.core.scope.Scope;
import dallebex.DalleBexProvider2;
import app.guestaccount.GuestAccountContract;
import app.guest.dao.DaoProvider;
import app.restaurant.CouponRepository;
import app.restaurant.DeliveryChecker;
import app.restaurant.Language;
import app.restaurant.RoomDatabaseProvider;
import app.guest.GuestAccountLoader;
import app.session.SettingsHolder;
import app.session.SignUpUseCase;
import app.session.TokenProvider;
import app.guest.wrapper.GuestAccountWrapper;
import app.model.ItemSummary;
import app.cart.LogoutCleaner;
import app.loyalty.data.LoyaltyRepository;
import app.loyalty.data.MenuLoader;
import app.loyalty.data.SelectionState;
import order.pods.OrderStepResolver;
import app.payment.options.PaymentOptionsResolver;
import app.payment.options.ScreenDependencies;
import zaltatro.PaymentStore;
import zaltatro.ReferenceFetcher;
import zaltatro.RestaurantListFetcher;
import app.pods.selection.DeliveryFeeRepository;
import app.pods.selection.PodRepository;
import app.pods.selection.PodSelectionHandler;
import app.pods.selection.PodSelector;
import app.order.preorder.OrderRef;
import app.order.preorder.PreOrderAccessor;
import app.order.preorder.PreOrderContext;
import app.restaurant.selection.RestaurantSelectionUseCase;
import app.restaurant.selection.SelectionCoordinator;
import app.restaurant.selection.SelectionLogger;
import app.register.LazyServices;
import app.tracking.EventTracker;
import app.payment.zenvarel.WalletCardFetcher;

/**
 * One class serves 30 branches. invoke reads only the final kind field, so an instance carries no
 * mutable state of its own.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 pick a named case, and any
     * other value, negative or above 28, falls to the default branch and builds a
     * PaymentOptionsLoader.
     */
    public final /* synthetic */ int kind;

    /**
     * No range check is done here; the value is only routed when invoke runs.
     */
    public /* synthetic */ DefinitionFactory(int i) {
        this.kind = i;
    }

    /**
     * Called with the scope first and the definition parameters second. Both are cast before any
     * lookup, so a wrong argument type throws ClassCastException before the scope is touched. A
     * new object is constructed on every call, and if get fails to resolve a dependency, that
     * failure propagates and no object is built.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object definition, Object obj) {
        // Each branch returns directly, so no case falls through to the next. For example, kind 7
        // resolves SelectionLogger, then RestaurantSelectionUseCase, then returns a
        // SelectionCoordinator.
        switch (this.kind) {
            // Single dependency: a RequestSource, looked up through the Helpers type key and
            // wrapped in a RestaurantBookingSource.
            case 0:
                Scope scope = (Scope) definition;
                DefinitionParams parameters = (DefinitionParams) obj;
                // The scope, parameters and string literals go to Helpers.getClassReference, whose
                // return value is the type key for this first lookup. The null qualifier and null
                // parameters ask the scope for the unqualified definition.
                Object requestSource = scope.get(app.util2.Helpers.getClassReference(scope, "$this$factory", parameters, "it", RequestSource.class), null, null);
                return new RestaurantBookingSource((RequestSource) requestSource);
            // Analytics comes through the Helpers key. PaymentStore and RestaurantFallback are
            // plain unqualified lookups, fetched in constructor order.
            case 1:
                Scope scope2 = (Scope) definition;
                DefinitionParams parameters2 = (DefinitionParams) obj;
                Object analytics = scope2.get(app.util2.Helpers.getClassReference(scope2, "$this$factory", parameters2, "it", Analytics.class), null, null);
                Object paymentStore = scope2.get(Reflection.a(PaymentStore.class), null, null);
                Object restaurantFallback = scope2.get(Reflection.a(RestaurantFallback.class), null, null);
                return new RestaurantListFetcher((Analytics) analytics, (PaymentStore) paymentStore, (RestaurantFallback) restaurantFallback);
            // No kind of this class produces BookingSource, RestaurantProvider or BasketStore. The
            // scope must therefore already hold definitions for all three for this branch to
            // succeed.
            case 2:
                Scope scope3 = (Scope) definition;
                DefinitionParams parameters3 = (DefinitionParams) obj;
                Object bookingSource = scope3.get(app.util2.Helpers.getClassReference(scope3, "$this$factory", parameters3, "it", BookingSource.class), null, null);
                Object restaurantProvider = scope3.get(Reflection.a(RestaurantProvider.class), null, null);
                Object basketStore = scope3.get(Reflection.a(BasketStore.class), null, null);
                return new BookingRepository((BookingSource) bookingSource, (RestaurantProvider) restaurantProvider, (BasketStore) basketStore);
            // The marker type is written with its full package, so this lookup always targets
            // app.loyalty.Marker whatever else is imported.
            case 3:
                Scope scope4 = (Scope) definition;
                DefinitionParams params = (DefinitionParams) obj;
                Object marker = scope4.get(app.util2.Helpers.getClassReference(scope4, "$this$factory", params, "it", app.loyalty.Marker.class), null, null);
                Object analytics2 = scope4.get(Reflection.a(Analytics.class), null, null);
                Object membershipRepository = scope4.get(Reflection.a(MembershipRepository.class), null, null);
                return new ServiceBundle((app.loyalty.Marker) marker, (Analytics) analytics2, (MembershipRepository) membershipRepository);
            // ComponentPair joins a Service2 with a LoyaltyPointsUseCase; both are resolved before
            // the pair is created.
            case 4:
                Scope scope5 = (Scope) definition;
                DefinitionParams parameters4 = (DefinitionParams) obj;
                Object service2 = scope5.get(app.util2.Helpers.getClassReference(scope5, "$this$factory", parameters4, "it", Service2.class), null, null);
                Object loyaltyPointsUseCase = scope5.get(Reflection.a(LoyaltyPointsUseCase.class), null, null);
                return new ComponentPair((Service2) service2, (LoyaltyPointsUseCase) loyaltyPointsUseCase);
            // The widest loyalty branch makes six lookups: LoyaltyRepository first, then the
            // selector, suggestion fetcher, menu loader, validator and selection state. Its
            // product is the RestaurantSelectionUseCase type that kind 7 requests.
            case 5:
                Scope scope6 = (Scope) definition;
                DefinitionParams parameters5 = (DefinitionParams) obj;
                Object loyaltyRepository = scope6.get(app.util2.Helpers.getClassReference(scope6, "$this$factory", parameters5, "it", LoyaltyRepository.class), null, null);
                Object restaurantSelector = scope6.get(Reflection.a(RestaurantSelector.class), null, null);
                Object suggestionFetcher = scope6.get(Reflection.a(RestaurantSuggestionFetcher.class), null, null);
                Object menuLoader = scope6.get(Reflection.a(MenuLoader.class), null, null);
                Object orderValidator = scope6.get(Reflection.a(OrderValidator.class), null, null);
                Object selectionState = scope6.get(Reflection.a(SelectionState.class), null, null);
                return new RestaurantSelectionUseCase((LoyaltyRepository) loyaltyRepository, (RestaurantSelector) restaurantSelector, (RestaurantSuggestionFetcher) suggestionFetcher, (MenuLoader) menuLoader, (OrderValidator) orderValidator, (SelectionState) selectionState);
            // SelectionLogger needs only a CrashReporter. Kind 7 asks the scope for the type this
            // branch produces.
            case 6:
                Scope factory = (Scope) definition;
                DefinitionParams it = (DefinitionParams) obj;
                Object crashReporter = factory.get(app.util2.Helpers.getClassReference(factory, "$this$factory", it, "it", CrashReporter.class), null, null);
                return new SelectionLogger((CrashReporter) crashReporter);
            // Worked chain: resolving this SelectionCoordinator pulls in a SelectionLogger, kind
            // 6's product, which needs a CrashReporter. It also pulls in a
            // RestaurantSelectionUseCase, kind 5's product, which needs six more lookups.
            case 7:
                Scope factory2 = (Scope) definition;
                DefinitionParams it2 = (DefinitionParams) obj;
                Object selectionLogger = factory2.get(app.util2.Helpers.getClassReference(factory2, "$this$factory", it2, "it", SelectionLogger.class), null, null);
                Object selectionUseCase = factory2.get(Reflection.a(RestaurantSelectionUseCase.class), null, null);
                return new SelectionCoordinator((SelectionLogger) selectionLogger, (RestaurantSelectionUseCase) selectionUseCase);
            // SignUpUseCase combines the guest account with DeliveryChecker, the type kind 11
            // produces, and GuestAccountLoader, the type kind 13 produces.
            case 8:
                Scope factory3 = (Scope) definition;
                DefinitionParams it3 = (DefinitionParams) obj;
                Object guestAccount = factory3.get(app.util2.Helpers.getClassReference(factory3, "$this$factory", it3, "it", GuestAccountContract.class), null, null);
                Object deliveryChecker = factory3.get(Reflection.a(DeliveryChecker.class), null, null);
                Object guestAccountLoader = factory3.get(Reflection.a(GuestAccountLoader.class), null, null);
                return new SignUpUseCase((GuestAccountContract) guestAccount, (DeliveryChecker) deliveryChecker, (GuestAccountLoader) guestAccountLoader);
            // TokenProvider takes the same two inputs as kind 12's RoomDatabaseProvider:
            // GuestAccountContract and DaoProvider, in that order.
            case 9:
                Scope factory4 = (Scope) definition;
                DefinitionParams it4 = (DefinitionParams) obj;
                Object guestAccount2 = factory4.get(app.util2.Helpers.getClassReference(factory4, "$this$factory", it4, "it", GuestAccountContract.class), null, null);
                Object daoProvider = factory4.get(Reflection.a(DaoProvider.class), null, null);
                return new TokenProvider((GuestAccountContract) guestAccount2, (DaoProvider) daoProvider);
            // PodSelector wraps a PodRepository, the same type kind 19 fetches alongside six other
            // lookups.
            case 10:
                Scope factory5 = (Scope) definition;
                DefinitionParams it5 = (DefinitionParams) obj;
                Object podRepository = factory5.get(app.util2.Helpers.getClassReference(factory5, "$this$factory", it5, "it", PodRepository.class), null, null);
                return new PodSelector((PodRepository) podRepository);
            // DeliveryChecker is built from DalleBexProvider2. Kinds 8 and 14 both request this
            // type.
            case 11:
                Scope factory6 = (Scope) definition;
                DefinitionParams it6 = (DefinitionParams) obj;
                Object dalleBexProvider = factory6.get(app.util2.Helpers.getClassReference(factory6, "$this$factory", it6, "it", DalleBexProvider2.class), null, null);
                return new DeliveryChecker((DalleBexProvider2) dalleBexProvider);
            // Same dependency pair as kind 9, but this branch produces a RoomDatabaseProvider.
            case 12:
                Scope factory7 = (Scope) definition;
                DefinitionParams it7 = (DefinitionParams) obj;
                Object guestAccount3 = factory7.get(app.util2.Helpers.getClassReference(factory7, "$this$factory", it7, "it", GuestAccountContract.class), null, null);
                Object daoProvider2 = factory7.get(Reflection.a(DaoProvider.class), null, null);
                return new RoomDatabaseProvider((GuestAccountContract) guestAccount3, (DaoProvider) daoProvider2);
            // GuestAccountLoader needs an ItemSummary as well as the account. Kind 8 requests this
            // type.
            case 13:
                Scope factory8 = (Scope) definition;
                DefinitionParams it8 = (DefinitionParams) obj;
                Object guestAccount4 = factory8.get(app.util2.Helpers.getClassReference(factory8, "$this$factory", it8, "it", GuestAccountContract.class), null, null);
                Object itemSummary = factory8.get(Reflection.a(ItemSummary.class), null, null);
                return new GuestAccountLoader((GuestAccountContract) guestAccount4, (ItemSummary) itemSummary);
            // Language takes three dependencies, one of them the DeliveryChecker that kind 11
            // produces. Kinds 15 and 19 request the Language type in turn.
            case 14:
                Scope factory9 = (Scope) definition;
                DefinitionParams it9 = (DefinitionParams) obj;
                Object guestAccount5 = factory9.get(app.util2.Helpers.getClassReference(factory9, "$this$factory", it9, "it", GuestAccountContract.class), null, null);
                Object deliveryChecker2 = factory9.get(Reflection.a(DeliveryChecker.class), null, null);
                Object daoProvider3 = factory9.get(Reflection.a(DaoProvider.class), null, null);
                return new Language((GuestAccountContract) guestAccount5, (DeliveryChecker) deliveryChecker2, (DaoProvider) daoProvider3);
            // CouponRepository takes a Language, the type kind 14 produces, plus a CouponConfig.
            case 15:
                Scope factory10 = (Scope) definition;
                DefinitionParams it10 = (DefinitionParams) obj;
                Object language = factory10.get(app.util2.Helpers.getClassReference(factory10, "$this$factory", it10, "it", Language.class), null, null);
                Object couponConfig = factory10.get(Reflection.a(CouponConfig.class), null, null);
                return new CouponRepository((Language) language, (CouponConfig) couponConfig);
            // SettingsHolder takes only the guest account.
            case 16:
                Scope factory11 = (Scope) definition;
                DefinitionParams it11 = (DefinitionParams) obj;
                Object guestAccount6 = factory11.get(app.util2.Helpers.getClassReference(factory11, "$this$factory", it11, "it", GuestAccountContract.class), null, null);
                return new SettingsHolder((GuestAccountContract) guestAccount6);
            // GuestAccountWrapper takes only the guest account. Kind 18 requests this wrapper
            // type.
            case 17:
                Scope factory12 = (Scope) definition;
                DefinitionParams it12 = (DefinitionParams) obj;
                Object guestAccount7 = factory12.get(app.util2.Helpers.getClassReference(factory12, "$this$factory", it12, "it", GuestAccountContract.class), null, null);
                return new GuestAccountWrapper((GuestAccountContract) guestAccount7);
            // Cart2 receives the wrapper rather than GuestAccountContract directly, so it reaches
            // the account only through the type kind 17 produces.
            case 18:
                Scope factory13 = (Scope) definition;
                DefinitionParams it13 = (DefinitionParams) obj;
                Object guestAccountWrapper = factory13.get(app.util2.Helpers.getClassReference(factory13, "$this$factory", it13, "it", GuestAccountWrapper.class), null, null);
                return new Cart2((GuestAccountWrapper) guestAccountWrapper);
            // The largest branch makes seven lookups: DaoProvider through the Helpers key, then
            // PodRepository, DeliveryFeeRepository, EventTracker, Language, PodSelectionHandler
            // and ContactPreferences. The casts are positional, so any reordering must still match
            // the OrderStepResolver constructor.
            case 19:
                Scope factory14 = (Scope) definition;
                DefinitionParams it14 = (DefinitionParams) obj;
                Object daoProvider4 = factory14.get(app.util2.Helpers.getClassReference(factory14, "$this$factory", it14, "it", DaoProvider.class), null, null);
                Object podRepository2 = factory14.get(Reflection.a(PodRepository.class), null, null);
                Object deliveryFeeRepository = factory14.get(Reflection.a(DeliveryFeeRepository.class), null, null);
                Object eventTracker = factory14.get(Reflection.a(EventTracker.class), null, null);
                Object language2 = factory14.get(Reflection.a(Language.class), null, null);
                Object podSelectionHandler = factory14.get(Reflection.a(PodSelectionHandler.class), null, null);
                Object contactPreferences = factory14.get(Reflection.a(ContactPreferences.class), null, null);
                return new OrderStepResolver((DaoProvider) daoProvider4, (PodRepository) podRepository2, (DeliveryFeeRepository) deliveryFeeRepository, (EventTracker) eventTracker, (Language) language2, (PodSelectionHandler) podSelectionHandler, (ContactPreferences) contactPreferences);
            // PaymentOptionsResolver needs a PreOrderAccessor, the type kind 23 produces. Kind 27
            // requests the resolver type built here.
            case 20:
                Scope factory15 = (Scope) definition;
                DefinitionParams it15 = (DefinitionParams) obj;
                Object dalleBexProvider2 = factory15.get(app.util2.Helpers.getClassReference(factory15, "$this$factory", it15, "it", DalleBexProvider2.class), null, null);
                Object preOrderAccessor = factory15.get(Reflection.a(PreOrderAccessor.class), null, null);
                Object checkoutSession = factory15.get(Reflection.a(CheckoutSession.class), null, null);
                Object daoProvider5 = factory15.get(Reflection.a(DaoProvider.class), null, null);
                return new PaymentOptionsResolver((DalleBexProvider2) dalleBexProvider2, (PreOrderAccessor) preOrderAccessor, (CheckoutSession) checkoutSession, (DaoProvider) daoProvider5);
            // RestaurantUpdater combines the CustomerStore with a LogoutCleaner.
            case 21:
                Scope factory16 = (Scope) definition;
                DefinitionParams it16 = (DefinitionParams) obj;
                Object customerStore = factory16.get(app.util2.Helpers.getClassReference(factory16, "$this$factory", it16, "it", CustomerStore.class), null, null);
                Object logoutCleaner = factory16.get(Reflection.a(LogoutCleaner.class), null, null);
                return new RestaurantUpdater((CustomerStore) customerStore, (LogoutCleaner) logoutCleaner);
            // OrderRef takes only a PreOrderContext, as does kind 23's PreOrderAccessor.
            case 22:
                Scope factory17 = (Scope) definition;
                DefinitionParams it17 = (DefinitionParams) obj;
                Object preOrderContext = factory17.get(app.util2.Helpers.getClassReference(factory17, "$this$factory", it17, "it", PreOrderContext.class), null, null);
                return new OrderRef((PreOrderContext) preOrderContext);
            // PreOrderAccessor is built from the PreOrderContext. Kind 20 requests this type.
            case 23:
                Scope factory18 = (Scope) definition;
                DefinitionParams it18 = (DefinitionParams) obj;
                Object preOrderContext2 = factory18.get(app.util2.Helpers.getClassReference(factory18, "$this$factory", it18, "it", PreOrderContext.class), null, null);
                return new PreOrderAccessor((PreOrderContext) preOrderContext2);
            // AncvConfig plus Analytics yields the OrderIdProvider type that kind 28 requests.
            case 24:
                Scope factory19 = (Scope) definition;
                DefinitionParams it19 = (DefinitionParams) obj;
                Object ancvConfig = factory19.get(app.util2.Helpers.getClassReference(factory19, "$this$factory", it19, "it", AncvConfig.class), null, null);
                Object analytics3 = factory19.get(Reflection.a(Analytics.class), null, null);
                return new OrderIdProvider((AncvConfig) ancvConfig, (Analytics) analytics3);
            // AncvGateway needs only AncvConfig, the first lookup shared by kinds 24 to 26.
            case 25:
                Scope factory20 = (Scope) definition;
                DefinitionParams it20 = (DefinitionParams) obj;
                Object ancvConfig2 = factory20.get(app.util2.Helpers.getClassReference(factory20, "$this$factory", it20, "it", AncvConfig.class), null, null);
                return new AncvGateway((AncvConfig) ancvConfig2);
            // Same inputs as kind 24, in the same order, but this branch builds a
            // PaymentRepository.
            case 26:
                Scope factory21 = (Scope) definition;
                DefinitionParams it21 = (DefinitionParams) obj;
                Object ancvConfig3 = factory21.get(app.util2.Helpers.getClassReference(factory21, "$this$factory", it21, "it", AncvConfig.class), null, null);
                Object analytics4 = factory21.get(Reflection.a(Analytics.class), null, null);
                return new PaymentRepository((AncvConfig) ancvConfig3, (Analytics) analytics4);
            // ScreenDependencies gathers five inputs. Two of them are types this class also
            // produces: PaymentInstrumentRepository from kind 28 and PaymentOptionsResolver from
            // kind 20.
            case 27:
                Scope factory22 = (Scope) definition;
                DefinitionParams it22 = (DefinitionParams) obj;
                Object paymentInstrumentRepository = factory22.get(app.util2.Helpers.getClassReference(factory22, "$this$factory", it22, "it", PaymentInstrumentRepository.class), null, null);
                Object paymentOptionsResolver = factory22.get(Reflection.a(PaymentOptionsResolver.class), null, null);
                Object allergenRepository = factory22.get(Reflection.a(AllergenRepository.class), null, null);
                Object lazyServices = factory22.get(Reflection.a(LazyServices.class), null, null);
                Object referenceFetcher = factory22.get(Reflection.a(ReferenceFetcher.class), null, null);
                return new ScreenDependencies((PaymentInstrumentRepository) paymentInstrumentRepository, (PaymentOptionsResolver) paymentOptionsResolver, (AllergenRepository) allergenRepository, (LazyServices) lazyServices, (ReferenceFetcher) referenceFetcher);
            // The fifth argument, LazyServices, is resolved inline inside the constructor call.
            // Java evaluates arguments left to right, so it is fetched after the other four
            // lookups. The OrderIdProvider requested here is the type kind 24 produces.
            case 28:
                Scope factory23 = (Scope) definition;
                DefinitionParams it23 = (DefinitionParams) obj;
                Object referenceFetcher2 = factory23.get(app.util2.Helpers.getClassReference(factory23, "$this$factory", it23, "it", ReferenceFetcher.class), null, null);
                Object walletCardFetcher = factory23.get(Reflection.a(WalletCardFetcher.class), null, null);
                Object orderIdProvider = factory23.get(Reflection.a(OrderIdProvider.class), null, null);
                Object accountProvider = factory23.get(Reflection.a(AccountProvider.class), null, null);
                return new PaymentInstrumentRepository((ReferenceFetcher) referenceFetcher2, (WalletCardFetcher) walletCardFetcher, (OrderIdProvider) orderIdProvider, (AccountProvider) accountProvider, (LazyServices) factory23.get(Reflection.a(LazyServices.class), null, null));
            // This branch catches every kind not listed above, not only 29. It builds a
            // PaymentOptionsLoader from the PaymentInstrumentRepository type that kind 28
            // produces.
            default:
                Scope factory24 = (Scope) definition;
                DefinitionParams it24 = (DefinitionParams) obj;
                Object paymentInstrumentRepository2 = factory24.get(app.util2.Helpers.getClassReference(factory24, "$this$factory", it24, "it", PaymentInstrumentRepository.class), null, null);
                return new payment.instrument.PaymentOptionsLoader((PaymentInstrumentRepository) paymentInstrumentRepository2);
        }
    }
}

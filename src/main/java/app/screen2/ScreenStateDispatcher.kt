/*
 * Turns screen views, user actions and data-change events into analytics destination objects and
 * dynamic-variable objects, and passes each one to AnalyticsBridge. onScreen maps a UserEvent
 * through destination() to get the screen view and through dynamicVariables() to get extra
 * variables. onUserAction maps a UserAction through get(), then builds an OrderEvent when the
 * action is an OrderActionTag. onEvent converts login, postal code, birth month and opt-in changes
 * into variable events. Screens and actions with no mapping yield null, and that null is still
 * handed to the bridge.
 */
package app.screen2

import analyticsevents.AccountScreen
import analyticsevents.AddPaymentMethodScreen
import analyticsevents.AddressEntryScreen
import analyticsevents.AddressListScreen
import analyticsevents.AddressesScreen
import analyticsevents.AnimationBookingsScreen
import app.events.AnimationConfirmationScreen
import analyticsevents.AnimationDetailsScreen
import analyticsevents.AnimationHomeScreen
import analyticsevents.AnimationInfoScreen
import analyticsevents.AnimationListScreen
import analyticsevents.AnimationParticipantsScreen
import app.events.AnimationSlotChoiceScreen
import app.events.AnimationSummaryScreen
import analyticsevents.BackClick
import analyticsevents.BannerClick
import analyticsevents.BiometricsScreen
import analyticsevents.BirthMonthChanged
import analyticsevents.CartScreen
import analyticsevents.CategoryScreen
import analyticsevents.CheckoutScreen
import app.events.ClearEvent
import analyticsevents.ClickAndCollectScreen
import app.events.CommandSelectAddressClick
import analyticsevents.CommunicationPreferencesScreen
import analyticsevents.ContactDetailsScreen
import analyticsevents.CounterPickupScreen
import analyticsevents.CurbsidePickupScreen
import analyticsevents.CvvEntryScreen
import analyticsevents.CvvUpdateScreen
import analyticsevents.DefaultClick
import analyticsevents.DeleteVehicleClick
import analyticsevents.DeliveryEligibilityError
import analyticsevents.DeliveryModeScreen
import analyticsevents.DevicesScreen
import analyticsevents.DriveModeScreen
import analyticsevents.DrivePickupScreen
import analyticsevents.EditAccountScreen
import app.ui3.EmailVerificationScreen
import app.events.FavLoyaltyBenefitClick
import analyticsevents.FavoriteRestaurantClick
import analyticsevents.FavoriteRestaurantsScreen
import analyticsevents.HelpScreen
import app.screen2.HomeScreen
import analyticsevents.ItemAdded
import analyticsevents.LandingScreen
import analyticsevents.LanguageScreen
import analyticsevents.LegalDocumentScreen
import analyticsevents.LegalNoticeScreen
import analyticsevents.LoginCodeScreen
import login.LoginScreen
import analyticsevents.LoginStatusChanged
import analyticsevents.LogoutScreen
import app.loyalty.catalog.LoyaltyCatalogScreen
import analyticsevents.LoyaltyCodeScreen
import analyticsevents.LoyaltyHistoryScreen
import analyticsevents.LoyaltyHomeScreen
import analyticsevents.LoyaltyLevelsScreen
import analyticsevents.LoyaltyOffersScreen
import analyticsevents.LoyaltyOnboardingScreen
import analyticsevents.LoyaltyPartnersScreen
import analyticsevents.LoyaltyPointsDetailScreen
import analyticsevents.LoyaltyRewardDetailScreen
import analyticsevents.LoyaltyRewardsScreen
import analyticsevents.LoyaltyScanScreen
import app.ui3.LoyaltySettingsScreen
import analyticsevents.MenuCompositionScreen
import analyticsevents.MenuScreen
import analyticsevents.NotificationSettingsScreen
import analyticsevents.OnboardingStart
import analyticsevents.OptInChanged
import analyticsevents.OrderActionClick
import app.events.OrderActionTag
import analyticsevents.OrderConfirmationScreen
import analyticsevents.OrderDetailsScreen
import analyticsevents.OrderHistoryDetailsScreen
import analyticsevents.OrderHistoryScreen
import analyticsevents.OrderInProgressScreen
import analyticsevents.OrderModeScreen
import analyticsevents.OrderOptionsScreen
import analyticsevents.OrderSummaryScreen
import analyticsevents.OrderTrackingScreen
import analyticsevents.PasswordResetScreen
import analyticsevents.PaymentCardsScreen
import analyticsevents.PaymentDeclinedScreen
import app.ui3.PaymentErrorScreen
import analyticsevents.PaymentMethodChoiceScreen
import analyticsevents.PaymentMethodsScreen
import analyticsevents.PaymentProcessingScreen
import app.loyalty.preview.PaymentSelectionScreen
import analyticsevents.PaymentSuccessScreen
import analyticsevents.PaymentSummaryScreen
import analyticsevents.PaymentWalletScreen
import analyticsevents.PersonalDataScreen
import analyticsevents.PersonalizationScreen
import app.ui2.PhoneNumberScreen
import analyticsevents.PhoneVerificationScreen
import analyticsevents.PostalCodeChanged
import analyticsevents.PreferencesScreen
import analyticsevents.PrivacySettingsScreen
import analyticsevents.ProductCategoryScreen
import analyticsevents.ProductDietaryInfoScreen
import analyticsevents.ProductListScreen
import analyticsevents.ProductSearchScreen
import analyticsevents.ProductSelected
import analyticsevents.ProductUnavailableScreen
import analyticsevents.RefreshClick
import analyticsevents.ResourceEvent
import analyticsevents.RestaurantDetailsScreen
import analyticsevents.RestaurantLocatorScreen
import analyticsevents.RestaurantSelected
import app.events.ScreenEvent
import app.events.SearchRestaurantTabSelected
import app.events.ShowOfferDetailsClick
import analyticsevents.SignInScreen
import analyticsevents.SignUpScreen
import analyticsevents.SubCategoryScreen
import analyticsevents.TablePickupScreen
import app.base.BaseUiEvent as UiEvent
import app.events.UnavailableAnimationSlot
import analyticsevents.UpsellScreen
import app.events.UserEvent
import analyticsevents.VerifyCvvScreen
import app.ui2.BaseEvent
import analyticsmodel.UserAction
import cyvevia.AnalyticsBridge
import tracker.EventListener
import tracker.FeatureFlags
import tracker.ScreenListener
import tracker.UserActionListener

/**
 * One instance implements all three listener interfaces, so the same object serves screen, action
 * and event callbacks.
 */
class ScreenStateDispatcher : ScreenListener, UserActionListener, EventListener {
    /**
     * This is a getter, so the flag store is read on every access rather than once at
     * construction; toggling the flag takes effect without recreating the dispatcher.
     */
    override val isEnabled: Boolean
        get() = FeatureFlags.flagStore.isActive()

    /**
     * Sends the screen view for the action first and the order variables second; both sends happen
     * for every action, even when a mapping produces null.
     */
    override fun onUserAction(userAction: UserAction, event: UserEvent) {
        userAction.changeScreen()
        userAction.addDynamicVariables()
    }

    /**
     * Only four event types are handled; any other BaseEvent reaches the else branch and throws
     * NoWhenBranchMatchedException before anything is sent.
     */
    override fun onEvent(event: BaseEvent) {
        val dynamicVariables = when (event) {
            // Only the first status value counts as logged in
            is LoginStatusChanged -> LoggedInEvent(
                when (event.status.ordinal) {
                    // An ordinal above 2 throws, so a new status constant needs a branch here; for
                    // example, ordinal 2 produces LoggedInEvent(false).
                    0 -> true
                    1, 2 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            is PostalCodeChanged -> PostalCodeEvent(event.postalCode)
            is BirthMonthChanged -> BirthMonthState(event.birthMonth)
            is OptInChanged -> OptInEvent(event.isOptedIn)
            else -> throw NoWhenBranchMatchedException()
        }

        // A single send for whichever variable object was built; it is skipped entirely when the
        // when above throws.
        AnalyticsBridge.sendDynamicVariables(dynamicVariables)
    }

    /**
     * The screen view goes out before the variables; for example, an OrderConfirmationScreen
     * produces OrderConfirmationState as the view, then an OrderConfirmationEvent; most screens
     * send a null variable object.
     */
    override fun onScreen(screen: UserEvent) {
        AnalyticsBridge.sendScreenView(screen.destination())
        AnalyticsBridge.sendDynamicVariables(screen.dynamicVariables())
    }

    /**
     * Non-OrderActionTag actions leave dynamicVariables null; the cast inside let cannot fail
     * because takeIf has already checked the type, and the three with-flags map one-to-one onto
     * OrderEvent fields.
     */
    private fun UserAction.addDynamicVariables() {
        val dynamicVariables = takeIf { it is OrderActionTag }?.let {
            val orderEvent = it as OrderActionTag
            OrderEvent(
                favoriteRestaurant = orderEvent.withFavoriteRestaurant,
                offerItem = orderEvent.withOfferItem,
                loyaltyItem = orderEvent.withLoyaltyItem
            )
        }

        // Called even when the value is null, so the bridge receives a send for every user action.
        AnalyticsBridge.sendDynamicVariables(dynamicVariables)
    }

    private fun UserAction.changeScreen() {
        // get() here is the private UserAction extension defined below, not a collection accessor.
        AnalyticsBridge.sendScreenView(get())
    }

    /**
     * Branches are tried from top to bottom and the first match wins, so an action that is a
     * UiEvent never reaches the OrderActionClick branch; unmatched actions return null.
     */
    private fun UserAction.get(): ServiceEventHandler? =
        when (this) {
            is OnboardingStart -> AnimationBinderImpl
            is RestaurantSelected -> RestaurantSelectedDestination
            is ProductSelected -> ProgramDetailsState
            is ItemAdded -> AdvantagesFAQ
            // Bare names, unlike is-checks, are compared with equals, so these branches match the
            // singleton action objects.
            DefaultClick -> AccountHistoryReorder
            RefreshClick -> DeleteAccountConfirmationSheet
            ClearEvent -> DeleteAddressDialogScreen
            DeleteVehicleClick -> DeleteVehicle
            ScreenEvent -> DevicesDeletionRequestedDialog
            ResourceEvent -> GetPersonalDataCopyInit
            FavoriteRestaurantClick -> AccountThemeManagementClick
            BannerClick -> ChangeFavoriteRestaurantDialog
            is UnavailableAnimationSlot -> UnavailableSlotDestination(animationType)
            // BackDestination is a fixed object, while the animation-slot branch above builds a
            // new destination that carries the action's animationType.
            BackClick -> BackDestination
            is SearchRestaurantTabSelected -> {
                // Only tab selections flagged as the favorite restaurant produce a destination,
                // built with the action's shippingMode; any other selection gives null.
                if (isFavoriteRestaurant) FavoriteRestaurantTab(
                    shippingMode
                ) else null
            }

            is CommandSelectAddressClick -> EnterAddress
            is DeliveryEligibilityError -> DeliveryEligibilityErrorState(shippingMode)
            is FavLoyaltyBenefitClick -> LoyaltyOfferDetails(offerTitle = offerTitle)
            is ShowOfferDetailsClick -> LoyaltyOfferDetails(offerTitle = offerTitle)
            is UiEvent -> UnavailablePaymentTypes
            is OrderActionClick -> OrderCancelClickDestination
            else -> null
        }

    /**
     * Bare names match singleton screens by equals, and is-branches match classes whose fields
     * feed the result. Several branches choose a state from a flag: CheckoutScreen by isGuest,
     * sign-in, sign-up and phone verification by isFromCheckout, and MenuScreen by isOrderFlow.
     * Parameterised screens such as search, category and animation screens create new states whose
     * equality compares those values. AddressEntryScreen maps to EnterAddress, the same
     * destination that CommandSelectAddressClick yields in get(); anything unlisted gives null.
     */
    private fun UserEvent.destination(): ServiceEventHandler? =
        when (this) {
            PaymentMethodsScreen -> PaymentMethodsState
            AddPaymentMethodScreen -> AddPaymentMethodState
            OrderTrackingScreen -> OrderTrackingState
            is CheckoutScreen -> if (isGuest) GuestCheckoutState else CheckoutState
            PaymentSelectionScreen -> PaymentSelectionState
            OrderSummaryScreen -> OrderSummaryState
            PaymentSummaryScreen -> PaymentSummaryState
            is PaymentErrorScreen -> PaymentErrorState
            LoyaltyHomeScreen -> LoyaltyHomeState
            LoyaltyHistoryScreen -> LoyaltyHistoryState
            LoyaltyRewardsScreen -> LoyaltyRewardsState
            RestaurantLocatorScreen -> RestaurantLocatorState
            LoyaltyOnboardingScreen -> LoyaltyOnboardingState
            is LoyaltyPointsDetailScreen -> LoyaltyPointsDetailState
            is LoyaltyRewardDetailScreen -> LoyaltyRewardDetailState
            LoyaltyCatalogScreen -> LoyaltyCatalogState
            LoyaltyScanScreen -> LoyaltyScanState
            LoyaltyOffersScreen -> LoyaltyOffersState
            LoyaltyCodeScreen -> LoyaltyCodeState
            // The loyalty settings screen maps to SettingsState; this mapping is the only
            // reference to SettingsState in this class.
            LoyaltySettingsScreen -> SettingsState
            LoyaltyLevelsScreen -> LoyaltyLevelsState
            LoyaltyPartnersScreen -> LoyaltyPartnersState
            // AccountScreen is reported through the MainScreenState singleton.
            AccountScreen -> MainScreenState
            EditAccountScreen -> EditAccountState
            is OrderConfirmationScreen -> OrderConfirmationState
            OrderHistoryScreen -> OrderHistoryState
            BiometricsScreen -> BiometricsState
            PreferencesScreen -> PreferencesState
            is SignInScreen -> if (isFromCheckout) CheckoutSignInState else SignInState
            is SignUpScreen -> if (isFromCheckout) CheckoutSignUpState else SignUpState
            PasswordResetScreen -> PasswordResetState
            CommunicationPreferencesScreen -> CommunicationPreferencesState
            ContactDetailsScreen -> ContactDetailsState
            AddressesScreen -> AddressesState
            is AddressListScreen -> AddressListState
            is PaymentCardsScreen -> PaymentCardsState
            FavoriteRestaurantsScreen -> FavoriteRestaurantsState
            is EmailVerificationScreen -> EmailVerificationState
            PaymentWalletScreen -> PaymentWalletState
            HomeScreen -> HomeState
            PersonalDataScreen -> PersonalDataState
            LegalNoticeScreen -> LegalNoticeState
            is PhoneVerificationScreen -> if (isFromCheckout) CheckoutPhoneVerificationState else PhoneVerificationState
            PhoneNumberScreen -> PhoneNumberState
            PrivacySettingsScreen -> PrivacySettingsState
            // The notification settings screen maps to ManageNotificationsState, whose equality is
            // a plain type check.
            NotificationSettingsScreen -> ManageNotificationsState
            LanguageScreen -> LanguageState
            LogoutScreen -> LogoutState
            HelpScreen -> HelpState
            is LegalDocumentScreen -> when (documentType.ordinal) {
                // Document type ordinals 0, 1 and 2 select terms, privacy and cookie states; any
                // other ordinal throws, which aborts onScreen before either send happens.
                0 -> TermsOfUseState
                1 -> PrivacyPolicyState
                2 -> CookiePolicyState
                else -> throw NoWhenBranchMatchedException()
            }

            is DevicesScreen -> DevicesState
            is CvvEntryScreen, is CvvUpdateScreen -> CvvState
            PaymentProcessingScreen -> PaymentProcessingState
            // Animation screens without a type map to singletons, whereas the typed animation
            // screens below build a new state per AnimationType, so their equality compares the
            // type.
            AnimationHomeScreen -> AnimationHomeState
            AnimationListScreen -> AnimationListState
            AnimationInfoScreen -> AnimationInfoState
            AnimationBookingsScreen -> AnimationBookingsState
            is AnimationDetailsScreen -> AnimationDetailsState(type)
            is AnimationSlotChoiceScreen -> AnimationSlotChoiceState(type)
            is AnimationParticipantsScreen -> AnimationParticipantsState(type)
            is AnimationSummaryScreen -> AnimationSummaryState(type)
            is AnimationConfirmationScreen -> AnimationConfirmationState(type)
            RestaurantDetailsScreen -> RestaurantDetailsState
            LandingScreen -> LandingState
            is LoginScreen -> LoginState
            is LoginCodeScreen -> LoginCodeState
            is ProductListScreen -> ProductListState
            is ProductCategoryScreen -> ProductCategoryState
            // Cart and the pickup screens that follow are fixed singleton mappings without flags.
            CartScreen -> CartState
            is MenuCompositionScreen -> MenuCompositionState
            OrderOptionsScreen -> OrderOptionsState
            CounterPickupScreen -> CounterPickupState
            DrivePickupScreen -> DrivePickupState
            CurbsidePickupScreen -> CurbsidePickupState
            TablePickupScreen -> TablePickupState
            is OrderDetailsScreen -> OrderDetailsState
            // OrderModeScreen is compared by equals, unlike the MenuScreen branch below it, which
            // is an is-check that reads isOrderFlow.
            OrderModeScreen -> OrderModeState
            is MenuScreen -> if (isOrderFlow) OrderMenuState else MenuState
            is UpsellScreen -> UpsellState
            is ProductSearchScreen -> ProductSearchState(query)
            is CategoryScreen -> CategoryState(categoryId, categoryName)
            is SubCategoryScreen -> SubCategoryState(categoryName, subCategoryName)
            is ProductDietaryInfoScreen -> ProductDietaryInfoState(itemName)
            is PersonalizationScreen -> PersonalizationState(itemName)
            is PaymentDeclinedScreen -> PaymentDeclinedState
            is OrderInProgressScreen -> OrderInProgressState
            is ProductUnavailableScreen -> ProductUnavailableState
            is OrderHistoryDetailsScreen -> OrderHistoryDetailsState
            is VerifyCvvScreen -> VerifyCvvState
            // Payment success and method-choice screens are singleton comparisons that come after
            // the class-based payment branches.
            PaymentSuccessScreen -> PaymentSuccessState
            PaymentMethodChoiceScreen -> PaymentMethodChoiceState
            is AddressEntryScreen -> EnterAddress
            else -> null
        }

    /**
     * Only four screens produce dynamic variables; all other screens return null, which onScreen
     * still sends.
     */
    private fun UserEvent.dynamicVariables(): AbstractEvent? =
        when (this) {
            // The three delivery-mode screens each map to a fixed singleton event with no
            // per-screen data.
            DeliveryModeScreen -> DeliveryModeEvent
            ClickAndCollectScreen -> ClickAndCollectEvent
            // The order confirmation branch below also pulls orderId and restaurantId from the
            // screen.
            DriveModeScreen -> DriveModeEvent
            // A missing pod type is reported as an empty name
            is OrderConfirmationScreen -> OrderConfirmationEvent(orderId, restaurantId, podType?.name ?: "")
            else -> null
        }
}

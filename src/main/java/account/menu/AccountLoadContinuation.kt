package account.menu

import app.events.AccountLoaded
import app.events.AccountOpened
import app.events.AccountRefreshed
import app.events.CheckoutRequested
import app.events.GuestSignOut
import app.startup.AppVersionProvider
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import user.ExternalReferenceType

/** Once the account has loaded, posts the account-loaded signal and navigates to My Orders. */
internal suspend fun AccountViewModel.notifyAccountLoaded() {
    // Nothing is sent or emitted until the published state is an AccountState.
    with(stateStore.state) {
        when (this) {
            is AccountState -> {
                analyticsTracker.track(AccountLoaded)
                sendEvent(NavigateToMyOrders)
            }
        }
    }
}

/**
 * Assembles the signed-in user's navigation menu (some sections depend on feature flags)
 * and publishes the resulting [AccountState].
 */
internal suspend fun AccountViewModel.loadAccountState() {
    val user = restaurantSelector.fetch()
    // A missing last name becomes empty, so it never renders as "null" in the full name.
    val name = user.lastName ?: ""
    // The cast throws ClassCastException if consentRepository does not implement
    // AppVersionProvider.
    val (versionName, versionCode) = (consentRepository as AppVersionProvider).getAppVersion()
    // The McBooster card entry is listed only for employees.
    val showAppMode = user.isEmployee
    // Disabled sections are kept as null entries
    val sections = arrayListOf<BaseNavItem?>(
        MyOrdersItem.MY_ORDERS,
        OffersItem.OFFERS,
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE)) {
            MyBookingsItem.MY_BOOKINGS
        } else {
            null
        },
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED) && !FeatureFlagRegistry.isFeatureEnabled(
                FeatureFlagKey.MORE_MENU_ENABLED
            )
        ) {
            // MyGamesItem and GameCenterItem share one condition: game center on and the more menu
            // off.
            MyGamesItem
        } else {
            null
        },
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED) && !FeatureFlagRegistry.isFeatureEnabled(
                FeatureFlagKey.MORE_MENU_ENABLED
            )
        ) {
            GameCenterItem
        } else {
            null
        },
        MyProfileItem.MY_PROFILE,
        MyInformationItem.MY_INFORMATION,
        FavoriteRestaurantItem,
        AddressesMenuItem.ITEM,
        PaymentMethodsItem.PAYMENT_METHODS,
        MyVehiclesItem.MY_VEHICLES,
        if (showAppMode) McBoosterCardItem.MCBOOSTER_CARD else null,
        MySettingsItem.MY_SETTINGS,
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.SECURITY_TRUSTED_DEVICES)) {
            TrustedDeviceItem
        } else {
            null
        },
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT)) {
            // Exactly one of the two communication entries is always present.
            CommunicationManagementItem.COMMUNICATION_MANAGEMENT
        } else {
            NotificationsMenuItem.ITEM
        },
        PersonalDataMenuItem.ITEM,
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MARKETING_OPERATIONS_CONSENT)) {
            MarketingConsentMenuItem.ITEM
        } else {
            null
        },
        CookiesMenuItem.ITEM,
        LocationMenuItem.ITEM,
        DarkThemeMenuItem.ITEM,
        HelpMenuItem.ITEM,
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
            GameRulesItem
        } else {
            null
        },
        JoinTeamsMenuItem.ITEM,
        LegalsMenuItem.ITEM,
        DataProtectionItem,
        CookiesItem,
        OpenSourceLicensesItem.OPEN_SOURCE_LICENSES
    )

    // With an empty last name the joined text ends in a space, for example "Ana ", before it is
    // normalized.
    val fullUserName = "${user.firstName} $name".trim()
    val isPhysicalCardRef =
        user.typeIdOfExtRef == ExternalReferenceType.PHYSICAL_CARD

    // The signed-in state always allows physical-card association and is never marked as a guest.
    setState(
        AccountState(
            sections = sections,
            userName = fullUserName,
            externalRef = user.externalRef,
            isPhysicalCardRef = isPhysicalCardRef,
            isPhysicalCardAssociationEnabled = true,
            versionName = versionName,
            versionCode = versionCode,
            isGuest = false
        )
    )
}

/** Emits the [NavigateToDelivery] navigation event. */
internal suspend fun AccountViewModel.emitDeliveryPartner() {
    sendEvent(NavigateToDelivery)
}

/** Clears the restaurant caches, posts the sign-out signal and navigates to home. */
internal suspend fun AccountViewModel.clearSessionAndSignOut() {
    // Caches are cleared first, then the sign-out signal is sent, then the app navigates home.
    sessionCleaner.clearAllCaches()
    analyticsTracker.track(GuestSignOut)
    sendEvent(NavigateToHome)
}

/** Once the account has loaded, posts the checkout signal and navigates to the dropoff screen. */
internal suspend fun AccountViewModel.emitCheckoutIfLoaded() {
    // Same guard as notifyAccountLoaded: nothing happens until an AccountState is published.
    with(stateStore.state) {
        when (this) {
            is AccountState -> {
                analyticsTracker.track(CheckoutRequested)
                sendEvent(NavigateToDropoff)
            }
        }
    }
}

/** Loads the currently selected restaurant and emits its id. */
internal suspend fun AccountViewModel.loadSelectedRestaurant() {
    // A missing restaurant still emits the event, with a null id.
    sendEvent(SelectedRestaurantLoaded(restaurantRepository.getFavorite()?.id))
}

/** Posts the account-opened signal and, once loaded, shows the decision dialog for guests or the restaurant selection otherwise. */
internal suspend fun AccountViewModel.emitAccountOpened() {
    // The signal is posted even before an AccountState exists, but navigation is not.
    analyticsTracker.track(AccountOpened)
        with(stateStore.state) {
            when (this) {
                is AccountState -> {
                    if (isGuest) {
                        sendEvent(NavigateToRestaurantDecisionDialog)
                    } else {
                        sendEvent(NavigateToRestaurantSelection)
                    }
                }
            }
        }
}

/** Navigates to the dialer. */
internal suspend fun AccountViewModel.emitDialer() {
    sendEvent(NavigateToDialer)
}

/** Assembles the guest navigation menu and publishes the resulting [AccountState]. */
internal suspend fun AccountViewModel.loadGuestState() {
    // Throws ClassCastException if consentRepository does not implement AppVersionProvider.
    val (versionName, versionCode) = (consentRepository as AppVersionProvider).getAppVersion()
    // The game entries here depend only on GAME_CENTER_ENABLED, not on MORE_MENU_ENABLED.
    val sections = arrayListOf<BaseNavItem?>(
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
            MyGamesItem
        } else {
            null
        },
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
            GameCenterItem
        } else {
            null
        },
        MySettingsItem.MY_SETTINGS,
        PersonalDataMenuItem.ITEM,
        CookiesMenuItem.ITEM,
        LocationMenuItem.ITEM,
        DarkThemeMenuItem.ITEM,
        HelpMenuItem.ITEM,
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
            GameRulesItem
        } else {
            null
        },
        LegalsMenuItem.ITEM,
        DataProtectionItem,
        CookiesItem,
        OpenSourceLicensesItem.OPEN_SOURCE_LICENSES
    )
    // Guests have no name, no external ref and no card association.
    setState(
        AccountState(
            sections = sections,
            userName = null,
            externalRef = null,
            isPhysicalCardRef = false,
            isPhysicalCardAssociationEnabled = false,
            versionName = versionName,
            versionCode = versionCode,
            isGuest = true
        )
    )
}

/** Posts the account-refreshed signal and shows the fidelity card when the loaded account has an external ref. */
internal suspend fun AccountViewModel.showFidelityCard() {
    // The refresh signal is always sent; the card is shown only when externalRef is non-null.
    analyticsTracker.track(AccountRefreshed)
    with(stateStore.state) {
        when (this) {
            is AccountState -> externalRef?.let {
                sendEvent(DisplayFidelityCard(it))
            }
        }
    }
}

/**
 * The account screen's coroutine body for one menu action, run by [AccountViewModel] as the body
 * (scope, continuation); the continuation passed to the constructor is always null. Kinds follow
 * the order of the bodies in this file (0 [notifyAccountLoaded] ... 9 [showFidelityCard]); only the
 * kinds the project creates have a branch: 0 and 4 (IngredientClickListener kind 1, for a guest
 * and a signed-in account), 2 and 7 (AccountFragmentAction), 3 (the account
 * screen's click listener, ClickHandler kind 7), 5 (the first loaded state when the screen argument
 * is AUTO_OPEN, AccountFragmentCallback) and 9 (the identifier button, AccountFragmentAction
 * kind 0). Any other kind does nothing.
 */
class AccountLoadContinuation(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.notifyAccountLoaded()
            2 -> viewModel.emitDeliveryPartner()
            3 -> viewModel.clearSessionAndSignOut()
            4 -> viewModel.emitCheckoutIfLoaded()
            5 -> viewModel.loadSelectedRestaurant()
            7 -> viewModel.emitDialer()
            9 -> viewModel.showFidelityCard()
        }
    }
}

/*
 * Translates each user event into the analytics event it is reported as, or into null when it has
 * none. The single function walks a fixed chain of checks and returns at the first match. Fixed
 * events yield a shared singleton, events with data have their fields copied into a newly built
 * tracking object, and some events are sent as app.analytics screens instead of the forms in
 * TrackingScreens.kt. The restaurant and delivery families are checked as groups, and inside a
 * group an unmatched subtype throws instead of falling through. The function keeps no state
 * between calls.
 */
package app.ui2

import app.analytics.*
import app.analytics.AnalyticsEvent
import app.events.*
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

/**
 * Called on the event itself. Data-carrying events and SignUp get a new object on each call, while
 * every other match returns an object shared across calls.
 */
fun UserEvent.toTrackingEvent(): AnalyticsEvent? {
    val event = this
    // Singleton events are matched with ==, events carrying data with is. Each match returns at
    // once, so the first matching branch wins.
    if (event == ArrivalStatusNone) {
        return ArrivalStatusNoneTracking
    }
    if (event == ParkingArrivalEvent) {
        return ParkingArrivalTracking
    }
    if (event == CurbsideArrivalEvent) {
        return CurbsideArrivalTracking
    }
    if (event == AppOpened) {
        return AppOpenedTracking
    }
    if (event == HomeShown) {
        // HomeShown is reported through the app.analytics Home screen rather than a form of this
        // package; the same holds for the other branches that return an INSTANCE field.
        return Home.INSTANCE
    }
    if (event == MenuShown) {
        return MenuShownTracking
    }
    if (event == ProductShown) {
        return ProductShownTracking
    }
    if (event == CategoryShown) {
        return CategoryShownTracking
    }
    if (event == LoginShown) {
        return LoginDestination.INSTANCE
    }
    if (event == LoginSucceeded) {
        return LoginSucceededTracking
    }
    if (event == LoginFailed) {
        return LoginFailedTracking
    }
    if (event is SignUp) {
        // Registration confirmation is sent as a screen view with a fixed method of "email",
        // whatever the event holds.
        val eventOrig = PlainScreen("register_confirmation_screen", "RegistrationThanksFragment", "login_part")
        // The parameter is added to the screen built just above, so no other report shares it.
        eventOrig.addParameters(mapOf(Pair("method", "email")))
        return eventOrig
    }
    if (event == LogoutClicked) {
        return LogoutClickedTracking
    }
    if (event == AccountShown) {
        return AccountDestination.INSTANCE
    }
    if (event == ProfileShown) {
        return PersonalDataDestination.INSTANCE
    }
    if (event == ProfileUpdated) {
        return ProfileUpdatedTracking
    }
    if (event == PasswordChanged) {
        return PasswordChangedTracking
    }
    if (event == NewsletterShown) {
        return NewsletterShownTracking
    }
    if (event == NotificationsShown) {
        return NotificationsShownTracking
    }
    if (event == NotificationsEnabled) {
        return NotificationsEnabledTracking
    }
    if (event == NotificationsDisabled) {
        return NotificationsDisabledTracking
    }
    if (event == AccountDeletionShown) {
        return AccountDeletionShownTracking
    }
    if (event == AccountDeleted) {
        return AccountDeletedTracking
    }
    // The name and details are passed positionally in the tracking form's order; swapping them
    // would still compile, as both are strings.
    if (event is OfferShown) {
        val name = event.name
        val details = event.details
        return OfferShownTracking(name, details)
    }
    // OfferActivated("A", "B", 3) gives OfferActivatedTracking("A", "B", 3), which sends
    // offer_name A, details B and position 3.
    if (event is OfferActivated) {
        val name = event.name
        val details = event.details
        val position = event.position
        return OfferActivatedTracking(name, details, position)
    }
    if (event == CartShown) {
        return CartDestination.INSTANCE
    }
    if (event == CheckoutShown) {
        return CheckoutShownTracking
    }
    if (event == CheckoutConfirmed) {
        return CheckoutConfirmedTracking
    }
    if (event == CartEmptied) {
        return CartEmptiedTracking
    }
    // RegistrationShown reports the registration form screen, while SignUp above reports the
    // confirmation screen, so the two are separate reports.
    if (event == RegistrationShown) {
        return RegisterInformationsDestination.INSTANCE
    }
    if (event == PaymentShown) {
        return PaymentShownTracking
    }
    if (event == PaymentSucceeded) {
        return PaymentSucceededTracking
    }
    if (event == PaymentFailed) {
        return PaymentFailedTracking
    }
    if (event == PaymentCancelled) {
        return PaymentCancelledTracking
    }
    if (event == VoucherShown) {
        return VoucherShownTracking
    }
    // The two loyalty events go to two different app.analytics screens, FidelityDestination here
    // and FidelityAdvantages below.
    if (event == LoyaltyShown) {
        return FidelityDestination.INSTANCE
    }
    if (event == LoyaltyRewardsShown) {
        return FidelityAdvantages.INSTANCE
    }
    if (event == OrderHistoryShown) {
        return OrdersHistoryDestination.INSTANCE
    }
    if (event == SettingsShown) {
        return SettingsShownTracking
    }
    // The searched text goes out unchanged under the value parameter.
    if (event is SearchPerformed) {
        val value = event.value
        return SearchPerformedTracking(value)
    }
    if (event is ConsentAnswered) {
        // A single consent event maps to one of two tracking events, chosen by the accepted flag.
        if (event.accepted) {
            return ConsentAcceptedTracking
        }
        return ConsentRefusedTracking
    }
    if (event is ServiceModeEvent) {
        val service = ServiceType.TABLE_SERVICE
        // Both results report the mode as the literal "TABLE_SERVICE", whatever the event holds.
        // When selected is true, the shown report with availability is not sent.
        if (event.selected) {
            return ServiceModeSelectedTracking("TABLE_SERVICE")
        }
        // The local holds the available flag despite its name; ServiceModeEvent(false, true) gives
        // ServiceModeShownTracking("TABLE_SERVICE", true), sending shipping_mode TABLE_SERVICE and
        // available true.
        val stateName = event.available
        return ServiceModeShownTracking("TABLE_SERVICE", stateName)
    }
    if (event == TermsShown) {
        return TermsShownTracking
    }
    if (event == PrivacyShown) {
        return PrivacyShownTracking
    }
    if (event == HelpShown) {
        return HelpShownTracking
    }
    if (event == ContactShown) {
        return ContactShownTracking
    }
    if (event == AboutShown) {
        return AboutShownTracking
    }
    // The three strings are copied in the order code, message, screen, which is the order
    // ErrorShownTracking's constructor takes.
    if (event is ErrorShown) {
        var code = event.code
        var message = event.message
        var screen = event.screen
        return ErrorShownTracking(code, message, screen)
    }
    if (event == OnboardingShown) {
        return OnboardingShownTracking
    }
    // The group check comes before the subtype checks, so every restaurant event ends inside this
    // block, either matched or throwing, and none reaches the null return at the end.
    if (event is RestaurantEvent) {
        if (event is RestaurantSelected) {
            var restaurant = event.restaurant
            return RestaurantSelectedTracking(restaurant)
        }
        if (event is RestaurantListShown) {
            // RestaurantListShown is a data object, so is matches it just as == would; it reports
            // the app.analytics StoreLocator screen instead of a form of this package.
            return StoreLocator.INSTANCE
        }
        if (event is RestaurantSearched) {
            val value = event.value
            return RestaurantSearchedTracking(value)
        }
        if (event is RestaurantFilterApplied) {
            val value = event.value
            return RestaurantFilterAppliedTracking(value)
        }
        if (event is RestaurantFilterRemoved) {
            val value = event.value
            return RestaurantFilterRemovedTracking(value)
        }
        if (event is RestaurantDetailsShown) {
            val value = event.value
            return RestaurantDetailsShownTracking(value)
        }
        if (event is RestaurantCalled) {
            val value = event.value
            return RestaurantCalledTracking(value)
        }
        if (event is RestaurantDirectionsClicked) {
            val value = event.value
            return RestaurantDirectionsClickedTracking(value)
        }
        if (event is RestaurantFavorited) {
            val value = event.value
            return RestaurantFavoritedTracking(value)
        }
        if (event is RestaurantUnfavorited) {
            val value = event.value
            return RestaurantUnfavoritedTracking(value)
        }
        if (event is RestaurantHoursShown) {
            val value = event.value
            return RestaurantHoursShownTracking(value)
        }
        if (event is RestaurantServicesShown) {
            val value = event.value
            return RestaurantServicesShownTracking(value)
        }
        if (event is RestaurantShared) {
            val value = event.value
            return RestaurantSharedTracking(value)
        }
        if (event is RestaurantUnavailable) {
            val value = event.value
            return RestaurantUnavailableTracking(value)
        }
        // RestaurantConfirmed sends its name under the restaurant key, as RestaurantSelected does,
        // while the other restaurant reports use value.
        if (event is RestaurantConfirmed) {
            val restaurant = event.restaurant
            return RestaurantConfirmedTracking(restaurant)
        }
        if (event is RestaurantMapShown) {
            val value = event.value
            return RestaurantMapShownTracking(value)
        }
        if (event is RestaurantGeolocationDenied) {
            val value = event.value
            return RestaurantGeolocationDeniedTracking(value)
        }
        // Every RestaurantEvent subtype needs a branch above. An unlisted subtype throws here
        // instead of reaching the null return at the end, so adding a subtype without a mapping
        // fails at tracking time.
        throw NoWhenBranchMatchedException()
    }

    // Like the restaurant block, this group check keeps every delivery event inside the block,
    // matched or throwing.
    if (event is DeliveryEvent) {
        if (event is DeliveryAddressEntered) {
            val address = event.address
            return DeliveryAddressEnteredTracking(address)
        }
        if (event is DeliveryAddressSelected) {
            val value = event.value
            return DeliveryAddressSelectedTracking(value)
        }
        if (event is DeliveryPartnerChosen) {
            val value = event.value
            return DeliveryPartnerChosenTracking(value)
        }
        if (event == DeliveryUnavailable) {
            return DeliveryUnavailableTracking
        }
        if (event == DeliveryAddressShown) {
            return DeliveryAddressShownTracking
        }
        // DeliveryAddressInvalid is tested with is while DeliveryAddressShown is tested with ==;
        // for data objects both pick out the same events.
        if (event is DeliveryAddressInvalid) {
            return DeliveryAddressInvalidTracking
        }
        if (event is DeliveryOrderTracked) {
            val value = event.value
            return DeliveryOrderTrackedTracking(value)
        }
        // Same rule for DeliveryEvent: an unhandled subtype throws rather than returning null.
        throw NoWhenBranchMatchedException()
    }

    // Location permission requests are reported through the app.analytics
    // GeolocalisationActivation screen.
    if (event is LocationPermissionAsked) {
        return GeolocalisationActivation.INSTANCE
    }
    if (event is UpdateRequired) {
        return UpdateRequiredTracking
    }
    if (event is AppRated) {
        return AppRatedTracking
    }
    if (event is QrCodeShown) {
        return QrCodeShownTracking
    }
    if (event is ReceiptShown) {
        return ReceiptShownTracking
    }
    if (event is ReceiptDownloaded) {
        return ReceiptDownloadedTracking
    }
    // OrderCompleted and OrderReady both map to the same OrderStatusTracking, so tracking cannot
    // tell them apart.
    if (event is OrderCompleted) {
        return OrderStatusTracking
    }
    if (event is OrderReady) {
        return OrderStatusTracking
    }
    if (event is PointsShown) {
        return PointsShownTracking
    }
    if (event is PointsRedeemed) {
        return PointsRedeemedTracking
    }
    // LogoutConfirmed is reported apart from LogoutClicked, so both the tap and the confirmation
    // reach tracking.
    if (event == LogoutConfirmed) {
        return LogoutConfirmedTracking
    }
    // Last matched event; anything not caught by a branch by now falls through to the null return.
    if (event is OrderCancelled) {
        return OrderCancelledTracking
    }
    // Events with no branch are not tracked, and the caller gets null.
    return null
}

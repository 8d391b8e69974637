package app.ui2

import app.events.UserEvent

/*
 * The screens and user events that toTrackingEvent (PaymentLoginKt.kt) matches to their tracking forms
 * (TrackingScreens.kt). Nothing in the project gives these names or their fields: they are derived from the names the
 * function matches on and the fields its branches read (a fixed screen is a data object, one with data a data class).
 * RestaurantEvent and DeliveryEvent are sealed, as the function throws NoWhenBranchMatchedException for a subtype it
 * has no branch for.
 */

data object ArrivalStatusNone : UserEvent()

data object ParkingArrivalEvent : UserEvent()

data object CurbsideArrivalEvent : UserEvent()

data object AppOpened : UserEvent()

data object HomeShown : UserEvent()

data object MenuShown : UserEvent()

data object ProductShown : UserEvent()

data object CategoryShown : UserEvent()

data object LoginShown : UserEvent()

data object LoginSucceeded : UserEvent()

data object LoginFailed : UserEvent()

data object LogoutClicked : UserEvent()

data object AccountShown : UserEvent()

data object ProfileShown : UserEvent()

data object ProfileUpdated : UserEvent()

data object PasswordChanged : UserEvent()

data object NewsletterShown : UserEvent()

data object NotificationsShown : UserEvent()

data object NotificationsEnabled : UserEvent()

data object NotificationsDisabled : UserEvent()

data object AccountDeletionShown : UserEvent()

data object AccountDeleted : UserEvent()

data class OfferShown(val name: String, val details: String) : UserEvent()

/** [position] is the offer's place in the list it was activated from. */
data class OfferActivated(val name: String, val details: String, val position: Int) : UserEvent()

data object CartShown : UserEvent()

data object CheckoutShown : UserEvent()

data object CheckoutConfirmed : UserEvent()

data object CartEmptied : UserEvent()

data object RegistrationShown : UserEvent()

data object PaymentShown : UserEvent()

data object PaymentSucceeded : UserEvent()

data object PaymentFailed : UserEvent()

data object PaymentCancelled : UserEvent()

data object VoucherShown : UserEvent()

data object LoyaltyShown : UserEvent()

data object LoyaltyRewardsShown : UserEvent()

data object OrderHistoryShown : UserEvent()

data object SettingsShown : UserEvent()

/** [value] is the text searched for. */
data class SearchPerformed(val value: String) : UserEvent()

/** The user's answer to the consent request: [accepted] true when consent was given. */
data class ConsentAnswered(val accepted: Boolean) : UserEvent()

/** The service-mode choice: [selected] when the user picked the mode, else shown with whether it is [available]. */
data class ServiceModeEvent(val selected: Boolean, val available: Boolean) : UserEvent()

data object TermsShown : UserEvent()

data object PrivacyShown : UserEvent()

data object HelpShown : UserEvent()

data object ContactShown : UserEvent()

data object AboutShown : UserEvent()

/** An error shown to the user: its [code], its [message] and the [screen] it was shown on. */
data class ErrorShown(val code: String, val message: String, val screen: String) : UserEvent()

data object OnboardingShown : UserEvent()

/** The restaurant screens and actions. [value] and [restaurant] name the restaurant (or, when searched, the text). */
sealed class RestaurantEvent : UserEvent()

data class RestaurantSelected(val restaurant: String) : RestaurantEvent()

data object RestaurantListShown : RestaurantEvent()

data class RestaurantSearched(val value: String) : RestaurantEvent()

data class RestaurantFilterApplied(val value: String) : RestaurantEvent()

data class RestaurantFilterRemoved(val value: String) : RestaurantEvent()

data class RestaurantDetailsShown(val value: String) : RestaurantEvent()

data class RestaurantCalled(val value: String) : RestaurantEvent()

data class RestaurantDirectionsClicked(val value: String) : RestaurantEvent()

data class RestaurantFavorited(val value: String) : RestaurantEvent()

data class RestaurantUnfavorited(val value: String) : RestaurantEvent()

data class RestaurantHoursShown(val value: String) : RestaurantEvent()

data class RestaurantServicesShown(val value: String) : RestaurantEvent()

data class RestaurantShared(val value: String) : RestaurantEvent()

data class RestaurantUnavailable(val value: String) : RestaurantEvent()

data class RestaurantConfirmed(val restaurant: String) : RestaurantEvent()

data class RestaurantMapShown(val value: String) : RestaurantEvent()

data class RestaurantGeolocationDenied(val value: String) : RestaurantEvent()

/** The delivery screens and actions. */
sealed class DeliveryEvent : UserEvent()

data class DeliveryAddressEntered(val address: String) : DeliveryEvent()

data class DeliveryAddressSelected(val value: String) : DeliveryEvent()

data class DeliveryPartnerChosen(val value: String) : DeliveryEvent()

data object DeliveryUnavailable : DeliveryEvent()

data object DeliveryAddressShown : DeliveryEvent()

data object DeliveryAddressInvalid : DeliveryEvent()

data class DeliveryOrderTracked(val value: String) : DeliveryEvent()

data object LocationPermissionAsked : UserEvent()

data object UpdateRequired : UserEvent()

data object AppRated : UserEvent()

data object QrCodeShown : UserEvent()

data object ReceiptShown : UserEvent()

data object ReceiptDownloaded : UserEvent()

data object OrderCompleted : UserEvent()

data object OrderReady : UserEvent()

data object PointsShown : UserEvent()

data object PointsRedeemed : UserEvent()

data object LogoutConfirmed : UserEvent()

data object OrderCancelled : UserEvent()

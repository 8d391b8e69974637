/*
 * Defines the analytics events that user events are reported as when no app.analytics screen fits.
 * Fixed reports are data objects returned as shared singletons. Reports with data are data classes
 * whose constructor arguments become both their fields and the parameter map handed to
 * AnalyticsEvent, so fields and parameters agree from construction on. The toTrackingEvent
 * extension in this package picks one of these per user event and copies that event's fields into
 * the matching constructor. Nothing here holds state beyond what construction sets.
 */
package app.ui2

import app.analytics.AnalyticsEvent

/*
 * The tracking forms that toTrackingEvent (PaymentLoginKt.kt) gives for the screens and user events of
 * TrackedScreenEvents.kt where no app.analytics screen is that form. Nothing in the project gives these names: each
 * tracking name is derived from the class name (its snake_case without the "Tracking" suffix), with no class name and
 * no section (AnalyticsEvent(name, className, section), as the app.analytics screens). The values a form is built
 * with are sent as its parameters, each under the snake_case of its field name, as the app.analytics screens built
 * with a value add it (RestaurantsListRoute: "shipping_mode"); ServiceType's constant name goes as "shipping_mode".
 */

data object ArrivalStatusNoneTracking : AnalyticsEvent("arrival_status_none", null, null)

/**
 * ParkingArrivalEvent maps here, so the tracking class name drops the Event suffix of the user
 * event it reports; the same holds for the curbside arrival below.
 */
data object ParkingArrivalTracking : AnalyticsEvent("parking_arrival", null, null)

data object CurbsideArrivalTracking : AnalyticsEvent("curbside_arrival", null, null)

data object AppOpenedTracking : AnalyticsEvent("app_opened", null, null)

data object MenuShownTracking : AnalyticsEvent("menu_shown", null, null)

data object ProductShownTracking : AnalyticsEvent("product_shown", null, null)

data object CategoryShownTracking : AnalyticsEvent("category_shown", null, null)

data object LoginSucceededTracking : AnalyticsEvent("login_succeeded", null, null)

data object LoginFailedTracking : AnalyticsEvent("login_failed", null, null)

data object LogoutClickedTracking : AnalyticsEvent("logout_clicked", null, null)

data object ProfileUpdatedTracking : AnalyticsEvent("profile_updated", null, null)

data object PasswordChangedTracking : AnalyticsEvent("password_changed", null, null)

data object NewsletterShownTracking : AnalyticsEvent("newsletter_shown", null, null)

data object NotificationsShownTracking : AnalyticsEvent("notifications_shown", null, null)

data object NotificationsEnabledTracking : AnalyticsEvent("notifications_enabled", null, null)

data object NotificationsDisabledTracking : AnalyticsEvent("notifications_disabled", null, null)

data object AccountDeletionShownTracking : AnalyticsEvent("account_deletion_shown", null, null)

data object AccountDeletedTracking : AnalyticsEvent("account_deleted", null, null)

data object CheckoutShownTracking : AnalyticsEvent("checkout_shown", null, null)

data object CheckoutConfirmedTracking : AnalyticsEvent("checkout_confirmed", null, null)

data object CartEmptiedTracking : AnalyticsEvent("cart_emptied", null, null)

data object PaymentShownTracking : AnalyticsEvent("payment_shown", null, null)

data object PaymentSucceededTracking : AnalyticsEvent("payment_succeeded", null, null)

data object PaymentFailedTracking : AnalyticsEvent("payment_failed", null, null)

data object PaymentCancelledTracking : AnalyticsEvent("payment_cancelled", null, null)

data object VoucherShownTracking : AnalyticsEvent("voucher_shown", null, null)

data object SettingsShownTracking : AnalyticsEvent("settings_shown", null, null)

/**
 * ConsentAnswered has no form of its own: its accepted flag picks this object when true and
 * ConsentRefusedTracking when false, so the answer travels in the event name and not as a
 * parameter.
 */
data object ConsentAcceptedTracking : AnalyticsEvent("consent_accepted", null, null)

data object ConsentRefusedTracking : AnalyticsEvent("consent_refused", null, null)

data object TermsShownTracking : AnalyticsEvent("terms_shown", null, null)

data object PrivacyShownTracking : AnalyticsEvent("privacy_shown", null, null)

data object HelpShownTracking : AnalyticsEvent("help_shown", null, null)

data object ContactShownTracking : AnalyticsEvent("contact_shown", null, null)

data object AboutShownTracking : AnalyticsEvent("about_shown", null, null)

data object OnboardingShownTracking : AnalyticsEvent("onboarding_shown", null, null)

/**
 * These three fixed delivery reports are reached only from inside the DeliveryEvent group of
 * toTrackingEvent, which throws for a delivery subtype that has no branch.
 */
data object DeliveryUnavailableTracking : AnalyticsEvent("delivery_unavailable", null, null)

data object DeliveryAddressShownTracking : AnalyticsEvent("delivery_address_shown", null, null)

data object DeliveryAddressInvalidTracking : AnalyticsEvent("delivery_address_invalid", null, null)

data object UpdateRequiredTracking : AnalyticsEvent("update_required", null, null)

data object AppRatedTracking : AnalyticsEvent("app_rated", null, null)

data object QrCodeShownTracking : AnalyticsEvent("qr_code_shown", null, null)

data object ReceiptShownTracking : AnalyticsEvent("receipt_shown", null, null)

data object ReceiptDownloadedTracking : AnalyticsEvent("receipt_downloaded", null, null)

/**
 * Being shared by two order events, this object carries no parameter that could tell a receiver
 * which of them produced it.
 */
data object OrderStatusTracking : AnalyticsEvent("order_status", null, null)

data object PointsShownTracking : AnalyticsEvent("points_shown", null, null)

data object PointsRedeemedTracking : AnalyticsEvent("points_redeemed", null, null)

data object LogoutConfirmedTracking : AnalyticsEvent("logout_confirmed", null, null)

data object OrderCancelledTracking : AnalyticsEvent("order_cancelled", null, null)

/**
 * The field is offerName, so its parameter key is offer_name; OfferShownTracking("A", "B") sends
 * offer_name A and details B.
 */
data class OfferShownTracking(val offerName: String, val details: String) :
    AnalyticsEvent("offer_shown", null, null, mapOf("offer_name" to offerName, "details" to details))

/**
 * position is an Int and goes into the map as a number next to the two strings;
 * OfferActivatedTracking("A", "B", 3) sends offer_name A, details B and position 3.
 */
data class OfferActivatedTracking(val offerName: String, val details: String, val position: Int) :
    AnalyticsEvent("offer_activated", null, null, mapOf("offer_name" to offerName, "details" to details, "position" to position))

/**
 * value carries the searched text exactly as the user event held it.
 */
data class SearchPerformedTracking(val value: String) :
    AnalyticsEvent("search_performed", null, null, mapOf("value" to value))

/**
 * shippingMode holds a mode's constant name; toTrackingEvent passes "TABLE_SERVICE", so the map
 * holds shipping_mode TABLE_SERVICE.
 */
data class ServiceModeSelectedTracking(val shippingMode: String) :
    AnalyticsEvent("service_mode_selected", null, null, mapOf("shipping_mode" to shippingMode))

/**
 * available is a Boolean put into the map as is; ServiceModeShownTracking("TABLE_SERVICE", false)
 * sends shipping_mode TABLE_SERVICE and available false. It is built only when the service-mode
 * event was not a selection.
 */
data class ServiceModeShownTracking(val shippingMode: String, val available: Boolean) :
    AnalyticsEvent("service_mode_shown", null, null, mapOf("shipping_mode" to shippingMode, "available" to available))

/**
 * Each string keeps its field name as its key; screen is plain text naming where the error
 * appeared, not an app.analytics screen object.
 */
data class ErrorShownTracking(val code: String, val message: String, val screen: String) :
    AnalyticsEvent("error_shown", null, null, mapOf("code" to code, "message" to message, "screen" to screen))

/**
 * Keyed restaurant, like the user event's field, whereas most restaurant reports below key their
 * single string as value.
 */
data class RestaurantSelectedTracking(val restaurant: String) :
    AnalyticsEvent("restaurant_selected", null, null, mapOf("restaurant" to restaurant))

/**
 * From here on each restaurant report takes one string under value; whether it is a restaurant
 * name or searched text depends on the user event that built it.
 */
data class RestaurantSearchedTracking(val value: String) :
    AnalyticsEvent("restaurant_searched", null, null, mapOf("value" to value))

data class RestaurantFilterAppliedTracking(val value: String) :
    AnalyticsEvent("restaurant_filter_applied", null, null, mapOf("value" to value))

data class RestaurantFilterRemovedTracking(val value: String) :
    AnalyticsEvent("restaurant_filter_removed", null, null, mapOf("value" to value))

data class RestaurantDetailsShownTracking(val value: String) :
    AnalyticsEvent("restaurant_details_shown", null, null, mapOf("value" to value))

data class RestaurantCalledTracking(val value: String) :
    AnalyticsEvent("restaurant_called", null, null, mapOf("value" to value))

data class RestaurantDirectionsClickedTracking(val value: String) :
    AnalyticsEvent("restaurant_directions_clicked", null, null, mapOf("value" to value))

data class RestaurantFavoritedTracking(val value: String) :
    AnalyticsEvent("restaurant_favorited", null, null, mapOf("value" to value))

data class RestaurantUnfavoritedTracking(val value: String) :
    AnalyticsEvent("restaurant_unfavorited", null, null, mapOf("value" to value))

data class RestaurantHoursShownTracking(val value: String) :
    AnalyticsEvent("restaurant_hours_shown", null, null, mapOf("value" to value))

data class RestaurantServicesShownTracking(val value: String) :
    AnalyticsEvent("restaurant_services_shown", null, null, mapOf("value" to value))

data class RestaurantSharedTracking(val value: String) :
    AnalyticsEvent("restaurant_shared", null, null, mapOf("value" to value))

data class RestaurantUnavailableTracking(val value: String) :
    AnalyticsEvent("restaurant_unavailable", null, null, mapOf("value" to value))

/**
 * Goes back to the restaurant key, matching RestaurantSelectedTracking, so both reports can be
 * read by the same parameter name.
 */
data class RestaurantConfirmedTracking(val restaurant: String) :
    AnalyticsEvent("restaurant_confirmed", null, null, mapOf("restaurant" to restaurant))

data class RestaurantMapShownTracking(val value: String) :
    AnalyticsEvent("restaurant_map_shown", null, null, mapOf("value" to value))

data class RestaurantGeolocationDeniedTracking(val value: String) :
    AnalyticsEvent("restaurant_geolocation_denied", null, null, mapOf("value" to value))

/**
 * The only delivery report keyed by address; the other delivery reports with data use value.
 */
data class DeliveryAddressEnteredTracking(val address: String) :
    AnalyticsEvent("delivery_address_entered", null, null, mapOf("address" to address))

data class DeliveryAddressSelectedTracking(val value: String) :
    AnalyticsEvent("delivery_address_selected", null, null, mapOf("value" to value))

data class DeliveryPartnerChosenTracking(val value: String) :
    AnalyticsEvent("delivery_partner_chosen", null, null, mapOf("value" to value))

/**
 * Last of the data-carrying forms: DeliveryOrderTracked's value passes through to the value
 * parameter unchanged.
 */
data class DeliveryOrderTrackedTracking(val value: String) :
    AnalyticsEvent("delivery_order_tracked", null, null, mapOf("value" to value))

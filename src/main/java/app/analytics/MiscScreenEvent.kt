/*
 * Builds assorted screen-interaction events, with one constructor per event shape. Each
 * constructor chooses an event name, records an integer type code from the companion object in
 * eventType, fixes the screen name in screen, and usually passes a parameter map to setParameters.
 * Unlike DecoratedScreenEvent, it reads the screen name from the source event once, at
 * construction, and stores it, so later changes to that event are not seen. Several constructors
 * hard-code the screen instead of asking an event for it.
 */
package app.analytics

import android.os.Bundle
import app.events.CatalogCategory2
import app.events.ServiceType
import app.ui3.BundleFactory
import java.util.Currency
import java.util.Locale

class MiscScreenEvent : AnalyticsEvent {
    /**
     * Every branch, including the fallback, returns the stored screen, so eventType has no effect
     * here.
     */
    override val screenName: String?
        get() = when (eventType) {
            EVENT_TYPE_ACCESS_RESET -> screen
            EVENT_TYPE_ACCOUNT_SECURE_INIT -> screen
            EVENT_TYPE_PROFIL_ICON -> screen
            EVENT_TYPE_ADD_TO_CART -> screen
            EVENT_TYPE_FIRST_OPEN_CUSTOM -> screen
            EVENT_TYPE_BAR_CODE -> screen
            EVENT_TYPE_BASKET_MODIFY -> screen
            EVENT_TYPE_BASKET_QUANTITY -> screen
            EVENT_TYPE_BEGIN_CHECKOUT -> screen
            EVENT_TYPE_FAV_OFFER_VALIDATION -> screen
            EVENT_TYPE_BENEFITS -> screen
            EVENT_TYPE_CAMERA_PERMISSIONS -> screen
            EVENT_TYPE_CATEGORY_CLICK -> screen
            EVENT_TYPE_SUB_CATEGORY_CLICK -> screen
            EVENT_TYPE_COMMAND_CUP -> screen
            EVENT_TYPE_COMMAND_DELIVERY -> screen
            EVENT_TYPE_COMMAND_HOUR -> screen
            EVENT_TYPE_COMMAND_PLACE -> screen
            EVENT_TYPE_COMMAND_VALIDATION -> screen
            EVENT_TYPE_COMMANDER_ICON -> screen
            EVENT_TYPE_RESEND_RECEIPT -> screen
            EVENT_TYPE_FGRAM_LINK -> screen
            EVENT_TYPE_FAV_OFFER -> screen
            EVENT_TYPE_FAV_RESTAURANT -> screen
            EVENT_TYPE_FIDELITE -> screen
            EVENT_TYPE_FILTER -> screen
            EVENT_TYPE_HOMEPAGE -> screen
            EVENT_TYPE_LAUNCH_CANCEL -> screen
            EVENT_TYPE_LAUNCH_VALIDATION -> screen
            else -> screen
        }
    val eventType: Int
    /**
     * Can be null only when event.resolveScreenName() returns null; the filter, camera-permission
     * and eventType-only constructors set a fixed string instead.
     */
    val screen: String?

    constructor(event: AnalyticsEvent, eventType: Int) : super(
        when (eventType) {
            // Codes without a branch, such as EVENT_TYPE_ACCESS_RESET, EVENT_TYPE_PROFIL_ICON or
            // any code meant for another constructor, fall back to "compte_tap_bar_click".
            EVENT_TYPE_FIRST_OPEN_CUSTOM -> "first_open_custom"
            EVENT_TYPE_BAR_CODE -> "bar_code_click"
            EVENT_TYPE_FAV_OFFER_VALIDATION -> "fav_offers_benefit_validation"
            EVENT_TYPE_COMMAND_CUP -> "command_click_collect_selected"
            EVENT_TYPE_COMMAND_DELIVERY -> "command_delivery_selected"
            EVENT_TYPE_COMMAND_HOUR -> "command_map_click"
            EVENT_TYPE_COMMAND_PLACE -> "command_on_site_selected"
            EVENT_TYPE_COMMANDER_ICON -> "commander_tap_bar_click"
            EVENT_TYPE_RESEND_RECEIPT -> "confirmation_email_resend"
            EVENT_TYPE_FGRAM_LINK -> "connexion_redirection_click"
            EVENT_TYPE_FAV_RESTAURANT -> "fav_resto_order_click"
            EVENT_TYPE_FIDELITE -> "fidelite_tap_bar_click"
            EVENT_TYPE_HOMEPAGE -> "homepage_tap_bar_click"
            EVENT_TYPE_LAUNCH_MANUALLY -> "launch_preparation_manually_click"
            else -> "compte_tap_bar_click"
        }, "screen_name"
    ) {
        this.eventType = eventType
        screen = event.resolveScreenName()
    }

    /**
     * Only EVENT_TYPE_LAUNCH_VALIDATION yields "launch_preparation_click"; every other code,
     * EVENT_TYPE_LAUNCH_CANCEL included, yields "launch_preparation_cancel", while eventType keeps
     * the code actually passed.
     */
    constructor(event: AnalyticsEvent, shippingMode: String, eventType: Int) : super(
        when (eventType) {
            EVENT_TYPE_LAUNCH_VALIDATION -> "launch_preparation_click"
            else -> "launch_preparation_cancel"
        }, "screen_name"
    ) {
        this.eventType = eventType
        screen = event.resolveScreenName()
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    /**
     * Always typed EVENT_TYPE_FAV_OFFER; the title and id are sent as given.
     */
    constructor(event: AnalyticsEvent, offerTitle: String, offerId: String) : super("fav_loyalty_benefit_click", "screen_name") {
        eventType = EVENT_TYPE_FAV_OFFER
        screen = event.resolveScreenName()
        setParameters(mapOf("offer_title" to offerTitle, "offer_id" to offerId))
    }

    /**
     * Joins the map's values and its keys with "|" in the same iteration order, so positions line
     * up: {"a" to "Drive", "b" to "Terrace"} gives filter_type_selected "Drive|Terrace" and
     * filter_type_selected_ref "a|b". An empty map sends two empty strings. Each entry goes
     * through toString, so a null becomes "null".
     */
    constructor(filterTypeSelected: Map<*, *>) : super("filter_validation", "screen_name") {
        eventType = EVENT_TYPE_FILTER
        screen = "restaurants_screen"
        setParameters(mapOf("filter_type_selected" to filterTypeSelected.values.joinToString("|") { it.toString() },
                "filter_type_selected_ref" to filterTypeSelected.keys.joinToString("|") { it.toString() }))
    }

    /**
     * Sends one item Bundle, built by BundleFactory, inside an array under "items". The value
     * argument is reported both as value and as list_price, and the currency is sent as its ISO
     * 4217 code, for example EUR.
     */
    constructor(event: AnalyticsEvent, currency: Currency, itemName: String, price: Double, itemId: String, value: Double, quantity: Int, itemCategory: String, itemBrand: String?) : super("add_to_cart", "screen_name") {
        eventType = EVENT_TYPE_ADD_TO_CART
        screen = event.resolveScreenName()
        setParameters(mapOf("currency" to currency.currencyCode,
                "items" to arrayOf<Bundle?>(BundleFactory.bundleOf(
                        "item_name" to itemName,
                        "item_brand" to itemBrand,
                        "item_id" to itemId,
                        "price" to price,
                        "quantity" to quantity,
                        "item_category" to itemCategory,
                        "item_brand" to itemBrand)), "value" to value, "list_price" to value,
                namedValue.asPair()))
    }

    /**
     * A null coupon is sent as an empty string; the items array is passed through as given, and
     * value and listPrice stay separate here, unlike in the add-to-cart constructor.
     */
    constructor(event: AnalyticsEvent, coupon: String?, currency: Currency, items: Array<Bundle?>, value: Double, listPrice: Double, shippingMode: String) : super("begin_checkout", "screen_name") {
        eventType = EVENT_TYPE_BEGIN_CHECKOUT
        screen = event.resolveScreenName()
        setParameters(mapOf("currency" to currency.currencyCode,
                "coupon" to (coupon ?: ""),
                "value" to value,
                "items" to items,
                "list_price" to listPrice,
                "shipping_mode" to shippingMode))
    }

    /**
     * The meaning of type, action and label depends on eventType. For EVENT_TYPE_BENEFITS they
     * become offer_type, offer_title and offer_id. For EVENT_TYPE_BASKET_QUANTITY and every other
     * code they become item_name, item_id and item_category, and any code other than those two
     * gets the event name "basket_modify_click".
     */
    constructor(event: AnalyticsEvent, type: String, action: String, label: String, eventType: Int) : super(when (eventType) {
        EVENT_TYPE_BASKET_QUANTITY -> "basket_quantity_click"
        EVENT_TYPE_BENEFITS -> "offers_benefit_validation"
        else -> "basket_modify_click"
    }, "screen_name") {
        this.eventType = eventType
        screen = event.resolveScreenName()
        when (eventType) {
            EVENT_TYPE_BASKET_QUANTITY -> setParameters(mapOf("item_name" to type, "item_id" to action, "item_category" to label))
            EVENT_TYPE_BENEFITS -> setParameters(mapOf("offer_type" to type, "offer_title" to action, "offer_id" to label))
            else -> setParameters(mapOf("item_name" to type, "item_id" to action, "item_category" to label))
        }
    }

    /**
     * The location fields go into the map even when null, so a missing city is passed to
     * setParameters as a null value rather than left out; favourite is sent as the string "true"
     * or "false".
     */
    constructor(event: AnalyticsEvent, restaurantName: String, restaurantId: String, country: String?, region: String?, city: String?, postalCode: String?, favourite: Boolean) : super("command_validation", "screen_name") {
        eventType = EVENT_TYPE_COMMAND_VALIDATION
        screen = event.resolveScreenName()
        setParameters(mapOf("restaurant_name" to restaurantName,
                "restaurant_id" to restaurantId,
                "country" to country,
                "region" to region,
                "city" to city,
                "cp" to postalCode,
                "favorite_restaurant" to favourite.toString()))
    }

    /**
     * catalog_position stays an Int in the map, while the other parameters are strings.
     */
    constructor(event: AnalyticsEvent, categoryName: String, categoryId: String, position: Int, shippingMode: String) : super("catalog_category_click", "screen_name") {
        eventType = EVENT_TYPE_CATEGORY_CLICK
        screen = event.resolveScreenName()
        setParameters(mapOf("category_name" to categoryName,
                "catalog_position" to position,
                "category_id" to categoryId,
                "shipping_mode" to shippingMode))
    }

    /**
     * categoryName goes out as item_category2, alongside itemCategory as item_category; position
     * is kept as an Int.
     */
    constructor(event: AnalyticsEvent, itemName: String, itemId: String, itemCategory: String, categoryName: String, position: Int, shippingMode: String) : super("catalog_sub_category_click", "screen_name") {
        eventType = EVENT_TYPE_SUB_CATEGORY_CLICK
        screen = event.resolveScreenName()
        setParameters(mapOf("item_name" to itemName,
                "catalog_position" to position,
                "item_id" to itemId,
                "item_category" to itemCategory,
                "item_category2" to categoryName,
                "shipping_mode" to shippingMode))
    }

    /**
     * Follows the same parameter rules as the camera constructor in DecoratedScreenEvent: a null
     * service type becomes an empty shipping_mode and the category name is lowercased with
     * Locale.ROOT. The screen is fixed to "camera_activation_screen" rather than read from event.
     */
    constructor(event: AnalyticsEvent, shippingMode: ServiceType?, categoryName: CatalogCategory2) : super("camera_device_settings_click", "screen_name") {
        eventType = EVENT_TYPE_CAMERA_PERMISSIONS
        screen = "camera_activation_screen"
        setParameters(mapOf("shipping_mode" to (shippingMode?.name ?: ""), "category_name" to categoryName.name.lowercase(Locale.ROOT)))
    }

    /**
     * Needs no source event: EVENT_TYPE_ACCOUNT_SECURE_INIT gives "account_secure_init", any other
     * code gives "access_reset_click", and the screen is always "account_screen".
     */
    constructor(eventType: Int) : super(if (eventType == EVENT_TYPE_ACCOUNT_SECURE_INIT) "account_secure_init" else "access_reset_click", "screen_name") {
        this.eventType = eventType
        screen = "account_screen"
    }

    /**
     * Codes 0 to 29 are local to this class and overlap with DecoratedScreenEvent's numbers.
     * EVENT_TYPE_LAUNCH_MANUALLY is matched only by the first constructor's name mapping and has
     * no branch in the screenName getter, where the fallback covers it.
     */
    companion object {
        const val EVENT_TYPE_ACCESS_RESET = 0
        const val EVENT_TYPE_ACCOUNT_SECURE_INIT = 1
        const val EVENT_TYPE_PROFIL_ICON = 2
        const val EVENT_TYPE_ADD_TO_CART = 3
        const val EVENT_TYPE_FIRST_OPEN_CUSTOM = 4
        const val EVENT_TYPE_BAR_CODE = 5
        const val EVENT_TYPE_BASKET_MODIFY = 6
        const val EVENT_TYPE_BASKET_QUANTITY = 7
        const val EVENT_TYPE_BEGIN_CHECKOUT = 8
        const val EVENT_TYPE_FAV_OFFER_VALIDATION = 9
        const val EVENT_TYPE_BENEFITS = 10
        const val EVENT_TYPE_CAMERA_PERMISSIONS = 11
        const val EVENT_TYPE_CATEGORY_CLICK = 12
        const val EVENT_TYPE_SUB_CATEGORY_CLICK = 13
        const val EVENT_TYPE_COMMAND_CUP = 14
        const val EVENT_TYPE_COMMAND_DELIVERY = 15
        const val EVENT_TYPE_COMMAND_HOUR = 16
        const val EVENT_TYPE_COMMAND_PLACE = 17
        const val EVENT_TYPE_COMMAND_VALIDATION = 18
        const val EVENT_TYPE_COMMANDER_ICON = 19
        const val EVENT_TYPE_RESEND_RECEIPT = 20
        const val EVENT_TYPE_FGRAM_LINK = 21
        const val EVENT_TYPE_FAV_OFFER = 22
        const val EVENT_TYPE_FAV_RESTAURANT = 23
        const val EVENT_TYPE_FIDELITE = 24
        const val EVENT_TYPE_FILTER = 25
        const val EVENT_TYPE_HOMEPAGE = 26
        const val EVENT_TYPE_LAUNCH_CANCEL = 27
        const val EVENT_TYPE_LAUNCH_VALIDATION = 28
        const val EVENT_TYPE_LAUNCH_MANUALLY = 29
    }
}

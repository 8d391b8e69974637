/*
 * Builds shopping and account analytics events, each constructor fixing an event name, the
 * parameters it carries and a numeric eventCode. Every constructor takes a source event and copies
 * its screenName once, so the new event reports the screen it was triggered from. Only the first
 * constructor picks its name from a caller-supplied code; the others set codes 5, 2, 12, 14 and 8
 * themselves, along with cart, withdrawal-mode or offer parameters. All of them pass the literal
 * "screen_name" as analyticsScreenName.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.Currency

class ShoppingEvent : AnalyticsEvent {
    override val screenName: String?
    val eventCode: Int

    /**
     * Listed codes map one to one to names, for example 3 gives restaurants_tap_bar_click; any
     * other code, including 2, 5, 8, 12 and 14 that other constructors use, falls to
     * inscription_validation_error.
     */
    constructor(source: AnalyticsEvent, eventCode: Int) :
            super(
                eventName = when (eventCode) {
                    1 -> "inscription_validation_success"
                    3 -> "restaurants_tap_bar_click"
                    4 -> "see_all_news_click"
                    6 -> "account_offers_click"
                    7 -> "game_offers_click"
                    9 -> "fav_account_offers_click"
                    10 -> "sign_up"
                    11 -> "use_fid_points_click"
                    13 -> "visualize_password_click"
                    else -> "inscription_validation_error"
                },
                analyticsScreenName = "screen_name")
        {
            this.eventCode = eventCode
            // The value is read once here, so later changes to the source's screenName are not
            // seen by this event.
            this.screenName = source.screenName
        }

    constructor(source: AnalyticsEvent, shippingMode: String) :
            super(
                eventName = "command_detail_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("shipping_mode" to shippingMode))
        {
            this.eventCode = 5
            this.screenName = source.screenName
        }

    /**
     * Describes one removed line: items holds a single bundle with the item details and unit
     * price, while value and list_price both carry listPrice; currency is sent as its ISO 4217
     * code.
     */
    constructor(source: AnalyticsEvent, currency: Currency, itemName: String, price: Double, itemId: String, listPrice: Double, quantity: Int, itemCategory: String, itemBrand: String) :
            super(
                eventName = "remove_from_cart",
                analyticsScreenName = "screen_name",
                parameters = mapOf(
                    "currency" to currency.currencyCode,
                    "items" to arrayOf(
                        bundleOf(
                            "item_name" to itemName,
                            "item_brand" to itemBrand,
                            "item_id" to itemId,
                            "price" to price,
                            "quantity" to quantity,
                            "item_category" to itemCategory,
                            "item_brand" to itemBrand),
                    ),
                    "value" to listPrice,
                    "item_id" to itemId,
                    "list_price" to listPrice))
        {
            this.eventCode = 2
            this.screenName = source.screenName
        }

    /**
     * Items are forwarded as given, and value and price go out under value and list_price.
     */
    constructor(source: AnalyticsEvent, currency: Currency, items: Array<Bundle>, value: Double, price: Double, shippingMode: String) :
            super(
                eventName = "view_cart",
                analyticsScreenName = "screen_name",
                parameters = mapOf(
                    "currency" to currency.currencyCode,
                    "items" to items,
                    "value" to value,
                    "list_price" to price,
                    "shipping_mode" to shippingMode))
        {
            this.eventCode = 12
            this.screenName = source.screenName
        }

    constructor(source: AnalyticsEvent, withDrawalMode: String, shippingMode: String) :
            super(
                eventName = "withdrawal_mode_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("withdrawal_mode_name" to withDrawalMode,
                    "shipping_mode" to shippingMode))
        {
            this.eventCode = 14
            this.screenName = source.screenName
        }

    constructor(source: AnalyticsEvent, offerType: String, offerTitle: String, offerId: String) :
            super(eventName = "fav_offers_benefit_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("offer_type" to offerType,
                    "offer_title" to offerTitle,
                    "offer_id" to offerId))
        {
            this.eventCode = 8
            this.screenName = source.screenName
        }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built ShoppingEvent.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ShoppingEvent.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 4c6bedcd.
package app.analytics
class ShoppingEvent : AnalyticsEvent {
    private val screenName: String
    override fun getScreenName() = screenName
    constructor(source: AnalyticsEvent, eventCode: Int) :
            super(
                eventName = when (eventCode) {
                },
                analyticsScreenName = "screen_name")
        {
            this.screenName = source.getScreenName()
        }
    constructor(source: AnalyticsEvent, shippingMode: String) :
            super(
                eventName = "command_detail_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("shipping_mode" to shippingMode))
        {
            this.screenName = source.getScreenName()
        }
    constructor(source: AnalyticsEvent, currency: Currency, itemName: String, price: Double, itemId: String, listPrice: Double, quantity: Int, itemCategory: String, itemBrand: String) :
        {
            this.screenName = source.getScreenName()
        }
    constructor(source: AnalyticsEvent, currency: Currency, items: Array<Bundle>, value: Double, price: Double, shippingMode: String) :
        {
            this.screenName = source.getScreenName()
        }
    constructor(source: AnalyticsEvent, withDrawalMode: String, shippingMode: String) :
            super(
                eventName = "withdrawal_mode_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("withdrawal_mode_name" to withDrawalMode,
                    "shipping_mode" to shippingMode))
        {
            this.screenName = source.getScreenName()
        }
    constructor(source: AnalyticsEvent, offerType: String, offerTitle: String, offerId: String) :
            super(eventName = "fav_offers_benefit_click",
                analyticsScreenName = "screen_name",
                parameters = mapOf("offer_type" to offerType,
                    "offer_title" to offerTitle,
                    "offer_id" to offerId))
        {
            this.screenName = source.getScreenName()
        }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built MiscScreenEvent.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MiscScreenEvent.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d74b9e21.
package app.analytics
class MiscScreenEvent : AnalyticsEvent {
    constructor(event: AnalyticsEvent, currency: Currency, itemName: String, price: Double, itemId: String, value: Double, quantity: Int, itemCategory: String, itemBrand: String?) : super("add_to_cart", "screen_name") {
        setParameters(mapOf("currency" to currency.currencyCode,
                "items" to arrayOf<Bundle?>(BundleFactory.createBundle(
                        "item_brand" to itemBrand)), "value" to value, "list_price" to value,
                namedValue.asPair()))
    }
}

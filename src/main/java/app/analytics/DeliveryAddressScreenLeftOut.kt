// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryAddressScreen.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DeliveryAddressScreen.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 41cdc7e3.
package app.analytics
data class DeliveryAddressScreen(val shippingMode: String) : ParameterizedDestination(
    name = "command_delivery_address_screen",
    analyticsScreenName = "DeliveryLocationSelectionFragment",
    parameters = mapOf("shipping_mode" to shippingMode)
) {
}

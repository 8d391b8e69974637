// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEligibilityScreenKt.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryEligibilityScreenKt.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: d11d51f7, 4fa07f4a.
package app.ui3
fun DeliveryEligibilityContent(state: DeliveryEffectSource) {
    Column(modifier = Modifier.padding(horizontal = LocalMcDoSpacing.current.horizontalPadding)) {
        val title =
            state.effect.restaurant?.let { restaurant ->
            } ?: string(R.string.delivery_eligibility_no_near_restaurant_error_title)
        val address = state.effect.locality?.fullAddress.orEmpty()
        val subtitle: AnnotatedString =
            when (state) {
                is PendingRestaurantSelection -> {
                    state.effect.restaurant?.let {
                    } ?: AnnotatedString(string(R.string.delivery_eligibility_no_near_restaurant_error_description))
                }
            }
    }
}
fun buildEligibilityMessage(
): AnnotatedString {
    val conditionText =
        when (state.effect.reasons.firstReason()) {
        }
}

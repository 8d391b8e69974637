// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DeliveryAddressEligibilityDtoV2JsonAdapter.kt no longer holds (3 lines), moved here unchanged, in the
// declarations they stood in. Why: kinds, members and lines of DeliveryAddressEligibilityDtoV2JsonAdapter.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 428f1926, bbba7b44.
package fr.rallelix.mcdplus.data.dto.delivery
import types.ListTypes
class DeliveryAddressEligibilityDtoV2JsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressEligibilityDtoV2>() {
    private val nullableListOfDeliveryEligibleRestaurantDtoAdapter: JsonAdapter<List<DeliveryEligibleRestaurantDto>?> = moshi.adapter(
        ListTypes.listTypeOf(DeliveryEligibleRestaurantDto::class.java),
    )
    private val nullableListOfDeliveryAddressEligibilityVendorDtoAdapter: JsonAdapter<List<DeliveryAddressEligibilityVendorDto>?> = moshi.adapter(
        ListTypes.listTypeOf(DeliveryAddressEligibilityVendorDto::class.java),
    )
}

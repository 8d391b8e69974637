// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantDto.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: edfdfedf, 0d6023b3.
package fr.rallelix.mcdplus.data.restaurant
import tip.TipDto
data class RestaurantDto(
    val openingHours: List<DayBusinessHourDto> = emptyList(),
    val status: RestaurantOpeningStatusDto? = RestaurantOpeningStatusDto.CLOSED,
    val coordinates: RestaurantCoordinates?,
    val restaurantAddress: List<String>,
    val saleTypes: List<String>,
    val facilities: List<String> = emptyList(),
    val deliveryPartners: List<String> = emptyList(),
)

package facilities

import java.time.ZonedDateTime

/**
 * The notice shown for a restaurant facility: the facility's reference, whether the notice shows,
 * today's closing time of the facility and its label (both null when the selected restaurant has
 * no such facility or no hours for today).
 */
data class FacilityNoticeState(
    val ref: Int,
    val isVisible: Boolean,
    val closeTime: ZonedDateTime?,
    val label: String?,
)

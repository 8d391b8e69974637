package fr.rallelix.mcdplus.data.dto.animation.workshop

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationTypeDto
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopBookingDetails
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

/**
 * A workshop booking's details, as WorkshopApi's `details` answers them. Written from its callers (it existed
 * nowhere): the fields and their nullability are those WorkshopBookingDetailsDtoJsonAdapter reads and writes (only
 * customerRef may be null), on AnimationDetailsDto as BirthdayDetailsDto, its birthday twin, stands; toDomain gives
 * the domain's WorkshopBookingDetails, field by field, null when a value does not parse, as the birthday's does.
 */
@Serializable
@Keep
data class WorkshopBookingDetailsDto(
    val title: String,
    override val animationType: String,
    override val status: String,
    override val customerRef: String?,
    override val restaurantRef: String,
    override val beginDate: String,
    override val endDate: String,
    override val attendant: AttendantDto,
    val children: List<ChildDto>,
) : AnimationDetailsDto {

    override fun toDomain() = runCatching {
        WorkshopBookingDetails(
            status = AnimationBookingStatus.valueOf(status),
            customerRef = customerRef ?: "",
            restaurantRef = restaurantRef,
            // Inferred: the details carry no slot ref, as the birthday's don't.
            slot = AnimationSlot(
                ref = AnimationSlot.Ref(""),
                start = ZonedDateTime.parse(beginDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                end = ZonedDateTime.parse(endDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            ),
            parentContactDetails = attendant.toDomain(),
            animationType = AnimationTypeDto.valueOf(animationType).toDomain(),
            title = title,
            children = children.map { ChildInfo(name = it.firstname, age = it.childAge) },
        )
    }.getOrNull()
}

package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.DalroTixDetails
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BirthdayDetailsDto(
    override val animationType: String,
    override val status: String,
    override val customerRef: String?,
    override val restaurantRef: String,
    override val beginDate: String,
    override val endDate: String,
    val child: ChildDto,
    val numberOfChildren: Int,
    val selectedCake: BirthdayChoiceDto,
    val selectedGift: BirthdayChoiceDto,
    override val attendant: AttendantDto,
    val optIn: Boolean?,
) : AnimationDetailsDto {

    /**
     * runCatching turns any thrown exception, such as an unknown status name in valueOf or a badly
     * formatted date, into a null result through getOrNull.
     */
    override fun toDomain() = kotlin.runCatching {
        // Dates must carry an offset such as +02:00. A missing customerRef becomes an empty
        // string. The head count includes the birthday child, so 5 children gives 4 extra tickets.
        DalroTixDetails(
            status = AnimationBookingStatus.valueOf(status),
            customerRef = customerRef ?: "",
            restaurantRef = restaurantRef,
            slot = AnimationSlot(
                ref = AnimationSlot.Ref(""),
                beginDate = ZonedDateTime.parse(beginDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                endDate = ZonedDateTime.parse(endDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                animationRef = null
            ),
            child = child.toDomain(),
            parentContactDetails = attendant.toDomain(),
            birthdayInfo = CompleteBirthdayInfo(
                extraTicketsQuantity = numberOfChildren - 1,
                gift = selectedGift.toGift(),
                birthdayCake = selectedCake.toCake()
            )
        )
    }.getOrNull()
}

package fr.rallelix.mcdplus.data.loyalty.exclusivity.reward

import androidx.annotation.Keep
import app.register.ParisTimeZone
import app.rewards.Available
import app.rewards.Availability
import rewards.CappingExceeded
import rewards.Expired
import app.rewards.ExclusivityReward
import app.rewards.Id
import rewards.OutOfStock
import app.rewards.RewardType
import app.rewards.Teasing
import app.rewards.UnavailableReason
import app.rewards.Unavailable
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Serializable
@Keep
data class ExclusivityRewardDto(
    val id: String,
    val type: Type,
    val name: String,
    val imageUrl: String?,
    val loyaltyPoints: Int,
    val startDisplayDate: String,
    val endDisplayDate: String,
    val startValidityDate: String,
    val endValidityDate: String,
    val legalNotice: String,
    val description: String,
    val retrieveProcess: String,
    val available: Boolean,
    val unavailabilityReason: UnavailabilityReason? = null,
    val showInAdvantage: Boolean? = false
) {

    @Serializable
    @Keep
    enum class Type {
        DEMAT,
        PHYSICAL;

        internal fun toDomain(): RewardType = when (this) {
            DEMAT -> RewardType.DEMATERIALIZED
            PHYSICAL -> RewardType.PHYSICAL
        }
    }

    @Serializable
    @Keep
    enum class UnavailabilityReason {

        NOT_STARTED,
        EXPIRED,
        OUT_OF_STOCK,
        PERIOD_CAPPING_EXCEEDED,

        DAILY_CAPPING_EXCEEDED,
        ;

        /**
         * The start date matters only for NOT_STARTED, which becomes Teasing. Period and daily
         * capping both collapse into the same CappingExceeded.
         */
        internal fun toDomain(startValidityDate: ZonedDateTime): UnavailableReason = when (this) {
            NOT_STARTED -> Teasing(startValidityDate)
            EXPIRED -> Expired
            OUT_OF_STOCK -> OutOfStock
            PERIOD_CAPPING_EXCEEDED -> CappingExceeded
            DAILY_CAPPING_EXCEEDED -> CappingExceeded
        }
    }

    /**
     * When available is true, any reason is ignored. When it is false with no reason, the result
     * defaults to Expired. startValidityDate is parsed only when a reason is present, so a bad
     * start date fails only on that path.
     */
    private val availability: Availability
        get() = when {
            available -> Available
            else -> Unavailable(
                reason = unavailabilityReason?.let { reason ->
                    reason.toDomain(formatDate(startValidityDate))
                } ?: Expired
            )
        }

    /**
     * Parsing throws DateTimeParseException if the text does not match DATE_FORMAT exactly, for
     * instance when it includes seconds or an offset.
     */
    private fun formatDate(date: String): ZonedDateTime {
        return LocalDateTime
            .parse(date, DateTimeFormatter.ofPattern(DATE_FORMAT))
            .atZone(ParisTimeZone.zone)
    }

    /**
     * endRetrievalDate comes from endDisplayDate, while endDate comes from endValidityDate. A null
     * showInAdvantage maps to false.
     */
    internal fun toDomain(): ExclusivityReward {
        return ExclusivityReward(
            id = Id(id),
            type = type.toDomain(),
            name = name,
            imageUrl = imageUrl,
            loyaltyPointsCost = loyaltyPoints,
            endRetrievalDate = formatDate(endDisplayDate),
            endDate = formatDate(endValidityDate),
            legalNotice = legalNotice,
            description = description,
            retrievalProcess = retrieveProcess,
            availability = availability,
            userAdvantage = showInAdvantage ?: false
        )
    }

    companion object {
        /**
         * The pattern carries no seconds and no zone, and formatDate attaches the zone afterwards.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}

package fr.rallelix.mcdplus.data.loyalty.exclusivity.reward

import app.rewards.Available
import app.rewards.Availability
import app.rewards.Teasing
import app.rewards.Unavailable
import fr.rallelix.mcdplus.data.loyalty.exclusivity.reward.ExclusivityRewardDto.UnavailabilityReason
import org.junit.Assert.assertEquals
import org.junit.Test
import rewards.CappingExceeded
import rewards.Expired
import rewards.OutOfStock
import java.time.Instant

/**
 * An exclusive reward's availability as the loyalty hub's exclusives tab and the exchange screen get it (job 57:
 * app.rewards.service.RewardService maps the rewards API's ExclusivityRewardDto with toDomain).
 */
class ExclusivityRewardAvailabilityTest {

    private fun availability(available: Boolean, reason: UnavailabilityReason?, start: String = "2026-07-01T10:00"): Availability =
        ExclusivityRewardDto(
            "EX-1", ExclusivityRewardDto.Type.DEMAT, "Cinema ticket", null, 400, "2026-06-01T00:00", "2026-08-31T23:59",
            start, "2026-08-31T23:59", "", "", "", available, reason,
        ).toDomain().availability

    /** An available reward is available whatever reason comes with it; an unavailable one without reason has expired. */
    @Test
    fun anUnavailableRewardWithoutReasonHasExpired() {
        assertEquals(Available, availability(true, UnavailabilityReason.OUT_OF_STOCK))
        assertEquals(Unavailable(Expired), availability(false, null))
    }

    /** A reward not started yet is teased with its validity's start, a Paris time (10:00 in summer is 08:00 UTC). */
    @Test
    fun aRewardNotStartedIsTeasedWithItsStartInParisTime() {
        val teasing = (availability(false, UnavailabilityReason.NOT_STARTED) as Unavailable).reason as Teasing
        assertEquals(Instant.parse("2026-07-01T08:00:00Z"), teasing.date.toInstant())
    }

    /** Daily and period caps are one reason for the customer; out of stock and expired keep their own. */
    @Test
    fun eachReasonItsUnavailability() {
        assertEquals(
            listOf(Unavailable(CappingExceeded), Unavailable(CappingExceeded), Unavailable(OutOfStock), Unavailable(Expired)),
            listOf(
                UnavailabilityReason.DAILY_CAPPING_EXCEEDED, UnavailabilityReason.PERIOD_CAPPING_EXCEEDED,
                UnavailabilityReason.OUT_OF_STOCK, UnavailabilityReason.EXPIRED,
            ).map { availability(false, it) },
        )
    }
}

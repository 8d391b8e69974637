package fr.rallelix.mcdplus.domain.animation.model

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus.VALIDATED
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus.WAITING_PARENTS
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZonedDateTime

/**
 * Which bookings "My bookings" lists under "Coming soon" (IsComingAnimationBookingDetector, as
 * AnimationBooking.isComing splits the history that AnimationBookingViewModel loads): a booking still waiting is
 * coming whatever its day, a validated one until its slot ends.
 */
class BookingComingTest {

    private val now: ZonedDateTime = ZonedDateTime.now()

    private fun slot(start: ZonedDateTime, end: ZonedDateTime) = AnimationSlot(AnimationSlot.Ref("S-1"), start, end)

    /** Waiting on the parents: still to come, even once its day has passed. */
    @Test
    fun aBookingWaitingOnTheParentsIsComingWhateverItsDay() {
        assertTrue(IsComingAnimationBookingDetector.isComing(WAITING_PARENTS, slot(now.minusDays(3), now.minusDays(3).plusHours(2))))
    }

    /** Validated and under way (started an hour ago, ends in an hour): still to come until its end. */
    @Test
    fun aValidatedBookingUnderWayIsComingUntilItsSlotEnds() {
        assertTrue(IsComingAnimationBookingDetector.isComing(VALIDATED, slot(now.minusHours(1), now.plusHours(1))))
    }

    /** Validated, its slot over: a past booking. */
    @Test
    fun aValidatedBookingWhoseSlotHasEndedIsPast() {
        assertFalse(IsComingAnimationBookingDetector.isComing(VALIDATED, slot(now.minusHours(3), now.minusHours(1))))
    }
}

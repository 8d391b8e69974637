package app.barcode

import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingFailureResponseDto
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingException
import fr.rallelix.mcdplus.domain.animation.model.NotEnoughSeatsException
import fr.rallelix.mcdplus.domain.animation.model.SlotAlreadyUsedException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The events service's refusal of a kids' event booking (job 77), as the booking's view model maps a failed
 * reservation (AnimationBookingModel.send, BarcodeScanCallback variant 3): only a 422 with a known reason is a
 * booking refusal that the form shows; anything else is an error.
 */
class BookingRefusalTest {

    private fun refusal(code: Int, reason: String?) =
        BarcodeScanCallback(3).handle(HttpError(code, "refused", reason?.let(::AnimationBookingFailureResponseDto)))

    /** Too many children means not enough seats left; a slot already used is said so. */
    @Test
    fun eachKnownReasonIsItsRefusal() {
        assertTrue(refusal(422, "TOO_MANY_CHILDREN") is NotEnoughSeatsException)
        assertTrue(refusal(422, "SLOT_ALREADY_USED") is SlotAlreadyUsedException)
    }

    /** A reason the app does not know is an error, not a refusal (and does not throw). */
    @Test
    fun anUnknownReasonIsAnError() {
        val error = refusal(422, "SOLD_OUT")
        assertTrue(error.toString(), error is IllegalStateException)
    }

    /** A known reason under another status than 422 is an error, as is a 422 without a reason. */
    @Test
    fun onlyA422IsARefusal() {
        assertFalse(refusal(409, "SLOT_ALREADY_USED") is AnimationBookingException)
        assertTrue(refusal(422, null) is IllegalStateException)
    }
}

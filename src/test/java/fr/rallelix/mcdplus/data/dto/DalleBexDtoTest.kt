/*
 * Checks how the eat type DalleBex maps to and from its server form DalleBexDto, and checks its
 * Parcelable round trip between screens.
 */
package fr.rallelix.mcdplus.data.dto

import android.os.Parcel
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22 (eat type): the eat type goes to the server and back, and through a Parcel between screens. */
@RunWith(RobolectricTestRunner::class)
class DalleBexDtoTest {

    @Test
    fun tableServiceTravelsAsEatInAndComesBackOnlyThroughItsReference() {
        assertEquals(DalleBexDto.EAT_IN, DalleBex.SAT.toDto())
        // SAT has no server value of its own and goes out as EAT_IN. With satAllowed false, it
        // comes back as SAT only through the "SAT" reference.
        assertEquals(DalleBex.SAT, DalleBex.SAT.toDto().toDomain(satAllowed = false, reference = "SAT"))
        // Without that reference, EAT_IN reads back as plain EAT_IN.
        assertEquals(DalleBex.EAT_IN, DalleBexDto.EAT_IN.toDomain(satAllowed = false))
        assertEquals(DalleBex.DELIVERY, DalleBex.DELIVERY.toDto().toDomain())
        assertEquals(DalleBex.CLICK_AND_COLLECT, DalleBex.CLICK_AND_COLLECT.toDto().toDomain())
    }

    @Test
    fun eatTypeSurvivesAParcel() {
        val parcel = Parcel.obtain()
        DalleBex.SAT.writeToParcel(parcel, 0)
        // Rewinds to the start so that createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0)
        assertEquals(DalleBex.SAT, DalleBex.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

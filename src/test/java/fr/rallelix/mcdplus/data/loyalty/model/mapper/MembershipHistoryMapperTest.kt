package fr.rallelix.mcdplus.data.loyalty.model.mapper

import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryBoosterDto
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryDto
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryOrderDto
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistory
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistoryChannel
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The loyalty points history as the loyalty tab's history lists it (LoyaltyRepositoryImpl maps the api's entries
 * with MembershipHistoryMapper): each entry's kind from its source, its points signed by its type, its restaurant's
 * name, and the entries that can't be classified dropped.
 */
class MembershipHistoryMapperTest {

    private val mapper = MembershipHistoryMapper()
    private val restaurants = listOf(MembershipHistoryMapper.RestaurantName("1001", "Gare"))

    private fun entry(
        source: String, type: String, value: Int?, burnt: Int? = null,
        boosters: List<MembershipHistoryBoosterDto>? = null, order: MembershipHistoryOrderDto? = null,
    ) = MembershipHistoryDto(source, type, "2026-03-01T23:30:00+0000", value, burnt, boosters, order, null)

    private fun map(vararg entries: MembershipHistoryDto) = mapper.toDomain(entries.toList(), restaurants)

    /** Points earned on an order: counted up, with the order's restaurant and channel, dated in Paris time. */
    @Test
    fun anOrdersEarnedPoints() {
        val earned = map(entry("order", "EARN", 40, order = MembershipHistoryOrderDto(1001, "DRIVE"))).single()
        assertEquals(
            MembershipHistory.OrderHistory(
                ZonedDateTime.of(2026, 3, 2, 0, 30, 0, 0, ZoneId.of("Europe/Paris")), 40, "Gare", MembershipHistoryChannel.DRIVE,
            ),
            earned,
        )
    }

    /** A burn without a value takes its total burnt points, counted down. */
    @Test
    fun aBurnWithoutAValueCountsItsBurntPointsDown() {
        assertEquals(-50, map(entry("order", "BURN", null, burnt = 50)).single().totalValue)
    }

    /** A reward cancellation gives its points back as a customer-service entry. */
    @Test
    fun aRewardCancellationIsACustomerServiceEntry() {
        assertTrue(map(entry("reward_cancel", "EARN", 30)).single() is MembershipHistory.SavHistory)
    }

    /** An unknown type, a source its type doesn't allow, and a booster entry with no boosters are left out. */
    @Test
    fun entriesThatCantBeClassifiedAreDropped() {
        assertEquals(emptyList<MembershipHistory>(), map(
            entry("order", "GIFT", 10),
            entry("expiration", "EARN", 10),
            entry("booster", "EARN", 10, boosters = emptyList()),
        ))
    }
}

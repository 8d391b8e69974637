package app.loyalty

import fr.rallelix.mcdplus.data.loyalty.model.BurnBodyNetwork
import fr.rallelix.mcdplus.data.loyalty.model.MenuLoyaltyNetwork
import fr.rallelix.mcdplus.data.loyalty.model.ProductLoyaltyNetwork
import fr.rallelix.mcdplus.data.loyalty.model.RewardBodyNetwork
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.serialization.json.Json
import java.time.ZonedDateTime

/**
 * Which rewards of a loyalty step a member is offered (LoyaltyProgramLoader.filterBurnProducts, as the loyalty hub's
 * LoyaltyViewModel and the rewards catalogue's LoyaltyCatalogViewModel filter each step for the eat type and the
 * restaurant's catalogue).
 */
class RewardAvailabilityTest {

    private val later: ZonedDateTime = ZonedDateTime.parse("2026-12-18T11:00:00+01:00")

    private fun catalog(vararg products: CatalogProduct) = ProductCategoryView(catalogProducts = products.toList())

    private fun sold(id: String, available: Boolean, eligible: Boolean) =
        CatalogProduct(id = id, pictureUrl = null, title = id, available = available, eligible = eligible, isMenu = false, price = null)

    private fun ids(type: DalleBex?, catalog: ProductCategoryView?, vararg rewards: ProductLoyalty) =
        LoyaltyProgramLoader.filterBurnProducts(rewards.toList(), type, catalog).map { it.id }

    /** A reward the restaurant's catalogue holds as neither available nor available later is dropped; one it lacks stays. */
    @Test
    fun aRewardTheCatalogueNoLongerSellsIsDropped() {
        val kept = ids(DalleBex.EAT_IN, catalog(sold("P1", available = false, eligible = false)), ProductLoyalty("P1"), ProductLoyalty("P2"))
        assertEquals(listOf("P2"), kept)
    }

    /** The catalogue's availability replaces the reward's own: a reward marked unavailable that the catalogue sells is offered. */
    @Test
    fun theCataloguesAvailabilityReplacesTheRewardsOwn() {
        val reward = ProductLoyalty("P1", available = false, nextAvailabilityDate = null)
        val kept = LoyaltyProgramLoader.filterBurnProducts(listOf(reward), DalleBex.EAT_IN, catalog(sold("P1", available = true, eligible = true)))
        assertEquals(1, kept.size)
        assertTrue(kept.single().available)
    }

    /** An unavailable reward stays on offer only when it has a known date of return. */
    @Test
    fun anUnavailableRewardStaysOnlyWithAReturnDate() {
        val kept = ids(
            DalleBex.EAT_IN, null,
            ProductLoyalty("BACK-LATER", available = false, nextAvailabilityDate = later),
            ProductLoyalty("GONE", available = false),
        )
        assertEquals(listOf("BACK-LATER"), kept)
    }

    /** A category stands for its children: a reward listed under one is left out of the flat list. */
    @Test
    fun aCategoryStandsForItsChildren() {
        val category = CategoryLoyalty("C", children = listOf("P2", "P3"))
        val kept = LoyaltyProgramLoader.filterBurnProducts(listOf(category, ProductLoyalty("P1"), ProductLoyalty("P2")), DalleBex.EAT_IN, null)
        assertEquals(listOf("C", "P1"), kept.map { it.id })
    }

    /** For delivery a reward marked not deliverable is dropped (one with no mark stays); other eat types keep it. */
    @Test
    fun forDeliveryOnlyDeliverableRewardsStay() {
        val rewards = arrayOf(ProductLoyalty("NOT-DELIVERED", delivery = false), ProductLoyalty("UNMARKED", delivery = null))
        assertEquals(listOf("UNMARKED"), ids(DalleBex.DELIVERY, null, *rewards))
        assertEquals(listOf("NOT-DELIVERED", "UNMARKED"), ids(DalleBex.CLICK_AND_COLLECT, null, *rewards))
    }

    /** A burn request body whose rewards are a product and a menu encodes, each keyed by its "type" as the programme sends it. */
    @Test
    fun aBurnBodyWithAProductAndAMenuEncodes() {
        val product = ProductLoyaltyNetwork(pmix = "P1", type = "PRODUCT", workingHoursRefs = null, nextAvailabilityDate = null)
        val menu = MenuLoyaltyNetwork(pmix = "M1", type = "MENU", delivery = null, workingHoursRefs = null, nextAvailabilityDate = null)
        val body = BurnBodyNetwork("O1", "R-1001", "APP", listOf(RewardBodyNetwork(1, product, 1), RewardBodyNetwork(2, menu, 1)))
        val json = Json.encodeToString(BurnBodyNetwork.serializer(), body)
        assertTrue(json, "{\"type\":\"PRODUCT\",\"pmix\":\"P1\"" in json && "{\"type\":\"MENU\",\"pmix\":\"M1\"" in json)
    }
}

package fr.rallelix.mcdplus.domain.cart

import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.NonCumulativeCapping
import app.product.SerializableParcelableBase
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.product.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

/**
 * Whether an offer can still go into the cart (job 33): Cart.isQuantityReached(ProductOffer), which the home's "Use
 * this offer" answer runs on the app's cart (app.customer.CoroutineEffect case 11: QuotaReachedEvent, the limit
 * message, instead of adding the offer). OfferDetailsDialogTest takes the non-cumulative offer against a
 * non-cumulative offer in the cart; these are the capped (cumulative) offers' groups.
 */
class OfferQuotaTest {

    private fun offer(ref: String, capping: SerializableParcelableBase) = ProductOffer(
        ref = ref, label = ref, endsAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"), pictureUrl = null,
        legalNotice = "", capping = capping, offerType = OfferType.Promotion,
    )

    private fun capped(vararg groups: Pair<String, Int>) = CumulativeCapping(groups.map { CappingGroup(it.first, it.second) })

    private fun line(ref: String, quantity: Int, vararg groups: String) = CartEntry.Product(
        productId = ref, title = ref, unitPrice = 2.0, type = ProductType.FINISHED, quantity = quantity,
        cappingGroups = groups.map { CappingGroup(it, 99) },
    )

    private fun bundle(offer: ProductOffer) = CartEntry.OfferEntriesBundle(offer, emptyMap())

    /**
     * A capped offer (sundaes: 3 at most, burgers: 5) is reached once the cart's lines and offers in one of its groups
     * add up to its limit, each counted by its quantity; lines of other groups do not count.
     */
    @Test
    fun aCappedOfferIsReachedWhenTheCartUsesUpOneOfItsGroups() {
        val sundaes = offer("OFFER-SUNDAE", capped("G-SUNDAE" to 3, "G-BURGER" to 5))
        val twoSundaesAndFourDrinks = Cart(productEntries = listOf(line("P-SUNDAE", 2, "G-SUNDAE"), line("P-DRINK", 4, "G-DRINK")))
        val andACappedSundaeOffer = twoSundaesAndFourDrinks.copy(
            offerBundles = listOf(bundle(offer("OFFER-OTHER-SUNDAE", capped("G-SUNDAE" to 9)))),
        )

        assertEquals(
            listOf(false, true),
            listOf(twoSundaesAndFourDrinks.isQuantityReached(sundaes), andACappedSundaeOffer.isQuantityReached(sundaes)),
        )
    }

    /**
     * A non-cumulative offer in the cart stops any capped offer, whatever its groups; an offer without a cap is stopped
     * by another offer in the cart, not by product lines.
     */
    @Test
    fun aNonCumulativeOfferInTheCartStopsACappedOfferAndProductLinesDoNotStopAnUncappedOne() {
        val capped = offer("OFFER-CAPPED", capped("G-SUNDAE" to 9))
        val uncapped = offer("OFFER-UNCAPPED", NonCumulativeCapping)
        val products = Cart(productEntries = listOf(line("P-SUNDAE", 1, "G-SUNDAE")))
        val withAnUncappedOffer = products.copy(offerBundles = listOf(bundle(offer("OFFER-IN-CART", NonCumulativeCapping))))

        assertEquals(
            listOf(false, true, false),
            listOf(
                products.isQuantityReached(capped),
                withAnUncappedOffer.isQuantityReached(capped),
                products.isQuantityReached(uncapped),
            ),
        )
    }
}

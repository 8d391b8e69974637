package fr.rallelix.mcdplus.domain.cart

import app.product.NonCumulativeCapping
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.product.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

/**
 * An offer in the cart (job 35): the recap's "+" and "-" (recap.CartViewModel.changeQuantity) take the entry's
 * CartEntry.increasedQuantityBy, and the recap reads Cart.isEmpty for its Clear button, its empty message and its
 * confirm (checkOrder starts nothing on an empty cart). CartRecapTest takes product lines only.
 */
class OfferInCartRulesTest {

    private val sundae = CartEntry.Product(productId = "PRD-SUNDAE", title = "Sundae", unitPrice = 0.0, type = ProductType.FINISHED)

    private fun bundle(products: Map<String, CartEntry.Product>) = CartEntry.OfferEntriesBundle(
        ProductOffer(
            ref = "OFFER-SUNDAE", label = "Free sundae", endsAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"),
            pictureUrl = null, legalNotice = "", capping = NonCumulativeCapping, offerType = OfferType.Promotion,
        ),
        products,
    )

    /** An offer stays at one on "+" and goes to zero (the removal question) on "-": OfferEntriesBundle.increasedQuantityBy. */
    @Test
    fun anOfferInTheCartStaysAtOneOnPlusAndGoesToZeroOnMinus() {
        val offer = bundle(mapOf("CH-SUNDAE" to sundae))

        assertEquals(listOf(1, 0), listOf(offer.increasedQuantityBy(1).quantity, offer.increasedQuantityBy(-1).quantity))
    }

    /** A cart holding only an offer with its products is not empty; an offer holding no products counts as empty: Cart.isEmpty. */
    @Test
    fun aCartHoldingOnlyAnOfferIsEmptyOnlyWhenTheOfferHoldsNoProducts() {
        val withItsSundae = Cart(offerBundles = listOf(bundle(mapOf("CH-SUNDAE" to sundae))))
        val withNothingChosen = Cart(offerBundles = listOf(bundle(emptyMap())))

        assertEquals(listOf(false, true), listOf(withItsSundae.isEmpty(), withNothingChosen.isEmpty()))
    }
}

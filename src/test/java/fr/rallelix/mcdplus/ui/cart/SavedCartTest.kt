/*
 * Checks that a cart given to CartStore is written to AppPreferencesStore and that the cart read
 * back from its cartFlow equals the one put in. The test launches the app, builds a cart holding
 * one offer bundle and no products, hands it to CartStore, then waits until the preferences flow
 * gives a non-null cart before comparing the two.
 */
package fr.rallelix.mcdplus.ui.cart

import app.product.NonCumulativeCapping
import app.storage2.AppPreferencesStore
import app.store.CartStore
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/** The cart is kept in the app's preferences: a cart holding an offer (its capping is polymorphic) is saved whole. */
@RunWith(RobolectricTestRunner::class)
class SavedCartTest {

    @Test
    fun aCartHoldingAnOfferIsSavedAndReadBack() {
        AppStart.launch()
        val offer = ProductOffer(
            ref = "OFFER-12",
            label = "Two sundaes for the price of one",
            endsAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"),
            pictureUrl = null,
            legalNotice = "Valid in participating restaurants.",
            capping = NonCumulativeCapping,
            offerType = OfferType.Promotion,
        )
        // The bundle's map is empty, so the cart carries the offer alone, with nothing listed
        // under it.
        val cart = Cart(offerBundles = listOf(CartEntry.OfferEntriesBundle(offer, emptyMap())))

        GlobalContext.get().get<CartStore>().updateCart(cart)
        val preferences = GlobalContext.get().get<AppPreferencesStore>()
        // idleUntil keeps running queued work until the flow's first value is non-null, so the
        // read below sees the cart once it has been written.
        AppStart.idleUntil { runBlocking { preferences.cartFlow.first() } != null }

        val saved = runBlocking { preferences.cartFlow.first() }
        // assertEquals uses Cart's equals, so the offer, its capping and its offer type must all
        // come back equal to what was saved.
        assertEquals(cart, saved)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

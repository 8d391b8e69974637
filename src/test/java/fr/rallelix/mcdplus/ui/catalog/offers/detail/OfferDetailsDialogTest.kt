package fr.rallelix.mcdplus.ui.catalog.offers.detail

import app.product.NonCumulativeCapping
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * Job 33 (an offer's details): a product offer clicked on the home sends ShowOfferDetailsAction, the home's handler
 * navigates with NavigateToOfferDetailsDialog (navigate_to_offer_details_dialog) and the dialog shows the offer.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsDialogTest {

    private val offer = ProductOffer(
        ref = "OFFER-12",
        label = "Two sundaes for the price of one",
        endsAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"),
        pictureUrl = null,
        legalNotice = "<p>Valid in <b>participating</b> restaurants.</p>",
        capping = NonCumulativeCapping,
        offerType = OfferType.Promotion,
    )

    /**
     * The dialog shows the offer, and its use button closes it with a yes under the request key the home listens on
     * (the home then adds the offer: app.cart.ui.ScreenResultLambda).
     */
    @Test
    fun aProductOfferOnTheHomeOpensItsDetailsAndItsUseButtonAnswersYes() {
        val activity = AppStart.launch()
        val home = activity.currentFragment() as HomeFragment

        val dialog = openDetails(activity, home)
        val answers = answersOf(home)
        val root = dialog.requireDialog().window!!.decorView
        val texts = ComposeTexts.of(root).map { it.trim() }
        assertTrue(texts.toString(), "Two sundaes for the price of one" in texts)
        assertTrue(texts.toString(), "Valid in participating restaurants." in texts)

        assertTrue(ComposeTexts.click(root, activity.getString(R.string.offer_use_button)))
        AppStart.idle()

        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
        assertEquals(listOf(true), answers)
    }

    /** Closing the dialog without using the offer answers no, once. */
    @Test
    fun closingTheDetailsAnswersNo() {
        val activity = AppStart.launch()
        val home = activity.currentFragment() as HomeFragment

        val dialog = openDetails(activity, home)
        val answers = answersOf(home)
        dialog.dismiss()
        AppStart.idle()

        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
        assertEquals(listOf(false), answers)
    }

    /**
     * With a non-cumulative offer already in the cart, "Use this offer" goes through the home's own answer listener
     * (ScreenResultLambda) to the view model's QuotaReachedEvent, and the home opens the limit message.
     */
    @Test
    fun usingAnOfferWithANonCumulativeOfferInTheCartShowsTheLimitMessage() {
        val activity = AppStart.launch()
        val home = activity.currentFragment() as HomeFragment
        GlobalContext.get().get<CartStore>()
            .updateCart(Cart(offerBundles = listOf(CartEntry.OfferEntriesBundle(offer, emptyMap()))))

        val dialog = openDetails(activity, home)
        assertTrue(ComposeTexts.click(dialog.requireDialog().window!!.decorView, activity.getString(R.string.offer_use_button)))
        AppStart.idle()

        assertEquals(R.id.singleActionMessageDialog, activity.nav().currentDestination?.id)
        assertEquals(activity.getString(R.string.offers_max_limit_reached_title), activity.nav().currentBackStackEntry?.arguments?.getString("headline"))
    }

    /** The dialog's answers, read under its request key in the home's place. */
    private fun answersOf(home: HomeFragment): List<Boolean> {
        val answers = mutableListOf<Boolean>()
        home.parentFragmentManager.setFragmentResultListener("OFFER_DETAILS_DIALOG_REQUEST_KEY", home) { _, bundle ->
            answers += bundle.getBoolean("OFFER_DETAILS_DIALOG_RESULT")
        }
        return answers
    }

    private fun openDetails(activity: MainActivity, home: HomeFragment): OfferDetailsDialogFragment {
        home.viewModel.offerClicked(offer)
        AppStart.idle()
        assertEquals(R.id.offerDetailsDialogFragment, activity.nav().currentDestination?.id)
        return activity.currentFragment() as OfferDetailsDialogFragment
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

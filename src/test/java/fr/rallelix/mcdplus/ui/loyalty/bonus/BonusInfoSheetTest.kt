package fr.rallelix.mcdplus.ui.loyalty.bonus

import android.os.Bundle
import android.view.View
import app.bonusinfo.BonusInfoDialogFragmentArgs
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.domain.fidelity.model.BonusNationalChannel
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * Job 34 (the bonus sheet): a loyalty offer clicked on the home sends OpenBonus, the home's handler
 * navigates with NavigateToBonusInfo (navigate_to_bonusInfo) and the sheet shows the bonus it was given.
 */
@RunWith(RobolectricTestRunner::class)
class BonusInfoSheetTest {

    private val bonus = BonusNationalChannel(
        id = 7,
        description = "Order in the app",
        local = false,
        value = 150,
        startAt = ZonedDateTime.parse("2026-12-01T00:00:00Z"),
        endAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"),
        legal = "<p>One bonus per <b>order</b>.</p>",
        validityPeriod = "Until 31 January",
        channels = listOf("APP"),
    )

    @Test
    fun aLoyaltyOfferOnTheHomeOpensItsBonusSheet() {
        val activity = AppStart.launch()
        val home = activity.currentFragment() as HomeFragment

        home.viewModel.offerClicked(LoyaltyOffer(bonus))
        AppStart.idle()

        assertEquals(R.id.bonusInfoDialogFragment, activity.nav().currentDestination?.id)
        val sheet = activity.currentFragment() as BonusInfoDialogFragment
        val texts = texts(sheet.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), "+150 points*" in texts)
        assertTrue("Order in the app" in texts)
        assertTrue("Until 31 January" in texts)
        assertTrue("One bonus per order." in texts.map { it.trim() })

        // The close button dismisses the sheet: the home shows again.
        sheet.requireDialog().window!!.decorView.let { root ->
            clickText(root, activity.getString(R.string.bonus_info_close))
        }
        AppStart.idle()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    /** The sheet can't open without its bonus: the arguments say what is missing. */
    @Test(expected = IllegalArgumentException::class)
    fun argumentsWithoutABonusAreRefused() {
        BonusInfoDialogFragmentArgs.fromBundle(Bundle())
    }

    private fun texts(view: View): List<String> = ComposeTexts.of(view)

    private fun clickText(view: View, text: String) = ComposeTexts.click(view, text)

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

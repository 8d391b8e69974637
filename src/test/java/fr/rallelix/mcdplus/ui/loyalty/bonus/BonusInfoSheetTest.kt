package fr.rallelix.mcdplus.ui.loyalty.bonus

import android.os.Bundle
import app.bonusinfo.BonusInfoDialogFragmentArgs
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 34 (the bonus sheet): the member's programme holds a bonus (the stand-in's programme data), which the home shows among the offers; its tap
 * (a loyalty offer: OpenBonus) navigates with NavigateToBonusInfo (navigate_to_bonusInfo) and the sheet shows the bonus.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusInfoSheetTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun aLoyaltyBonusOnTheHomeOpensItsSheet() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }

        app.waitFor("Order in the app")
        app.click("Order in the app")
        val texts = app.waitFor("+150 points*")

        assertEquals(R.id.bonusInfoDialogFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "+150 points*" in texts)
        assertTrue("Until 31 January" in texts)
        assertTrue("One bonus per order." in texts.map { it.trim() })

        // The close button dismisses the sheet: the home shows again.
        app.click(app.activity.getString(R.string.bonus_info_close))
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    /** The sheet can't open without its bonus: the arguments say what is missing. */
    @Test(expected = IllegalArgumentException::class)
    fun argumentsWithoutABonusAreRefused() {
        BonusInfoDialogFragmentArgs.fromBundle(Bundle())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

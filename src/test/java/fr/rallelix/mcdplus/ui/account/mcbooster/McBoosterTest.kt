package fr.rallelix.mcdplus.ui.account.mcbooster

import android.view.View
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 76 (the staff card): an employee's account menu lists "My booster card", which opens McBoosterFragment
 * (mcBoosterFragment in xml/account_graph.xml); the card shows the employee's names and workplace as the backend
 * keeps them and the current month as its validity. With no photo yet, the photo's place offers to add one and
 * opens the photo source chooser.
 */
@RunWith(RobolectricTestRunner::class)
class McBoosterTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    @Test
    fun theCardRowShowsTheEmployeesCard() {
        val app = LoyaltyAppDriver("login-sacha").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My booster card")
        assertEquals(R.id.mcBoosterFragment, app.navController.currentDestination?.id)

        val fragment = app.currentFragment as McBoosterFragment
        val card = fragment.binding.mcBoosterCard
        repeat(100) { if (card.root.visibility != View.VISIBLE) app.settle(1) }
        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
        assertEquals("Sacha", card.firstName.text.toString())
        assertEquals("Moreau", card.lastName.text.toString())
        assertEquals("R-1001 Lyon Part-Dieu", card.workplace.text.toString())
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM")), card.validityDate.text.toString())

        // No photo kept for her: the photo's place offers to add one, and a tap opens the source chooser.
        assertEquals(View.VISIBLE, card.addPhotoGroup.visibility)
        card.photo.performClick()
        app.settle()
        assertEquals(R.id.photoChooserFragment, app.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

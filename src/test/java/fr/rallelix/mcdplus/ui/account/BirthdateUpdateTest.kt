/*
 * Drives the birth date screen that my information's "Date of birth" row opens, signed in as
 * login-sacha. openBirthdateScreen enters the account graph at my information, lays out Compose,
 * taps the row and checks the screen is up. One test saves "05/1990" and waits for my information
 * to show "May 1990"; the other enters a too-recent date and checks that Save leaves the screen
 * and the typed text in place.
 */
package fr.rallelix.mcdplus.ui.account

import androidx.compose.ui.semantics.SemanticsProperties
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.birthdate.BirthdateUpdateFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 62 (my information), the birth date row: a customer without a birth date opens the birth date screen from
 * it, enters a month and year, saves, and my information shows the saved date (the backend stand-in's profile).
 * The registration's age rule refuses a date of someone 15 or younger.
 */
@RunWith(RobolectricTestRunner::class)
class BirthdateUpdateTest {

    /**
     * Holds the driver of the running test so closeApp can close it; it stays null until
     * openBirthdateScreen makes one.
     */
    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    private fun openBirthdateScreen(): LoyaltyAppDriver {
        // The local shadows the field, so also is what stores the driver for closeApp.
        val app = LoyaltyAppDriver("login-sacha").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Date of birth")
        // Lays out the new screen's Compose roots before the fragment check and before any test
        // types into its field.
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is BirthdateUpdateFragment)
        return app
    }

    @Test
    fun aSavedBirthDateShowsInMyInformation() {
        val app = openBirthdateScreen()
        // Month and year as typed, which my information then shows as "May 1990".
        app.enterText("05/1990")
        app.click("Save")
        val texts = app.waitFor("May 1990")
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
        assertTrue(texts.toString(), "May 1990" in texts)
    }

    @Test
    fun aDateUnderTheAgeRuleCantBeSaved() {
        val app = openBirthdateScreen()
        app.enterText("05/2020")
        val texts = app.texts()
        // The two rule lines differ: the date's format passes (✓) but the age rule fails (✗).
        assertTrue(texts.toString(), "✗ You must be over 15 years old" in texts)
        assertTrue(texts.toString(), "✓ A valid date (dd/mm/yyyy)" in texts)
        app.click("Save")
        assertTrue(app.currentFragment.toString(), app.currentFragment is BirthdateUpdateFragment)
        // With no field, listOfNotNull gives an empty list, so a failure shows both lists.
        assertEquals(listOf("05/2020"), listOfNotNull(fieldText(app)))
    }

    /**
     * Reads the topmost window's text field value, or null when there is no field or no editable
     * text.
     */
    private fun fieldText(app: LoyaltyAppDriver): String? =
        app.editableField()?.config?.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

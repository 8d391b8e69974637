package fr.rallelix.mcdplus.ui.account

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 62 (my information), its view: the account graph's "my information" screen shows the signed-in customer's
 * login data and personal data, as the backend stand-in's profile holds them; the password is never shown.
 */
@RunWith(RobolectricTestRunner::class)
class UserInformationTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun myInformationShowsTheCustomersProfile() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.userInformationFragment)
        assertTrue(app.currentFragment is UserInformationFragment)
        app.layOutCompose()
        val texts = app.texts()
        for (shown in listOf("camille.durand@example.org", "Camille", "Durand", "March 1994", "+33600000001")) {
            assertTrue("$shown in $texts", texts.any { it.contains(shown) })
        }
        assertFalse(texts.any { it.contains("Camille-2024!") })
    }

    /** A customer without a birth date: the row shows no date (and stays editable, the code's rule). */
    @Test
    fun aMissingBirthDateShowsNoDate() {
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.trim() == "Sacha" })
        // The birth date row's label is followed by the next row's, with no value between them.
        val birthDate = texts.indexOfFirst { it.trim() == "Date of birth" }
        assertTrue(texts.toString(), birthDate >= 0 && texts[birthDate + 1].trim() == "Phone number")
        assertFalse(texts.toString(), texts.any { it.contains("null") })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

package fr.rallelix.mcdplus.ui.account

import app.account.validation.LoadedState
import app.account.validation.NameValidationViewModel
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.name.UserNameUpdateFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 62 (my information), the name rows: the first name row opens the name change;
 * a name that the rules take is saved (the backend stand-in's profile) and my information shows it; one with a
 * character the rules refuse shows the rule's message, the button is disabled and nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class UserNameUpdateTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    /** Camille's my information, the first name row tapped: the name change is up with her first name. */
    private fun openFirstNameChange(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("First name")
        app.settle()
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserNameUpdateFragment)
        val texts = app.waitFor("First name", 30)
        assertTrue(texts.toString(), "Confirm" in texts)
        return app
    }

    @Test
    fun aValidFirstNameIsSavedAndShown() {
        val app = openFirstNameChange()
        app.enterText("Camilla")
        app.click("Confirm")
        val texts = app.waitFor("Camilla", 30)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
        assertTrue(texts.toString(), "Camilla" in texts)
        assertEquals("Camilla", firstName())
    }

    @Test
    fun aFirstNameWithADigitIsNotSaved() {
        val app = openFirstNameChange()
        val before = firstName()
        app.enterText("Cam1lle")
        assertTrue(app.texts().toString(), "No special characters" in app.texts())
        assertTrue("the button is not disabled", app.isDisabled("Confirm"))
        app.click("Confirm")
        app.settle()
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserNameUpdateFragment)
        assertEquals(before, firstName())
    }

    /** A name typed, then the screen's load run again (the screen back in composition, as after a rotation): the typed name stays. */
    @Test
    fun aTypedNameIsKeptWhenTheScreenLoadsAgain() {
        val app = openFirstNameChange()
        app.enterText("Camilla")
        val fragment = app.currentFragment as UserNameUpdateFragment
        val store = fragment.viewModelStore
        val viewModel = store.keys().mapNotNull { store[it] }.filterIsInstance<NameValidationViewModel>().single()
        viewModel.load()
        app.settle()
        assertEquals("Camilla", (viewModel.uiState.value as LoadedState).name)
    }

    /** Camille's first name as the backend stand-in keeps it. */
    private fun firstName() = ProfileEndpoints.profileOf("C100001").toMap()["firstName"].toString().trim('"')

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

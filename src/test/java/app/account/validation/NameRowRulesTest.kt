package app.account.validation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.account.userinfo.FirstnameItem
import app.account.userinfo.LastnameItem
import app.compat.DeviceCompat
import com.md.mcdonalds.gomcdo.R
import consent.AnalyticsStarter
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 62 (my information), the name change's rules by row: my information's first name and last name rows open the
 * same name change (UserNameUpdateFragment) with their row's item, and NameValidationViewModel.validateName picks the
 * rules by that item: the first name's (FirstNameRules over CityNameValidator, 1 to 30 characters) or the last name's
 * (ItemWrapper over StreetNameValidator, 1 to 29, the first commit's LambdaDispatcher kind 3), each keyed by its
 * row's messages; the button is on only when every rule passes. The view model as accountModule's definition builds
 * it from allKoinModules() on a plain Application (its rules the module's FirstNameRules and ItemWrapper).
 * UserNameUpdateTest takes the first name row only, FirstNameRulesTest the first name's rules alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameRowRulesTest {

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        runBlocking { AnalyticsStarter(RuntimeEnvironment.getApplication()).initializeFirebase {} }
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(allKoinModules()) }
    }

    @After
    fun stop() {
        stopKoin()
        DeviceCompat.appContext = null
    }

    /** The name change opened on [row], [name] typed in its field: the state the screen then shows. */
    private fun typed(row: UserInfoItem, name: String): LoadedState {
        val viewModel = GlobalContext.get()
            .get<NameValidationViewModel> { parametersOf(SavedStateHandle(mapOf("useInfoItem" to row))) }
        viewModel.onNameChange(name)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value as LoadedState
    }

    /**
     * Thirty letters are a valid first name but too long a last name: the last name row's rules, under its own
     * messages, refuse the length alone and its button is off.
     */
    @Test
    fun eachRowTakesItsOwnRules() {
        val thirty = "Abcdefghij".repeat(3)
        val first = typed(FirstnameItem("Camille"), thirty)
        assertEquals(mapOf(R.string.firstname_rules_length to true, R.string.firstname_rules_no_special_chars to true), first.rules)
        assertTrue(first.isButtonEnabled)

        val last = typed(LastnameItem("Durand"), thirty)
        assertEquals(mapOf(R.string.lastname_rules_length to false, R.string.lastname_rules_no_special_chars to true), last.rules)
        assertFalse(last.isButtonEnabled)
        assertTrue(typed(LastnameItem("Durand"), thirty.dropLast(1)).isButtonEnabled)
    }

    /** A last name of a good length with a digit in it: its one failed rule turns the button off. */
    @Test
    fun theButtonNeedsEveryRule() {
        val digit = typed(LastnameItem("Durand"), "Dur4nd")
        assertEquals(mapOf(R.string.lastname_rules_length to true, R.string.lastname_rules_no_special_chars to false), digit.rules)
        assertFalse(digit.isButtonEnabled)
        assertTrue(typed(LastnameItem("Durand"), "Durand-Lefèvre").isButtonEnabled)
    }
}

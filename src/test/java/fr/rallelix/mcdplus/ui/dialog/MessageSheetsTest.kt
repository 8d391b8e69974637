package fr.rallelix.mcdplus.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.di6.ActionGlobalMessageDialog
import directions.ToPreparationDialog
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.info.NoticeTextView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 81 (the shared message sheets): from the started app, the global action opens the message sheet with the
 * text it is given and the default "Yes" label; its yes button closes it, back to the screen that opened it. The
 * single-action sheet shows its headline and description, with "Continue" when given no label, and its action
 * button closes it. The yes/no sheet with an illustration (the home's geofencing question) shows its texts and
 * notice and answers yes under the key its opener listens on; with no notice and a blank text it hides both.
 */
@RunWith(RobolectricTestRunner::class)
class MessageSheetsTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun theMessageSheetShowsItsTextAndYesClosesIt() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(
            ActionGlobalMessageDialog("Leave?", "Your cart is kept.", null, null, false, false, null)
        )
        app.settle()
        assertEquals(R.id.messageDialog, app.navController.currentDestination?.id)
        val view = app.currentDialog().requireView()
        assertEquals("Leave?", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals("Your cart is kept.", view.findViewById<TextView>(R.id.textContent).text.toString())
        val yes = view.findViewById<TextView>(R.id.yesButton)
        assertEquals("Yes", yes.text.toString())
        // Without displayAllButtons, the sheet shows its yes button alone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.noButton).visibility)
        yes.performClick()
        app.settle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theSingleActionSheetShowsItsTextAndItsButtonClosesIt() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(
            R.id.action_single_messageDialog,
            bundleOf("headline" to "Card saved", "description" to "You can pay with it now."),
        )
        app.settle()
        assertEquals(R.id.singleActionMessageDialog, app.navController.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<SingleActionMessageDialog>().last()
        val view = sheet.requireView()
        assertEquals("Card saved", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals("You can pay with it now.", view.findViewById<TextView>(R.id.description).text.toString())
        val button = view.findViewById<TextView>(R.id.action_button)
        assertEquals(app.activity.getString(R.string.all_continue), button.text.toString())
        button.performClick()
        app.settle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    /** A blank text is not shown: the sheet hides its text view rather than show an empty line. */
    @Test
    fun aBlankTextIsHidden() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(ActionGlobalMessageDialog("Done", "   ", null, null, true, false, null))
        app.settle()
        val view = app.currentDialog().requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.textContent).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.noButton).visibility)
    }

    @Test
    fun theYesNoSheetAnswersUnderItsOpenersKey() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val fragments = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager
        var answer: Boolean? = null
        fragments.setFragmentResultListener("YES_NO_DIALOG_REQUEST_KEY", app.currentFragment!!) { key, result ->
            answer = result.getBoolean(key)
        }
        app.navController.navigate(
            ToPreparationDialog("Start preparing?", "We will start now.", "Be at the restaurant.", "Start", "Not yet")
        )
        app.settle()
        assertEquals(R.id.yesNoIllustrationDialog, app.navController.currentDestination?.id)
        val view = fragments.fragments.filterIsInstance<YesNoWithIllustrationDialog>().last().requireView()
        assertEquals("Start preparing?", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals("We will start now.", view.findViewById<TextView>(R.id.textContent).text.toString())
        assertEquals("Be at the restaurant.", view.findViewById<NoticeTextView>(R.id.notice).binding.notice.text.toString())
        assertEquals("Not yet", view.findViewById<TextView>(R.id.noButton).text.toString())
        val yes = view.findViewById<TextView>(R.id.yesButton)
        assertEquals("Start", yes.text.toString())
        assertNull(answer)
        yes.performClick()
        app.settle()
        assertEquals(true, answer)
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theYesNoSheetHidesABlankTextAndAMissingNotice() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(ToPreparationDialog("Start preparing?", " ", null, null, null))
        app.settle()
        val view = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<YesNoWithIllustrationDialog>().last().requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.textContent).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.notice).visibility)
        // No illustration is given: the default resource (-1) exists nowhere, the image is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.illustration).visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** The sheet on top of the nav host (a dialog destination is a child of the nav host's manager). */
        fun LoyaltyAppDriver.currentDialog(): MessageDialog =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
                .childFragmentManager.fragments.filterIsInstance<MessageDialog>().last()
    }
}

package fr.rallelix.mcdplus.ui.dialog

import android.view.View
import android.widget.ImageView
import app.di6.ActionGlobalMessageDialog
import app.dialog3.ImageIllustration
import com.md.mcdonalds.gomcdo.R
import directions.ToPreparationDialog
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.dialog.MessageSheetsTest.Companion.currentDialog
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 81: the rules of the shared message sheets (MessageDialog, YesNoWithIllustrationDialog) that the job test does not take. */
@RunWith(RobolectricTestRunner::class)
class MessageSheetRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** MessageDialog: an alert with an image (showEventMessage's ImageIllustration, the error alerts) shows that image, not the emoji view. */
    @Test
    fun anAlertWithAnImageShowsTheImageNotTheEmoji() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(
            ActionGlobalMessageDialog("Oops", "Try again.", "OK", null, false, false, ImageIllustration(R.drawable.ic_alert))
        )
        app.settle()
        val view = app.currentDialog().requireView()
        val image = view.findViewById<ImageView>(R.id.image)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(R.drawable.ic_alert, shadowOf(image.drawable).createdFromResId)
        assertEquals(View.GONE, view.findViewById<View>(R.id.emojiImage).visibility)
    }

    /** MessageDialog: a message with no headline (NavigationHandler's "no app for this link") hides the headline. */
    @Test
    fun aMessageWithoutHeadlineHidesIt() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(ActionGlobalMessageDialog(null, "No app can open this link.", null, null, false, false, null))
        app.settle()
        val view = app.currentDialog().requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.headline).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.textContent).visibility)
    }

    /** YesNoWithIllustrationDialog: the no button closes the sheet and answers false under the opener's key (CustomerService's geofencing question). */
    @Test
    fun theNoButtonAnswersFalse() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val fragments = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager
        var answer: Boolean? = null
        fragments.setFragmentResultListener("YES_NO_DIALOG_REQUEST_KEY", app.currentFragment!!) { key, result ->
            answer = result.getBoolean(key, true)
        }
        app.navController.navigate(ToPreparationDialog("Start preparing?", "We will start now.", null, "Start", "Not yet"))
        app.settle()
        fragments.fragments.filterIsInstance<YesNoWithIllustrationDialog>().last().requireView()
            .findViewById<View>(R.id.noButton).performClick()
        app.settle()
        assertEquals(false, answer)
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

package fr.rallelix.mcdplus.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 69, the prompt to enable a setting (the graph's activateParameterDialog): it shows its headline, its text
 * resource and its button label; the activate button leaves it. An illustration resource that does not exist only
 * hides the image (the rule the sheet checks), the prompt still opens.
 */
@RunWith(RobolectricTestRunner::class)
class ActivateParameterPromptTest {

    @Test
    fun thePromptShowsItsTextsAndActivateLeavesIt() {
        val app = LoyaltyAppDriver("login-camille")
        app.navController.navigate(
            R.id.activateParameterDialog,
            bundleOf(
                "headline" to "Turn on location",
                "textContentResId" to R.string.location_service_not_available_on_device,
                "illustrationResId" to 0,
                "activateButtonText" to "Activate",
            ),
        )
        app.settle()
        assertEquals(R.id.activateParameterDialog, app.navController.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<ActivateParameterPromptDialog>().last()
        val view = sheet.requireView()
        assertEquals("Turn on location", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals(
            app.activity.getString(R.string.location_service_not_available_on_device),
            view.findViewById<TextView>(R.id.textContent).text.toString(),
        )
        // Resource 0 exists nowhere: the image is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.illustration).visibility)
        val activate = view.findViewById<TextView>(R.id.activateButton)
        assertEquals("Activate", activate.text.toString())
        activate.performClick()
        app.settle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

package fr.rallelix.mcdplus.ui.onboarding

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.login.LoginApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 (first-run onboarding): the login splash's navigate_to_onboarding opens the pager of three pages, whose
 * buttons lead to the web log-in or, for a guest, to the home.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    private val app = LoginApp()

    @After
    fun close() = app.close()

    @Test
    fun theOnboardingShowsItsPagesAndLeadsToTheLogIn() {
        val navHost = openOnboarding()
        val view = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.onboarding_viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        val firstPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Order ahead", firstPage.findViewById<TextView>(R.id.onboarding_title).text.toString())
        assertEquals(View.VISIBLE, firstPage.findViewById<View>(R.id.onboarding_new_badge).visibility)

        view.findViewById<View>(R.id.login_button).performClick()
        idle()
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
    }

    /** Going on as a guest leaves the onboarding for the home, with the onboarding off the back stack. */
    @Test
    fun aGuestGoesHome() {
        val navHost = openOnboarding()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<View>(R.id.continue_as_guest_button).performClick()
        idle()
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        assertFalse(navHost.navController.currentBackStack.value.any { it.destination.id == R.id.onBoardingFragment })
    }

    private fun openOnboarding(): NavHostFragment {
        val navHost = app.start()
        navHost.navController.navigate(R.id.navigate_to_onboarding)
        idle()
        assertEquals(R.id.onBoardingFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is OnBoardingFragment)
        return navHost
    }

    private fun idle() = app.idle()

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

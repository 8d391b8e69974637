package fr.rallelix.mcdplus.ui.moremenu

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.md.mcdonalds.gomcdo.R
import app.config.AppConfig
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 21 (the more menu): with the more menu on (MORE_MENU_ENABLED), the bottom bar's fifth tab opens the more
 * menu graph at MoreMenuFragment, whose rows are the game center access (GAME_CENTER_ENABLED) and my account; the game
 * center access opens the game center's screen (the page full screen), my account the account hub (the graph's account_graph).
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    private fun flags(gameCenter: Boolean) {
        RuntimeEnvironment.getApplication().getSharedPreferences("runtime.featureflags", 0).edit()
            .putBoolean("more_menu_enabled", true)
            .putBoolean("game_center_enabled", gameCenter)
            .commit()
    }

    /** The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test). */
    @After
    fun clearFlagSources() {
        FeatureFlagRegistry.instances.clear()
    }

    @Test
    fun fifthTabOpensTheMoreMenuWhoseAccountRowOpensTheAccountHub() {
        flags(gameCenter = true)
        val app = LoyaltyAppDriver("login-camille")

        app.tapTab(R.id.more_menu_graph)

        assertEquals(R.id.moreMenuFragment, app.navController.currentDestination?.id)
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is MoreMenuFragment)
        val texts = app.texts()
        // The top bar's title and the game center row; then my account.
        assertEquals(texts.toString(), 2, texts.count { it == "Game center" })
        assertTrue(texts.toString(), "My account" in texts)

        // The account hub is the account area's screen: an empty fragment stands in for it here.
        app.activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == AccountFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
        }
        app.click("My account")
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
    }

    /**
     * The game center row opens the game center's screen, which gives the game center's page (the stand-in's
     * address) to the full-screen web view and leaves the back stack. The page is not left as the activity's link: a
     * later full-screen page with no link of its own pops.
     */
    @Test
    fun theGameCenterRowOpensTheGameCenterPageFullScreen() {
        flags(gameCenter = true)
        val app = LoyaltyAppDriver("login-camille")
        app.tapTab(R.id.more_menu_graph)

        clickRow(app, "Game center")

        assertEquals(R.id.genericWebViewFragment, app.navController.currentDestination?.id)
        val page = app.currentFragment as GenericWebViewFragment
        assertEquals(AppConfig.baseUrl(), shadowOf(page.binding.webView).lastLoadedUrl)
        assertFalse(page.binding.loginToolbar.isVisible)
        assertTrue(app.navController.currentBackStack.value.none { it.destination.id == R.id.gameCenterWebViewDeeplinkFragment })
        assertEquals(R.id.moreMenuFragment, app.navController.previousBackStackEntry?.destination?.id)

        app.navController.popBackStack()
        app.navController.navigate(R.id.fullscreen_generic_webview)
        app.settle()
        assertEquals(R.id.moreMenuFragment, app.navController.currentDestination?.id)
    }

    /** Clicks the clickable row that shows [text] (the top bar's title may show the same text, and is not one). */
    private fun clickRow(app: LoyaltyAppDriver, text: String) {
        val rows = mutableListOf<SemanticsNode>()
        fun search(node: SemanticsNode) {
            val shown = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
            if (shown == text) {
                var target: SemanticsNode? = node
                while (target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
                target?.let { rows += it }
            }
            node.children.forEach { search(it) }
        }
        fun views(view: View) {
            if (view is ViewRootForTest) {
                repeat(2) { view.measureAndLayoutForTest() }
                search(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(app.activity.window.decorView)
        rows.single().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
    }

    /** Without the game center the more menu has no game center row. */
    @Test
    fun noGameCenterRowWhenTheGameCenterIsOff() {
        flags(gameCenter = false)
        val app = LoyaltyAppDriver("login-camille")

        app.tapTab(R.id.more_menu_graph)

        val texts = app.texts()
        assertEquals(texts.toString(), 1, texts.count { it == "Game center" })
        assertTrue(texts.toString(), "My account" in texts)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

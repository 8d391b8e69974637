package fr.rallelix.mcdplus.ui.account.legals

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.CmsEndpoints
import stubs.backend.LoyaltyEndpoints
import java.time.Duration

/**
 * Job 74 (a legal page): the loyalty activation form's terms link (ClickableTermsSpan, NavigateToLegalDetail of
 * the loyalty terms' entry) opens LegalDetailFragment (the main graph's legalDetailFragment), which shows the CMS's
 * page of that entry: its title in the top bar and its rich text. The account menu's "Legal notices" row opens the
 * legals list (LegalsFragment), one row per page. The app's CMS stack, set up as the app starts, reads the pages from
 * the CMS stand-in (the backend stand-in's CmsEndpoints), where the test publishes its own.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun theActivationsTermsLinkOpensTheLoyaltyTermsPage() {
        // Camille has left the programme: the hub offers the activation.
        LoyaltyEndpoints.leave("C100001", "R-1001")
        publish(ColdContentType.CGU_LOYALTY, "Loyalty programme terms", "Points are valid for <b>one year</b>.")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.loyalty_graph)
        app.waitFor("Activate my loyalty programme")
        app.click("Activate my loyalty programme")
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is ActivateAccountFidelityFragment)

        val conditions = app.activity.findViewById<TextView>(R.id.condition_certify_textView)
        val link = (conditions.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
        link.onClick(conditions)
        app.settle()

        assertEquals(R.id.legalDetailFragment, app.navController.currentDestination?.id)
        val texts = app.waitFor("Points are valid for one year.")
        assertTrue(texts.toString(), "Points are valid for one year." in texts)
        assertTrue(texts.toString(), "Loyalty programme terms" in texts)
    }

    /** The account menu's "Legal notices" row opens the legals list, whose rows open their page. */
    @Test
    fun theMenusLegalsRowListsThePagesWhoseRowOpensItsPage() {
        publish(ColdContentType.LEGAL_NOTICE, "Legal notice", "Published by the operator.")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Legal notices")
        assertEquals(R.id.legalsFragment, app.navController.currentDestination?.id)

        app.waitFor("Legal notice")
        app.click("Legal notice")
        assertEquals(R.id.legalDetailFragment, app.navController.currentDestination?.id)
        val texts = app.waitFor("Published by the operator.")
        assertTrue(texts.toString(), "Published by the operator." in texts)
    }

    /** Publishes the CMS's page of [type] (its "cold_content" entry) with [title] and one rich text, [content]. */
    private fun publish(type: ColdContentType, title: String, content: String) = CmsEndpoints.publish(
        "cold_content",
        buildJsonObject {
            put("uid", type.entryId)
            put("title", title)
            putJsonArray("page_content") { addJsonObject { putJsonObject("rich_text") { put("content", content) } } }
        },
    )

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

package fr.rallelix.mcdplus.ui.account.legals

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.contentstack.StackHolder
import com.contentstack.sdk.Entry
import com.contentstack.sdk.Stack
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.LoyaltyEndpoints
import java.time.Duration

/**
 * Job 74 (a legal page): the loyalty activation form's terms link (ClickableTermsSpan, NavigateToLegalDetail of
 * the loyalty terms' entry) opens LegalDetailFragment (the main graph's legalDetailFragment), which shows the CMS's
 * page of that entry: its title in the top bar and its rich text. The account menu's "Legal notices" row opens the
 * legals list (LegalsFragment), one row per page. The CMS stack holds the pages the test puts in it.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun theActivationsTermsLinkOpensTheLoyaltyTermsPage() {
        // Camille has left the programme: the hub offers the activation.
        LoyaltyEndpoints.leave("C100001", "R-1001")
        val page = JSONObject()
            .put("title", "Loyalty programme terms")
            .put("page_content", org.json.JSONArray().put(JSONObject().put("rich_text", JSONObject().put("content", "Points are valid for <b>one year</b>."))))
        GlobalContext.get().get<StackHolder>().stack = Stack().apply {
            putEntry(Entry("cold_content", ColdContentType.LEGAL_NOTICE.entryId, JSONObject().put("title", "Legal notice")))
            putEntry(Entry("cold_content", ColdContentType.CGU_LOYALTY.entryId, page))
        }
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
        GlobalContext.get().get<StackHolder>().stack = Stack().apply {
            putEntry(Entry("cold_content", ColdContentType.CGU_LOYALTY.entryId, JSONObject().put("title", "Loyalty programme terms")))
            putEntry(
                Entry(
                    "cold_content", ColdContentType.LEGAL_NOTICE.entryId,
                    JSONObject().put("title", "Legal notice")
                        .put("page_content", org.json.JSONArray().put(JSONObject().put("rich_text", JSONObject().put("content", "Published by the operator."))))
                )
            )
        }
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

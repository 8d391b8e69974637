package fr.rallelix.mcdplus.ui.password

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.passwordcheck.LoadedState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 12 (the password typed again before a sensitive change): the passwordCheck dialog, opened as the graph opens
 * it for a signed-in customer, checks the password with the backend and answers PASSWORD_CHECK_RESULT.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordCheckTest {

    private var driver: LoyaltyAppDriver? = null
    private var result: Boolean? = null

    @After
    fun close() {
        driver?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theCustomersPasswordIsVerified() {
        val check = openCheck()
        typePassword(check, "Camille-2024!")
        assertTrue(ComposeTexts.click(check.requireDialog().window!!.decorView, "Confirm"))
        driver!!.settle(40)
        assertEquals(true, result)
        assertTrue(driver!!.navController.currentDestination?.id != R.id.passwordCheck)
    }

    /** A wrong password is refused by the backend: no answer, the check stays open; cancelling it answers false. */
    @Test
    fun aWrongPasswordIsNotVerified() {
        val check = openCheck()
        typePassword(check, "Camille-2023!")
        assertTrue(ComposeTexts.click(check.requireDialog().window!!.decorView, "Confirm"))
        driver!!.settle(40)
        assertNull(result)
        assertEquals(R.id.passwordCheck, driver!!.navController.currentDestination?.id)
        assertEquals(LoadedState(true, "Camille-2023!"), check.viewModel.stateStore.state)

        check.requireDialog().cancel()
        driver!!.settle(10)
        assertEquals(false, result)
    }

    private fun openCheck(): PasswordCheckBottomSheetFragment {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.childFragmentManager.setFragmentResultListener("PASSWORD_CHECK_RESULT_KEY", app.activity) { _, bundle ->
            result = bundle.getBoolean("PASSWORD_CHECK_RESULT")
        }
        app.navController.navigate(R.id.passwordCheck, bundleOf("headline" to "Your e-mail address", "description" to null))
        app.settle(20)
        return navHost.childFragmentManager.fragments.filterIsInstance<PasswordCheckBottomSheetFragment>().single()
    }

    /** Types [text] into the check's password field (its SetText action, as the keyboard's input does). */
    private fun typePassword(check: PasswordCheckBottomSheetFragment, text: String) {
        val roots = mutableListOf<ViewRootForTest>()
        fun views(view: View) {
            if (view is ViewRootForTest) roots += view.also { it.measureAndLayoutForTest() }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(check.requireDialog().window!!.decorView)
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.SetText) } ?: node.children.firstNotNullOfOrNull(::field)
        val node = roots.firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        driver!!.settle(5)
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

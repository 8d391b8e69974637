package fr.rallelix.mcdplus.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.children
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The screens on a phone of 360 by 740 dp: a guest's first start is followed by touch, as a finger does (a touch at
 * the middle of each control, sent to the window, so that a view over it takes it instead), from the log-in landing
 * to the home, through the bottom bar's tabs, and from the account tab to the web log-in and back. On each screen the
 * controls the walk uses are shown, not 0 px, on the screen and above the bottom bar; each view's size and place are
 * printed and a picture saved to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    @Test
    fun aGuestReachesEachTabByTouch() {
        // Online, as a device with a network is (Robolectric's default network has no capabilities).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = AppStart.launch(goOnAsGuest = false)
        val root = activity.window.decorView
        look(root, "1-landing")
        assertEquals(R.id.loginSplashFragment, activity.nav().currentDestination?.id)
        listOf("Log in", "Create an account", "How it works").forEach { composeControl(root, it) }
        touch(root, composeControl(root, "Continue as a guest"))
        AppStart.idle()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
        look(root, "2-home")

        for (tab in listOf(R.id.catalogFragment, R.id.loyalty_graph, R.id.storeLocatorFragment, R.id.more_menu_graph, R.id.homeFragment)) {
            touch(root, control(activity.findViewById(tab), "tab ${name(tab)}"))
            AppStart.idle()
            val now = activity.nav().currentDestination!!
            assertTrue("tab ${name(tab)} opens ${name(now.id)}", generateSequence(now) { it.parent }.any { it.id == tab })
            look(root, "3-tab-${name(tab)}")
            // A guest's account tab: the header's registration, and its log-in, which opens the web log-in; that
            // screen's back arrow leads back to the tab.
            if (tab == R.id.more_menu_graph) {
                control(root.findViewById(R.id.register_button), "register_button")
                touch(root, control(root.findViewById(R.id.login_button), "login_button"))
                AppStart.idle()
                assertTrue("log-in opens ${activity.currentFragment()}", activity.currentFragment() is LoginFragment)
                look(root, "4-log-in")
                val back = root.findViewById<ViewGroup>(R.id.login_toolbar).children.first { it is ImageButton }
                touch(root, control(back, "the log-in's back arrow"))
                AppStart.idle()
                assertTrue("back from the log-in", generateSequence(activity.nav().currentDestination) { it.parent }.any { it.id == tab })
            }
        }
    }

    /** The bounds of [view] on the screen, after checking that it is shown, not 0 px and wholly on the screen. */
    private fun control(view: View?, what: String): Rect {
        assertTrue("$what is in the view tree", view != null)
        assertTrue("$what is shown", view!!.isShown)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return onScreen(view.rootView, Rect(at[0], at[1], at[0] + view.width, at[1] + view.height), what)
    }

    /** The bounds of the Compose control that holds [text], checked as [control] does. */
    private fun composeControl(root: View, text: String): Rect {
        val node = ComposeTexts.clickable(root, text)
        assertTrue("a control \"$text\" is shown", node != null)
        val b = node!!.boundsInWindow
        return onScreen(root, Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()), "\"$text\"")
    }

    /** Within the screen and, unless it is one of its items, above the bottom bar when the bar shows. */
    private fun onScreen(root: View, bounds: Rect, what: String): Rect {
        assertTrue("$what is 0 px: $bounds", bounds.width() > 0 && bounds.height() > 0)
        val bar = root.findViewById<View>(R.id.bottom_nav)
        val barTop = IntArray(2).also { bar?.getLocationInWindow(it) }[1]
        val bottom = if (bar != null && bar.isShown && bounds.top < barTop) barTop else root.height
        assertTrue("$what is off the screen or under the bar (${root.width}x$bottom): $bounds", Rect(0, 0, root.width, bottom).contains(bounds))
        return bounds
    }

    /** A finger's touch at the middle of [bounds], sent to the window as the device sends it. */
    private fun touch(root: View, bounds: Rect) {
        val time = SystemClock.uptimeMillis()
        val x = bounds.exactCenterX(); val y = bounds.exactCenterY()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time + 50, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun name(id: Int) = try {
        RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)
    } catch (e: Exception) {
        "$id"
    }

    /** Prints each shown view's size and place, and saves a picture of the screen. */
    private fun look(root: View, step: String) {
        ComposeTexts.roots(root).forEach { it.measureAndLayoutForTest() }
        println("== $step")
        print(root, 1)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).also { it.drawColor(Color.WHITE); root.draw(it) }
        File("target/walk/$step.png").also { it.parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val id = if (view.id == View.NO_ID) "" else " #" + name(view.id)
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + " ${view.width}x${view.height} at ${at[0]},${at[1]}" + text)
        if (view is ViewRootForTest) print(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val text = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
        val b = node.boundsInWindow
        if (text != null || SemanticsActions.OnClick in node.config)
            println("  ".repeat(depth) + "node ${(b.right - b.left).toInt()}x${(b.bottom - b.top).toInt()} at ${b.left.toInt()},${b.top.toInt()}" +
                (if (SemanticsActions.OnClick in node.config) " clickable" else "") + (text?.let { " \"$it\"" } ?: ""))
        node.children.forEach { print(it, depth + 1) }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

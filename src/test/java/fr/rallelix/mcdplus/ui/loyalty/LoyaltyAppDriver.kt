package fr.rallelix.mcdplus.ui.loyalty

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.md.mcdonalds.gomcdo.R
import app.customer.AuthRepository
import auth.verifier.CodeVerifierStore
import fr.rallelix.mcdplus.catalog.everyDay
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.LoyaltyEndpoints
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Drives the app for the loyalty tests: a customer of the backend stand-in signs in (the session a sign-in
 * leaves, as the start command's returning customer), the launcher activity starts, and the test taps the
 * bottom bar and waits for the app's work (the stand-in answers on its own threads).
 */
class LoyaltyAppDriver(loginCode: String) {

    val activity: MainActivity

    private val controller: ActivityController<MainActivity>

    init {
        // Frames come with the clock, one each 16 ms, as on a device: the hub's loading indicator animates
        // without end, and unpaused vsyncs would run its frames all at one instant.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = RuntimeEnvironment.getApplication()
        // Online, as a device with a network is (Robolectric's default network has no capabilities).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        runBlocking {
            val koin = GlobalContext.get()
            val auth = koin.get<AuthRepository>()
            koin.get<CodeVerifierStore>().saveCodeVerifier("loyalty-test")
            auth.signIn(auth.exchangeAuthCode(loginCode))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        activity = controller.get()
        settle(80)
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    val currentFragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Ends the activity (pause, stop, destroy: finish() alone leaves it and its compositions running under
     * Robolectric) and lets its last frames run, then gives the vsyncs back their unpaused default. A screen left
     * animating (the home's) keeps a frame pending in Compose's process-wide UI dispatcher; if the test ends with
     * that frame unrun, no later test in the JVM gets a frame, and its Compose screens stay empty.
     */
    fun close() {
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        settle(5)
        ShadowChoreographer.setPaused(false)
    }

    /** Taps the bottom bar's item [itemId] (a tab's destination id). */
    fun tapTab(itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = itemId
        settle()
    }

    /** The texts the screen shows, views' and Compose nodes' alike, in drawing order (then those of open dialogs). */
    fun texts(): List<String> = mutableListOf<String>().also { out -> windows().forEach { collect(it, out) } }

    /** The activity's window and the windows of the dialogs it shows (a Compose AlertDialog has its own). */
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewRootForTest) {
            // As Compose's test rule does: the pending measure and layout first (without a drawing surface, nothing
            // else runs them after a recomposition); twice, as a lazy list composes its items in the first pass.
            repeat(2) { view.measureAndLayoutForTest() }
            collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let { out += it }
        node.children.forEach { collect(it, out) }
    }

    /**
     * Lets the app work until the screen shows [text] (at most [steps] tenths of a second, of the looper's time and, on
     * a slow machine, of real time too: the stand-in's threads run on the machine's clock); the texts shown then.
     */
    fun waitFor(text: String, steps: Int = 100): List<String> {
        val end = System.nanoTime() + steps * 100_000_000L
        var step = 0
        while (step++ < steps || System.nanoTime() < end) {
            if (text in texts()) return texts()
            settle(1)
        }
        return texts()
    }

    /** Clicks the Compose node that shows [text] (its first clickable ancestor or itself); [nth] counts from 0 in drawing order. */
    fun click(text: String, nth: Int = 0) {
        val node = findNode(text, nth) ?: throw AssertionError("no node shows \"$text\" in ${texts()}")
        var target: SemanticsNode? = node
        while (target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
        val action = (target ?: node).config[SemanticsActions.OnClick].action ?: throw AssertionError("\"$text\" is not clickable")
        action()
        settle()
    }

    /** Types [value] into the Compose text field labelled [label] (the field holding the label's node). */
    fun type(label: String, value: String) {
        var target = findNode(label) ?: throw AssertionError("no node shows \"$label\" in ${texts()}")
        while (!target.config.contains(SemanticsActions.SetText)) target = target.parent ?: throw AssertionError("\"$label\" labels no text field")
        target.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(value))
        settle()
    }

    /** Whether the Compose node that shows [text] (or its nearest clickable ancestor, a button) can be clicked. */
    fun isEnabled(text: String): Boolean {
        var node = findNode(text) ?: throw AssertionError("no node shows \"$text\" in ${texts()}")
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: return false
        return !node.config.contains(SemanticsProperties.Disabled)
    }

    /** Whether the Compose node that shows [text] (or its nearest selectable ancestor, a tab) is selected. */
    fun isSelected(text: String): Boolean {
        var node = findNode(text)
        while (node != null && !node.config.contains(SemanticsProperties.Selected)) node = node.parent
        return node?.config?.get(SemanticsProperties.Selected) ?: false
    }

    private fun findNode(text: String, nth: Int = 0): SemanticsNode? {
        var skip = nth
        val roots = mutableListOf<ViewRootForTest>()
        fun views(view: View) {
            if (view is ViewRootForTest) roots += view.also { repeat(2) { _ -> it.measureAndLayoutForTest() } }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        windows().forEach(::views)
        fun search(node: SemanticsNode): SemanticsNode? {
            val shown = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
            if (shown == text && skip-- == 0) return node
            node.children.forEach { child -> search(child)?.let { return it } }
            return null
        }
        return roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Opens the hub from the bottom bar's Loyalty tab and then its tab [tab] (a flagged tab shows once its flag is on). */
    fun openHubTab(tab: String) {
        tapTab(R.id.loyalty_graph)
        waitFor(tab)
        click(tab)
    }

    /**
     * Settles [steps] tenths of a second at a time while [busy] holds, for up to a minute of real time (the stand-in's
     * and the app's threads take longer on a slow machine than the looper's time lets them).
     */
    fun settleWhile(steps: Int = 1, busy: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (busy() && System.nanoTime() < end) settle(steps)
    }

    /** Lets the main looper and the stand-in's threads run for [steps] tenths of a second. */
    fun settle(steps: Int = 30) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(steps) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        /** Camille's points at the favourite restaurant (the stand-in's membership, with what was earned or spent). */
        fun points(): Int = LoyaltyEndpoints.earn("C100001", "R-1001", 0)!!

        /** Gives Camille [target] points there, as orders (or spending) would. */
        fun setPoints(target: Int) {
            LoyaltyEndpoints.earn("C100001", "R-1001", target - points())
        }

        /**
         * Points the backend stand-in (`backend.data`) at a copy of its data in which the favourite restaurant, "Gare"
         * (R-1001), also has an eat-in service, open all day; the caller clears the property and deletes the copy.
         */
        fun useDataWithEatInAtGare(): java.io.File = useDataWithService(
            "R-1001", """{"label": "Eat in", "ref": "11", "openingHours": ${everyDay("00:00", "23:59")}, "customerDisplayable": true, "status": true}""")

        /**
         * As [useDataWithEatInAtGare], a copy in which "Centre" (R-1002) has a click and collect service, open from 07:00
         * to 23:00.
         */
        fun useDataWithClickAndCollectAtCentre(): java.io.File = useDataWithService(
            "R-1002", """{"label": "Click and collect", "ref": "12", "openingHours": ${everyDay("07:00", "23:00")}, "customerDisplayable": true, "status": true}""")

        private fun useDataWithService(ref: String, service: String): java.io.File {
            val data = java.nio.file.Files.createTempDirectory("restaurant-service").toFile()
            stubs.backend.BackendServer.dataDir().copyRecursively(data)
            val file = java.io.File(data, "restaurant/restaurants.json")
            val facility = Json.parseToJsonElement(service)
            val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }.map {
                if ((it["ref"] as JsonPrimitive).content != ref) it else JsonObject(it + ("facilities" to JsonArray(it["facilities"]!!.jsonArray + facility)))
            }
            file.writeText(JsonArray(restaurants).toString())
            System.setProperty("backend.data", data.path)
            return data
        }

        /** Turns the runtime feature flag [key] on before the app starts (the hub's flagged tabs read it). */
        fun enableFlag(key: String) {
            RuntimeEnvironment.getApplication().getSharedPreferences("runtime.featureflags", 0).edit()
                .putBoolean(key, true)
                .commit()
        }
    }
}

package fr.rallelix.mcdplus.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import app.customer.AuthRepository
import auth.verifier.CodeVerifierStore
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The start command (not a test; `mvn -B test -Dtest=StartApp`): starts the backend stand-in, then the app
 * in Robolectric as the manifest declares it (the Application, then the launcher activity), for a returning
 * customer of the stand-in (`-Dstart.login=none`: a first start), prints what the first screen shows and saves a
 * screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== Start: Application ${app.javaClass.name}; backend stand-in at ${backend.baseUrl}")

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        println("== Launcher activity (manifest): ${launch.component?.className}")
        // Robolectric's default network has no capabilities: give it the internet one, as a device online has.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A returning customer: the session a sign-in left (the stand-in's customer whose sign-in code is the
        // setting start.login; "none" starts as a first start does, with a guest session).
        val login = System.getProperty("start.login", "login-camille")
        if (login != "none") runBlocking {
            val koin = GlobalContext.get()
            val auth = koin.get<AuthRepository>()
            koin.get<CodeVerifierStore>().saveCodeVerifier("start-app")
            auth.signIn(auth.exchangeAuthCode(login))
            println("== Signed in: $login")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        // Let the app work: the backend stand-in answers on its own threads; the main looper's clock
        // runs past the splash screen's 6-second timeout.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(80) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val root = activity.window.decorView
        println("== First screen (${activity.javaClass.simpleName}):")
        val lines = mutableListOf<String>()
        describe(root, lines)
        if (lines.isEmpty()) println("   (no text shown)") else lines.forEach { println("   $it") }
        // A dialog or sheet over it (the home's prompts) is a window of its own.
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { dialog -> dialog.isShowing } }.forEach { dialog ->
                println("== Over it, ${dialog.javaClass.simpleName}:")
                mutableListOf<String>().also { describe(dialog.window!!.decorView, it) }.forEach { println("   $it") }
            }
        println("== Backend requests: " + (backend.served.toList().ifEmpty { listOf("none") }).joinToString("; "))

        val file = File("target/start-screen.png")
        screenshot(root, file)
        println("== Screenshot: ${file.absolutePath}")
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        }

    /** The texts and content descriptions of the shown views, and of the shown Compose nodes. */
    private fun describe(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        val name = view.javaClass.simpleName + idName(view)
        if (view is TextView && !view.text.isNullOrBlank()) out += "$name: \"${view.text}\""
        else if (!view.contentDescription.isNullOrBlank()) out += "$name (description): \"${view.contentDescription}\""
        if (view is ViewRootForTest) {
            try {
                describe(view.semanticsOwner.rootSemanticsNode, name, out)
            } catch (e: Exception) {
                out += "$name: (Compose content not readable: $e)"
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
    }

    private fun describe(node: SemanticsNode, owner: String, out: MutableList<String>) {
        val config = node.config
        config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")?.takeIf { it.isNotBlank() }
            ?.let { out += "$owner > Text: \"$it\"" }
        config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ")?.takeIf { it.isNotBlank() }
            ?.let { out += "$owner > (description): \"$it\"" }
        node.children.forEach { describe(it, owner, out) }
    }

    private fun screenshot(root: View, file: File) {
        val metrics = root.resources.displayMetrics
        if (root.width == 0 || root.height == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

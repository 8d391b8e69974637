package fr.rallelix.mcdplus.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.base.BaseActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.xmlpull.v1.XmlPullParser
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * The start command (not a test; `mvn -B test -Dtest=StartApp`): starts the backend stand-in, then the app
 * in Robolectric as the manifest declares it (the Application, then the launcher activity), prints what the
 * first screen shows and saves a screenshot of it to target/start-screen.png.
 *
 * While the launcher activity's class is not built (build/left-out.txt), it runs [StartShell] instead, the
 * launcher's layout `activity_main` on the app's base activity, and says so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    /** Stands in for the launcher activity while its class is not built: its layout on the app's base activity. */
    class StartShell : BaseActivity() {
        /** Why the layout is not shown, or null. */
        var failure: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The nav host of activity_main opens main_graph's start destination at once; a missing
            // fragment class would leave it half-made, so it is checked first.
            val start = startDestinationClass()
            failure = when {
                start == null -> "main_graph has no start destination"
                !isBuilt(start) -> "its start destination $start is not built yet (build/left-out.txt)"
                else -> null
            }
            if (failure == null) setContentView(resources.getIdentifier("activity_main", "layout", packageName))
        }

        private fun isBuilt(name: String) = try {
            Class.forName(name); true
        } catch (e: ClassNotFoundException) {
            false
        }

        /** The fragment class of main_graph's start destination (xml/main_graph, app:startDestination). */
        private fun startDestinationClass(): String? {
            val parser = resources.getXml(resources.getIdentifier("main_graph", "xml", packageName))
            val auto = "http://schemas.android.com/apk/res-auto"
            val android = "http://schemas.android.com/apk/res/android"
            var startId = 0
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.depth == 1) startId = parser.getAttributeResourceValue(auto, "startDestination", 0)
                else if (startId != 0 && parser.getAttributeResourceValue(android, "id", 0) == startId) {
                    return parser.getAttributeValue(android, "name")
                }
            }
            return null
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== Start: Application ${app.javaClass.name}; backend stand-in at ${backend.baseUrl}")

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val declared = launch.component?.className
        println("== Launcher activity (manifest): $declared")
        val launcher: Class<out Activity>? = declared?.let { name ->
            try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                null
            }
        }
        val activity: Activity = if (launcher != null) {
            println("== Ran: $declared")
            Robolectric.buildActivity(launcher, launch).setup().get()
        } else {
            println("== Ran: ${StartShell::class.java.name} (layout activity_main), because $declared is not built yet (build/left-out.txt)")
            Robolectric.buildActivity(StartShell::class.java, launch).setup().get().also { shell ->
                shell.failure?.let { println("== activity_main not shown: $it") }
            }
        }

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
        private lateinit var backend: BackendServer

        /** Before the Application starts, so that everything it builds sees the stand-in's base URL. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}

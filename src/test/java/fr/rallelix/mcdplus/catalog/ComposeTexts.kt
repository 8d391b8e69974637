package fr.rallelix.mcdplus.catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads the texts that a view tree shows (its text views and Compose nodes), and clicks a Compose node by its text. */
object ComposeTexts {

    /**
     * The texts shown now. Compose measures new content when the window draws, which Robolectric's windows don't:
     * each Compose root is measured and laid out first, as Compose's own test rule does.
     */
    fun of(view: View): List<String> {
        roots(view).forEach { it.measureAndLayoutForTest() }
        return mutableListOf<String>().also { collect(view, it) }
    }

    /**
     * Clicks the first clickable Compose node that holds [text] (or whose child does); false when none does. A disabled
     * node takes no click, as on a device: as Compose's test rule does before an action, the pending state is applied
     * and the main looper idled while it stays disabled (three seconds at most), then false.
     */
    fun click(view: View, text: String): Boolean {
        repeat(30) {
            val node = clickable(view, text) ?: return false
            if (SemanticsProperties.Disabled !in node.config) {
                node.config[SemanticsActions.OnClick].action?.invoke()
                return true
            }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return false
    }

    /** Whether the first clickable Compose node that holds [text] is enabled; null when none holds it. */
    fun enabled(view: View, text: String): Boolean? =
        clickable(view, text)?.let { SemanticsProperties.Disabled !in it.config }

    /** The first clickable Compose node under [view] that holds [text] (or whose child does), each root measured first. */
    fun clickable(view: View, text: String): SemanticsNode? =
        roots(view).firstNotNullOfOrNull { root ->
            root.measureAndLayoutForTest()
            clickableIn(root.semanticsOwner.unmergedRootSemanticsNode, text)
        }

    private fun clickableIn(node: SemanticsNode, text: String): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config && text in textsUnder(node)) node
        else node.children.firstNotNullOfOrNull { clickableIn(it, text) }

    /** Types [value] into the Compose text field that [label] labels (its nearest ancestor that takes text). */
    fun type(view: View, label: String, value: String): Boolean {
        for (root in roots(view)) {
            root.measureAndLayoutForTest()
            if (typeIn(root.semanticsOwner.unmergedRootSemanticsNode, label, value)) return true
        }
        return false
    }

    private fun typeIn(node: SemanticsNode, label: String, value: String): Boolean {
        val action = node.config.getOrElseNullable(SemanticsActions.SetText) { null }
        if (action != null && label in textsUnder(node)) {
            action.action?.invoke(androidx.compose.ui.text.AnnotatedString(value))
            return true
        }
        return node.children.any { typeIn(it, label, value) }
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        nodeTexts(node) + node.children.flatMap { textsUnder(it) }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text }.orEmpty() +
            node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text.let { listOfNotNull(it) }

    fun roots(view: View): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        out += nodeTexts(node)
        node.children.forEach { collect(it, out) }
    }
}

package app.graphics

import androidx.compose.ui.node.LayoutNode
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import w3.p_2

internal class LayoutNodeInvoker(
    private val method: Method,
    private val kind: Int, // 0 = call with the canvas only, otherwise with the canvas and a null second argument
) : Function2<LayoutNode, p_2, Any?> {
    /**
     * The parameter count of method must match kind: 0 passes the canvas alone, and any other
     * value also passes null.
     */
    override fun invoke(node: LayoutNode, canvas: p_2) = when (kind) {
        0 -> method.invoke(node, canvas)
        else -> method.invoke(node, canvas, null)
    }
}

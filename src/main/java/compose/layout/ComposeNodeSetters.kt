@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package compose.layout

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Stands for Compose UI's `ComposeUiNode.Companion` (the layout node's factory and the setters that a Layout's
 * update block applies) under the name the code uses, for Kotlin callers: `ComposeUiNode` is internal to Kotlin
 * code outside compose-ui (Java callers use `ComposeUiNode.Companion` itself). Each member is the library's own
 * function object; the node type is erased to `Any?` so that callers need not name `ComposeUiNode`.
 */
object ComposeNodeSetters {
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy: Any?.(MeasurePolicy) -> Unit =
        ComposeUiNode.SetMeasurePolicy as Any?.(MeasurePolicy) -> Unit
    @JvmField val SetResolvedCompositionLocals: Any?.(CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit
    @JvmField val SetCompositeKeyHash: Any?.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
    @JvmField val ApplyOnDeactivatedNodeAssertion: Any?.() -> Unit =
        ComposeUiNode.ApplyOnDeactivatedNodeAssertion as Any?.() -> Unit
    @JvmField val SetModifier: Any?.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any?.(Modifier) -> Unit
}

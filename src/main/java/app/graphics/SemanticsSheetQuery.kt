/*
 * Computes one fact about the owner's layout node, chosen by kind each time invoke runs. The facts
 * are a value gathered by walking the node chain, a "name:eq(index)" string, a scroll offset,
 * whether the node sits nested in modal-sheet nodes, a semantics label, the node's child index,
 * and its semantics node. Each branch reads the owner's current state. On Compose >= 1.10 the
 * parent and node chain are reached through reflected getters; on older versions they are read as
 * properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import app.compose.screens.n_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import app.scroll.ScrollNodeHost
import app.ui2.ComposeScreenHelpers
import app.ui2.forEachNode
import functions.SheetLayout
import functions.SheetLayoutKeys
import i3.i_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import w3.k0_2
import w3.r_2
import w4.j_2
import w4.t_2
import w4.w_2
import w4.x_2

internal class SemanticsSheetQuery(
    private val owner: LayoutNodeScrollInfo,
    private val kind: Int,
) : Function0<Any?> {
    companion object {
        /**
         * Gives false for a null node or null modifiers. Otherwise it is true only when the lookup
         * under ModalSheetKey yields ModalBottomSheetLayout.
         */
        fun isModalBottomSheetNode(node: LayoutNode?): Boolean {
            val modifiers = node?.C ?: return false
            return n_2.n(modifiers as i_2, SheetLayoutKeys.ModalSheetKey) == SheetLayout.ModalBottomSheetLayout
        }
    }

    /**
     * Any kind outside 0 to 5 falls through to semanticsNodeOf.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> resolveColor()
        // For example, name "Box" with index 2 gives "Box:eq(2)".
        1 -> "${owner.name.value}:eq(${owner.index.value})"
        2 -> {
            val parent = owner.getParent()
            // The offset is computed only when the parent exists, is a ScrollNodeHost and
            // lazyCompose is non-negative. Every other case gives 0.
            if (parent != null && owner.lazyCompose.value.toInt() >= 0 && parent is ScrollNodeHost) ComposeScreenHelpers.computeNodeOffset(parent, owner.lazyCompose.value.toInt()) else 0
        }
        3 -> isNestedInSheetRoot()
        4 -> semanticsLabel()
        5 -> childIndex()
        else -> semanticsNodeOf()
    }

    private fun resolveColor(): Any? {
        val result = Ref.ObjectRef<r_2?>().apply { element = r_2(r_2.f) }
        val alreadyUnused = Ref.ObjectRef<Any?>()
        // A set cachedValue short-circuits to k0_2.v(r_2.f) without walking the chain.
        if (owner.cachedValue.value) return k0_2.v(r_2.f)
        val target = owner.layoutNode
        val chain = if (ComposeReflection.isComposeAtLeast110) LayoutNodeMethods.nodesGetter.invoke(target) as NodeChain else target.nodes
        // Every node in the chain is passed to ShadowColorAnimator, which holds result. A null
        // element afterwards makes the method return null.
        chain.forEachNode(ShadowColorAnimator(alreadyUnused, result))
        return result.element?.let { k0_2.v(it.a) }
    }

    private fun parentOf(node: LayoutNode): LayoutNode? =
        if (ComposeReflection.isComposeAtLeast110) LayoutNodeMethods.parentGetter.invoke(node) as LayoutNode? else node.parent

    private fun isNestedInSheetRoot(): Boolean {
        val node = owner.layoutNode
        // True only when the node, its parent and its grandparent are modal-sheet nodes and the
        // great-grandparent is not, the owner's index is 1, and the owner's parent is at depth 0.
        return isModalBottomSheetNode(node) && isModalBottomSheetNode(parentOf(node)) && isModalBottomSheetNode(parentOf(node)?.let(::parentOf)) && !isModalBottomSheetNode(parentOf(node)?.let(::parentOf)?.let(::parentOf)) && owner.index.value == 1 && owner.getParent()?.depth() == 0
    }

    private fun semanticsLabel(): String {
        val node = owner.semanticsNode.value
        val role = node?.k()?.a?.d(x_2.y) as j_2?
        return when {
            // Checks run in order, so a role wins over editable text, and editable text wins over
            // plain text.
            node == null -> "Sem"
            role != null -> "Sem.Role.$role"
            node.k().a.b(x_2.F) -> "Sem.EditableText"
            node.k().a.b(x_2.B) -> "Sem.Text"
            else -> "Sem"
        }
    }

    private fun childIndex(): Int {
        val parent = owner.getParent() ?: return 0
        // indexOfFirst gives -1 when no child matches, and a null child list gives 0.
        return parent.children()?.indexOfFirst { it.layoutNode() == owner.layoutNode } ?: 0
    }

    /**
     * Any exception thrown while resolving the semantics node yields null.
     */
    private fun semanticsNodeOf(): t_2? = runCatching { w_2.a(owner.layoutNode, false) }.getOrNull()
}

/*
 * Passes pre-scroll and pre-fling amounts from a primary nested-scroll node to the nearest
 * matching ancestor node, and hands out a coroutine scope through a replaceable provider.
 * NestedScrollElement.update fills primaryNode, fallbackNode, scopeProvider and scope once a node
 * is attached. Both dispatch methods first run the ancestor search from the attached primary node.
 * Pre-scroll falls back to fallbackNode when no ancestor matches, while pre-fling then returns
 * zero.
 */
package app.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import app.handlers.SpecialEffectsUtil
import checks.Assertions
import androidx.compose.ui.node.DelegatingNode
import compose.layout.NodeUtils
import compose.layout.ServiceStateCode
import containers.NodeStack
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.screencapture.DispatchLambda
import metrics.DispatchResult

class NestedScrollCoordinator {

    /**
     * The node this coordinator dispatches for; update clears it when that node moves to another
     * coordinator, and sets it again while the node is attached.
     */
    var primaryNode: NestedScrollNode? = null

    /**
     * Read only by dispatchPreScroll when no ancestor is found; update resets it to null.
     */
    var fallbackNode: NestedScrollNode? = null

    /**
     * Invoked by getNestedCoroutineScope; update replaces it with a DispatchLambda bound to the
     * attached node.
     */
    var scopeProvider: Function0<*> = DispatchLambda(this, 17)

    /**
     * Copied from the node's coroutineScope in update and not read inside this class.
     */
    var scope: CoroutineScopeOwner? = null

    // Walks up the ancestors of the given node and returns the nearest node of the same class and traverse key.
    private fun findParentNode(nestedScrollNode: NestedScrollNode): NestedScrollNode? {
        // The search needs an attached node, so Assertions.fail is called otherwise.
        if (!nestedScrollNode.node.isAttached) {
            Assertions.fail("visitAncestors called on an unattached node")
        }
        // The scan starts at the node's own parent within its layout node, then climbs layout node
        // by layout node.
        var node2: Modifier.Node? = nestedScrollNode.node.parent
        var parent3: LayoutNode? = NodeUtils.layoutNodeOf(nestedScrollNode)
        while (parent3 != null) {
            // Layout nodes whose head value lacks the 0x40000 bit are skipped whole; only flagged
            // ones are scanned node by node.
            if ((SpecialEffectsUtil.getHeadNodeValue(parent3) and 0x40000) != 0) {
                while (node2 != null) {
                    if ((node2.kindSet and 0x40000) != 0) {
                        var node3: Modifier.Node? = node2
                        var mutableVector: NodeStack? = null
                        while (node3 != null) {
                            if (node3 is ServiceStateCode) {
                                // A match needs an equal traverseKey and the exact
                                // NestedScrollNode class, so subclasses are rejected.
                                if (nestedScrollNode.traverseKey() == node3.traverseKey() && node3.javaClass == NestedScrollNode::class.java) {
                                    return node3 as NestedScrollNode
                                }
                            } else if ((node3.kindSet and 0x40000) != 0 && node3 is DelegatingNode) {
                                var node4: Modifier.Node? = node3.delegate
                                var count = 0
                                while (node4 != null) {
                                    if ((node4.kindSet and 0x40000) != 0) {
                                        // One flagged delegate is followed directly; for delegates
                                        // A, B and C, A is held, then A and B are pushed at B, C
                                        // is pushed next, and pops give C, B, A.
                                        count++
                                        if (count == 1) {
                                            node3 = node4
                                        } else {
                                            if (mutableVector == null) {
                                                // The stack is created lazily with room for 16, only
                                                // once a second flagged delegate appears.
                                                mutableVector = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (node3 != null) {
                                                mutableVector.push(node3)
                                                node3 = null
                                            }
                                            mutableVector.push(node4)
                                        }
                                    }
                                    node4 = node4.child
                                }
                                if (count == 1) {
                                    // Re-examines the single delegate in the same loop without
                                    // touching the stack.
                                    continue
                                }
                            }
                            // Takes the next pending delegate; a null result ends this node's
                            // expansion.
                            node3 = NodeUtils.popOrNull(mutableVector)
                        }
                    }
                    node2 = node2.parent
                }
            }
            parent3 = parent3.parent
            // After climbing, scanning restarts at the new layout node's chain head; a null parent
            // at the root ends the search.
            node2 = parent3?.nodes?.e
        }
        return null
    }

    /**
     * Returns the matched ancestor's preScroll value, or fallbackNode's when no ancestor is found,
     * or 0 when neither exists; a missing or detached primary node counts as having no ancestor.
     */
    suspend fun dispatchPreScroll(consumed: Long, available: Long): DispatchResult {
        val parentNode: NestedScrollNode?
        val nestedScrollNode = this.primaryNode
        if (nestedScrollNode != null && nestedScrollNode.isAttached) {
            parentNode = findParentNode(nestedScrollNode)
        } else {
            parentNode = null
        }
        var availableVelocity = 0L
        if (parentNode != null) {
            var parentNode2: NestedScrollNode? = null
            val nestedScrollNode2 = this.primaryNode
            // The ancestor is looked up again from primaryNode; if this second search finds
            // nothing, the result stays 0.
            if (nestedScrollNode2 != null && nestedScrollNode2.isAttached) {
                parentNode2 = findParentNode(nestedScrollNode2)
            }
            if (parentNode2 != null) {
                availableVelocity = parentNode2.preScroll(consumed, available).value
            }
        } else {
            val nestedScrollNode3 = this.fallbackNode
            if (nestedScrollNode3 != null) {
                availableVelocity = nestedScrollNode3.preScroll(consumed, available).value
            }
        }
        return DispatchResult(availableVelocity)
    }

    /**
     * Unlike pre-scroll this has no fallback: a missing or detached primary node, or no matching
     * ancestor, yields 0.
     */
    suspend fun dispatchPreFling(available: Long): DispatchResult {
        val parentNode: NestedScrollNode?
        val nestedScrollNode = this.primaryNode
        if (nestedScrollNode != null && nestedScrollNode.isAttached) {
            parentNode = findParentNode(nestedScrollNode)
        } else {
            parentNode = null
        }
        var availableVelocity = 0L
        if (parentNode != null) {
            availableVelocity = parentNode.preFling(available).value
        }
        return DispatchResult(availableVelocity)
    }

    fun getNestedCoroutineScope(): CoroutineScopeOwner {
        // The provider's result is cast to a nullable scope, so a null result reaches the
        // exception below.
        val coroutineScopeWrapper = this.scopeProvider.invoke() as CoroutineScopeOwner?
        if (coroutineScopeWrapper != null) {
            return coroutineScopeWrapper
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}

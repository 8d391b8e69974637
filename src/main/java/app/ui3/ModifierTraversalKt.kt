/*
 * Provides a suspend extension that searches from a modifier node outward for the nearest t4.a_2
 * node of kind 0x80000 and then hands it this node's coordinator together with the given function.
 * The search first covers the node's own layout node and then moves up through each parent layout
 * node's node chain. A second function reflectively obtains the WebView support-library provider
 * factory handler, choosing the class loader by API level.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("ModifierTraversalKt")

package app.ui3

import android.os.Build
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Walks up the modifier tree (node kind 0x80000) to the nearest t4.a_2 parent and hands it this node's coordinator.
suspend fun o4.j_2.visitAncestors(function: () -> Any?) {
    val node = this as Modifier.Node
    // The function returns without any search when node.K0().P0() is false.
    if (!node.K0().P0()) {
        return
    }
    if (!node.K0().P0()) {
        l4.a_2.b("visitAncestors called on an unattached node")
    }
    var ancestor: Modifier.Node? = node.K0().M0()
    var layoutNode: LayoutNode? = o4.k_2.g(node)
    var found: Modifier.Node? = null
    // The outer loop visits one layout node at a time and scans its chain only when ac.a_2.f has
    // the 0x80000 bit set. It ends on a found t4.a_2 or when the parent becomes null.
    search@ while (layoutNode != null) {
        if ((ac.a_2.f(layoutNode) and 0x80000) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x80000) != 0) {
                    var current: Modifier.Node? = ancestor
                    var stack: c3.e_2? = null
                    // This is a depth-first visit from one ancestor. A t4.a_2 ends the whole
                    // search, and an o4.l with kind 0x80000 is opened up by checking each of its
                    // delegates that carries the same bit.
                    visit@ while (current != null) {
                        if (current is t4.a_2) {
                            found = current
                            break@search
                        }
                        if ((current.kindSet and 0x80000) != 0 && current is o4.l) {
                            var delegate: Modifier.Node? = current.delegate
                            var count = 0
                            // With exactly one matching delegate, current simply moves to it. With
                            // two or more, the first and every later one are pushed onto a 16-slot
                            // c3.e_2 stack that is created lazily, and current is cleared.
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = c3.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue@visit
                            }
                        }
                        // This line is reached when current was neither a match nor a
                        // single-delegate o4.l. The next node comes from o4.k_2.b(stack), and a
                        // null result ends this ancestor's visit.
                        current = o4.k_2.b(stack)
                    }
                }
                ancestor = ancestor.M0()
            }
        }
        // After a chain is scanned, the search restarts at the parent's nodes' e. A null parent
        // makes both values null and stops the loop.
        layoutNode = layoutNode.parent
        val chain: NodeChain? = layoutNode?.nodes
        ancestor = chain?.e
    }
    // If no t4.a_2 exists anywhere up the tree, the function returns without using function.
    val parent = found as t4.a_2? ?: return
    val coordinator: NodeCoordinator = o4.k_2.f(node)
    // The coordinator is passed to parent.j0 both directly and wrapped together with function in
    // dn0.b_2.
    parent.j0(coordinator, dn0.b_2(15, function, coordinator))
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
fun createWebViewProviderFactory(): InvocationHandler {
    val loader: ClassLoader?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 onward the loader comes from a6.a_2.G(). Below that, WebView's static
        // getFactory is invoked reflectively and the class loader of the factory it returns is
        // used.
        loader = a6.a_2.G()
    } else {
        val factory: Any?
        try {
            val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
            declaredMethod.isAccessible = true
            // The invoke uses null because getFactory is static. Any reflection failure here is
            // rethrown inside a RuntimeException, and a null factory fails at the !! below.
            factory = declaredMethod.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        loader = factory!!.javaClass.classLoader
    }
    // The class is loaded without being initialized, and its static createWebViewProviderFactory
    // is invoked. A missing class or method surfaces as the declared exceptions, and a result that
    // is not an InvocationHandler surfaces as a ClassCastException.
    return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
        .getDeclaredMethod("createWebViewProviderFactory")
        .invoke(null) as InvocationHandler
}

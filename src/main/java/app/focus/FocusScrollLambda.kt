/*
 * Handles a focus event for a node that hosts an embedded Android view when id is 0, and otherwise
 * only fetches that view. When focus is not already inside the view, it maps the current focus
 * target's bounds into the view's coordinates. It then passes the view, the direction from h_2.c
 * and that rect to h_2.b, and a false result sets the event's b flag.
 */
package app.focus

import android.graphics.Rect
import kotlin.jvm.internal.Lambda
import compose.layout.k_2
import compose.layout.m_2
import u3.a_2
import u3.d_2
import u3.h_2
import u3.o_2

class FocusScrollLambda(@JvmField val node: FocusGroupNode, @JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val focusEvent = p1 as a_2
                val view = AuthRepository.embeddedView(node)

                // hasFocus also covers focus held by a descendant, so the branch is skipped
                // whenever focus is anywhere inside the view.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = k_2.h(node).focusOwner
                    val hostView = m_2.n(node)
                    val direction = h_2.c(focusEvent.a)
                    val hostLocation = IntArray(2)
                    hostView.getLocationOnScreen(hostLocation)
                    val viewLocation = IntArray(2)
                    view.getLocationOnScreen(viewLocation)

                    val focusedTarget = d_2.b((focusOwner as o_2).c)
                    // With no focused target, rect stays null and h_2.b receives null.
                    val bounds = if (focusedTarget != null) d_2.c(focusedTarget) else null
                    // Focused bounds translated from the host view into the embedded view's coordinates
                    val rect = bounds?.let {
                        // For example, a left edge of 10 in a host at x 100 and a view at x 40
                        // becomes 10 + 100 - 40 = 70.
                        Rect(
                            it.a.toInt() + hostLocation[0] - viewLocation[0],
                            it.b.toInt() + hostLocation[1] - viewLocation[1],
                            it.c.toInt() + hostLocation[0] - viewLocation[0],
                            it.d.toInt() + hostLocation[1] - viewLocation[1]
                        )
                    }

                    if (!h_2.b(view, direction, rect)) {
                        focusEvent.b = true
                    }
                }
                return Unit
            }
            else -> {
                // The result is discarded; only the call itself runs.
                AuthRepository.embeddedView(node)
                return Unit
            }
        }
    }
}

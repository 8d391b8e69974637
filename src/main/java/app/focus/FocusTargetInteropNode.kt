/*
 * Node that owns a focus target and stores at most one value in pinned. o0 reads a value through
 * FocusStateCapture. When focusTarget.n1().a() is true, it calls b() on the stored value and a()
 * on the new one, then stores the new one.
 */
package app.focus

import app.lazy.ui.y0_2
import kotlin.jvm.internal.Ref
import compose.layout.g1_2
import compose.layout.i_2
import compose.layout.l
import compose.layout.m_2
import u3.d0_2

class FocusTargetInteropNode : l(), g1_2, i_2 {

    @JvmField
    var pinned: y0_2? = null

    @JvmField
    val focusTarget: d0_2 = i1(
        d0_2(
            0,
            ah0.n_2(
                2, this, FocusTargetInteropNode::class.java, "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 13
            ),
            9
        )
    )

    override fun o0() {
        val ref = Ref.ObjectRef<Any?>()
        m_2.m(this, FocusStateCapture(ref, this))
        // Null when the capture found nothing; if the check passes, the old value still gets b()
        // and pinned becomes null.
        val pinnable = ref.element as y0_2?
        if (focusTarget.n1().a()) {
            pinned?.b()
            pinnable?.a()
            pinned = pinnable
        }
    }
}

/*
 * Zero-argument callback that writes m_2.e(node, e1_2.a) into the shared ref, so whoever runs it
 * can read the result afterwards.
 */
package app.focus

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import m4.e1_2
import compose.layout.m_2

class FocusStateCapture(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val node: FocusTargetInteropNode
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        ref.element = m_2.e(node, e1_2.a)
    }

}

/*
 * Exposes a key event's Ctrl modifier state as a reflective property reference: get unwraps a
 * KeyEventWrapper receiver and reads its native event's isCtrlPressed flag.
 */
package app.ui.input

import app.input.KeyEventExtensions
import app.input.KeyEventWrapper
import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedProperty : PropertyReference1Impl(
    KeyEventExtensions::class.java,
    "isCtrlPressed",
    "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
    1
) {
    override fun get(receiver: Any?): Any? = (receiver as KeyEventWrapper).nativeKeyEvent.isCtrlPressed

    companion object {
        @JvmField
        val DEFAULT: Int = 0
    }
}

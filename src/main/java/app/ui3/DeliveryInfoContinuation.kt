/*
 * Two helpers: one creates a signal, awaits it in the owner's scope and returns it; the other
 * clears a ViewLight tree depth-first and hands each node back to the shared pool.
 */
package app.ui3

import app.masking.ViewLight
import app.network4.CoroutineOwner
import io.bytes.SuspendSignal

public suspend fun suspendAndRun(owner: CoroutineOwner): SuspendSignal {
    return owner.use {
        val signal = SuspendSignal()
        owner.scope.await(signal)
        signal
    }
}

public fun resetViewLight(viewLight: ViewLight) {
    val children = viewLight.children
    for (i in 0 until children.size) {
        // Children are reset and released before their parent, so the deepest nodes return to the
        // pool first; the cast requires every child to be a ViewLight.
        resetViewLight(children.get(i) as ViewLight)
    }
    viewLight.nodeId = 0L
    viewLight.left = 0
    viewLight.top = 0
    viewLight.right = 0
    viewLight.bottom = 0
    viewLight.width = 0
    viewLight.height = 0
    viewLight.paddingLeft = 0
    viewLight.paddingTop = 0
    // Scales return to 1 rather than 0, and tokenId and priority to -1, while most other numbers
    // go to 0.
    viewLight.scaleX = 1.0f
    viewLight.gravity = 0
    viewLight.alpha = 0.0f
    viewLight.isHidden = false
    viewLight.isEnabled = true
    viewLight.tag = null
    viewLight.label = null
    viewLight.background = null
    viewLight.foreground = null
    viewLight.overlay = null
    viewLight.decoration = null
    viewLight.tokenId = -1L
    viewLight.priority = -1
    // The list is cleared only after the loop above has walked it, so every child is reached by
    // the recursion.
    children.clear()
    viewLight.isClickable = false
    viewLight.isDirty = false
    viewLight.scaleY = 1.0f
    viewLight.isFocusable = false
    viewLight.isSelected = false
    viewLight.isChecked = false
    viewLight.listener = null
    viewLight.callback = null
    viewLight.animator = null
    viewLight.transform = null
    viewLight.pivotX = 0.0f
    viewLight.pivotY = 0.0f
    viewLight.parent = null
    // Release comes last, once every field and the child list are back at their defaults.
    ViewLight.pool.release(viewLight)
}

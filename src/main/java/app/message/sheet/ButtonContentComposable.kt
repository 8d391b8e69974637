/*
 * Supplies row-scope content that draws a single image. The drawable is cmpStr1 when unselector is
 * true and cmpStr2 otherwise, the description comes from the string resource equal, and alpha is
 * passed into the modifier built with t1_2.j.
 */
package app.message.sheet

import app.ui3.DrawableResources
import app.ui3.StringResources
import ui.layout.r1_2
import ui.layout.t1_2

// Button content: a clipped image whose drawable depends on the selection state
class ButtonContentComposable(
    val unselector: Boolean,
    val cmpStr1: Int,
    val cmpStr2: Int,
    val equal: Int,
    val alpha: Float,
) : Function3<r1_2, a3.s?, Int, Unit> {
    override fun invoke(rowScope: r1_2, composerArg: a3.s?, changed: Int) {
        val composer = composerArg as a3.y_2
        // The image is emitted only when P returns true. For example, changed = 16 gives (16 and
        // 1) = 0, and (16 and 0x11) = 16 makes the second argument false.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            androidx.compose.foundation.s.c(
                DrawableResources.painter(if (unselector) cmpStr1 else cmpStr2, composer, 0),
                StringResources.string(composer, equal),
                t3.g_2.b(t1_2.j(p3.p_2.b, alpha), f2.g_2.a),
                null,
                null,
                0.0f,
                null,
                composer,
                8,
                120,
            )
        } else {
            composer.S()
        }
    }
}

/*
 * Shows the lazy list with the received paddings applied to its modifier, then collects events
 * from content, with both calls using the same composer.
 */
package app.catalog.detail

import app.ui2.collectEvents
import app.ui2.showLazyList

class PaddedSectionContent(
    val block: Function0<Unit>,
    val label: String,
    val enabled: Boolean,
    val onSelected: Function1<Any?, Unit>,
    val content: dj0.i_2
) : Function3<x1.h1_2, a3.s, Int, Unit> {

    override fun invoke(paddings: x1.h1_2, composer: a3.s, i: Int) {

        // When bits 0x6 of i are clear, 0x4 or 0x2 is added depending on what g returns for
        // paddings, so i = 0 becomes 4 or 2. The test below then compares bits 0x13 against 0x12.
        val changed = if ((i and 0x6)==0) i or (if ((composer as a3.y_2).g(paddings)) 0x4 else 0x2) else i
        val composerImpl = composer as a3.y_2
        if (composerImpl.P(changed and 1, (changed and 0x13)!=0x12)) {
            // Applique les marges reçues au modificateur de la liste
            val paddedModifier = x1.c_2.t(p3.p_2.b, paddings)
            showLazyList(
                block,
                label,
                enabled,
                paddedModifier,
                onSelected,
                composerImpl,
                0
            )
            collectEvents(content, composerImpl, 0)
        }else {
            composerImpl.S()
        }
    }
}

/*
 * Holds a piece of text and renders it as one of four composable sections chosen by caseIndex.
 * Case 0 is a rule label, case 1 a header label, and case 2 a spacer followed by a full-width info
 * message. Any other value renders the text with a single text call on a different scope type.
 * ScreenActionHandler's catalog list uses case 0 for its closing-time notice.
 */
package app.catalog.detail

import app.richtext.infoMessage
import app.ui2.headerLabel
import app.ui2.ruleLabel
import app.ui3.spacer
import com.md.mcdonalds.gomcdo.R

class ComposableSection(val text: String,

    val caseIndex: Int

) : Function3<Any?, Any?, Any?, Unit> {

    // Chaque branche ne compose que si les paramètres ont changé ou si le saut est impossible.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scope is cast per branch: cases 0 to 2 expect z1.d_2 and the default branch expects
        // x1.r1_2. Passing the other scope type throws ClassCastException.
        when (caseIndex) {

            0 -> {
                scope as z1.d_2
                val composerImpl = composer as a3.y_2
                val flags = changed as Int

                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, flags 0x10 gives false, while 0x11 or 0x00 give true. The other
                // three branches use the same test.
                if (composerImpl.P(flags and 1, (flags and 0x11) != 0x10)) {

                    ruleLabel(text, composerImpl, 0)

                }
                else {

                    composerImpl.S()
                }
                return
            }

            1 -> {
                scope as z1.d_2
                val composerImpl = composer as a3.y_2
                val flags = changed as Int

                if (composerImpl.P(flags and 1, (flags and 0x11) != 0x10)) {

                    headerLabel(text, composerImpl, 0)

                }
                else {

                    composerImpl.S()
                }

                return
            }

// Case 2 : espacement puis message d'information sur toute la largeur.
            2 -> {
                scope as z1.d_2
                val composerImpl = composer as a3.y_2
                val flags = changed as Int

                if (composerImpl.P(flags and 1, (flags and 0x11) != 0x10)) {

                    spacer(R.dimen.normal, composerImpl, 0)

                    val modifier = x1.t1_2.c(p3.p_2.b, 1.0f)


                    infoMessage(text, modifier, null, null, false, false, 0L, null, composerImpl, 48, 252)

                }
                else {

                    composerImpl.S()
                }
                return

            }

            else -> {
                scope as x1.r1_2
                val composerImpl = composer as a3.y_2
                val flags = changed as Int

                if (composerImpl.P(flags and 1, (flags and 0x11) != 0x10)) {

                    s2.v3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)

                }
                else {

                    composerImpl.S()
                }
                return

            }

        }


    }
}

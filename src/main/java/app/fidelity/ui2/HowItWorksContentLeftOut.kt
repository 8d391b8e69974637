// Left out of the build (build/left-out.txt): the first commit's lines that HowItWorksContent.kt no longer holds
// (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of HowItWorksContent.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, e162b3a6, 1e3bd0a2, acc7ab6d.
package app.fidelity.ui2
import app.compose.screens.n_2
import app.compose.screens.s
import app.compose.screens.y_2
class HowItWorksContent(
) : Function3<Any?, s, Int, Unit> {
    override fun invoke(first: Any?, composer: s, changed: Int) {
        when (mode) {
            0 -> {
                val composerImpl = composer as y_2
                if (composerImpl.P(dirty and 1, dirty and 0x13 != 18)) {
                    n_2.r(composerImpl, measurePolicy, g_2.e)
                    n_2.r(composerImpl, localMap, g_2.d)
                    n_2.k(composerImpl, compositeKeyHash, g_2.f)
                    n_2.o(composerImpl, g_2.g)
                    n_2.r(composerImpl, materialized, g_2.c)
                    v3_2.b(
                    )
                    v3_2.b(
                    )
                } else {
                }
            }
            1 -> {
                val composerImpl = composer as y_2
            }
            else -> {
                val composerImpl = composer as y_2
            }
        }
    }
}

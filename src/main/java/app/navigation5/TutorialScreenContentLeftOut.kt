// Left out of the build (build/left-out.txt): the first commit's lines that TutorialScreenContent.kt no longer
// holds (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialScreenContent.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d, 3dfaced0.
package app.navigation5
import app.compose.screens.y_2
import app.compose.screens.z3_2
import app.cart.CartViewModel
import app.loyalty.ui4.CartRecapScreen
class TutorialScreenContent : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        orderState: z3_2<*>
    ) {
    }
    override fun invoke(input: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (mode) {
            0 -> {
                val orderState = extra as z3_2<*>
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as y_2).g(paddingValues)) 4 else 2
                }
                val composerImpl = composer as y_2
                if (composerImpl.P(skipBit, parametersChanged)) {
                    val factory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, localMap, o4.g_2.d)
                    a3.n_2.k(composerImpl, keyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materialized, o4.g_2.c)
                } else {
                }
            }
            1 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as y_2).g(paddingValues)) 4 else 2
                }
                val composerImpl = composer as y_2
            }
            else -> {
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as y_2).g(paddingValues)) 4 else 2
                }
                val composerImpl = composer as y_2
            }
        }
    }
}

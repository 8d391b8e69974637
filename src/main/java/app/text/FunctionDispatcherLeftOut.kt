// Left out of the build (build/left-out.txt): the first commit's lines that FunctionDispatcher.kt no longer holds
// (22 lines), moved here unchanged, in the declarations they stood in. Why: lines of FunctionDispatcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, e162b3a6, 6b1438ca, 1e3bd0a2, acc7ab6d.
package app.text
import app.compose.screens.a4_2
import app.compose.screens.j2_2
import app.compose.screens.s
import app.compose.screens.y_2
import app.ui.modifier.r_2
import app.lambda.v3_2
class FunctionDispatcher(
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? =
        when (kind) {
            else -> {
                val modifier = arg2 as r_2
                val composer = arg3 as s
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as y_2).g(modifier)) 32 else 16
                }
                val composerImpl = composer as y_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    val localMap: j2_2 = composerImpl.m()
                    val materialized: r_2 = p3.a_2.c(composerImpl, fillModifier)
                    val factory = o4.g_2.b
                    n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    n_2.r(composerImpl, localMap, o4.g_2.d)
                    n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    n_2.o(composerImpl, o4.g_2.g)
                    n_2.r(composerImpl, materialized, o4.g_2.c)
                    val typography: a4_2 = x3_2.b
                    val colors: a4_2 = s2.y_2.a
                    v3_2.b(title, null, (composerImpl.k(colors) as x_2).e(), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composerImpl, 0, 3120, 55290)
                    v3_2.b(offerNames, null, (composerImpl.k(colors) as x_2).e(), 0L, null, 0L, null, 0L, 2, false, 2,
                        0, null, namesStyle, composerImpl, 0, 3120, 55290)
                } else {
                }
            }
        }
}

// Left out of the build (build/left-out.txt): the first commit's lines that MessageSheetComposable.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of MessageSheetComposable.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 6b1438ca, 1e3bd0a2.
package app.message.sheet
import app.compose.screens.j2_2
class MessageSheetComposable private constructor(
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val locals: j2_2 = composer.m()
                    val factory: o4.z_2 = o4.g_2.b
                    val setMeasurePolicy: o4.f_2 = o4.g_2.e
                    val setLocals: o4.f_2 = o4.g_2.d
                    val setKeyHash: o4.f_2 = o4.g_2.f
                    val onAttach: o4.e_2 = o4.g_2.g
                    val setModifier: o4.f_2 = o4.g_2.c
                    val columnLocals: j2_2 = composer.m()
                } else {
                }
            }
        }
    }
}

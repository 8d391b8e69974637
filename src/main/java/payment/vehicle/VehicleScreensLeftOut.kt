// Left out of the build (build/left-out.txt): the first commit's lines that VehicleScreens.kt no longer holds (23
// lines), moved here unchanged, in the declarations they stood in. Why: lines of VehicleScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// e162b3a6, 1e3bd0a2, 88e66d50, acc7ab6d.
package payment.vehicle
import app.compose.screens.n_2
import app.compose.screens.s
import app.compose.screens.y_2
import coroutines.d0_2
import app.ui.modifier.r_2
import app.lambda.v3_2
object VehicleScreens {
    fun VehicleChoiceSection(
        modifier: r_2,
        composer: s,
    ) {
        val composerImpl = composer as y_2
        if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
            n_2.r(composerImpl, measurePolicy, setMeasurePolicy)
            n_2.r(composerImpl, locals, setLocals)
            n_2.k(composerImpl, keyHash, setKeyHash)
            n_2.o(composerImpl, keyHashCheck)
            n_2.r(composerImpl, materializedModifier, setModifier)
            n_2.r(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            n_2.r(composerImpl, innerLocals, setLocals)
            n_2.r(composerImpl, innerModifier, setModifier)
            v3_2.b(
            )
            v3_2.b(
            )
        } else {
        }
        if (restartScope != null) {
            restartScope.d = { nextComposer: s, _: Int ->
            }
        }
    }
    fun PaymentVehicleScreen(
        composer: s,
    ) {
        val composerImpl = composer as y_2
        if (restartScope != null) {
            restartScope.d = { nextComposer: s, _: Int ->
            }
        }
    }
}

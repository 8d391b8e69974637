// Left out of the build (build/left-out.txt): the first commit's lines that ParkingSpaceEntryLambda.kt no longer
// holds (32 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ParkingSpaceEntryLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3fca3ce0, aef45af4, 4422f0fe, 3dfaced0, cea61e95, b298e5b5.
package app.parkingspace
import app.animation6.AnimationScreen
import app.lambda.ModalSheetState
import ui.layout.SizeModifiers
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import coroutines.CoroutineScopeOwner
class ParkingSpaceEntryLambda : Function2<Any?, Any?, Unit> {
    /**
     * b (Modifier2): The modifier.
     */
    constructor(arg1: List<*>, b: Modifier2, c: Function1<*, *>, onClick: Function0<*>, d: Function0<*>, e: Int) {
    }
    /**
     * modifier (Modifier2): The modifier.
     */
    constructor(
        modifier: Modifier2,
    ) {
    }
    /**
     * modifier (Modifier2): The modifier.
     */
    constructor(
        modifier: Modifier2,
    ) {
    }
    override fun invoke(s1: Any?, i1: Any?) {
        when (this.caseId) {
            0 -> {
                val modifier = this.third as Modifier2
                val composer = s1 as Composer2
            }
            1 -> {
                val modifier = this.third as Modifier2
                val composer = s1 as Composer2
            }
            2 -> {
                val composer = s1 as Composer2
            }
            4 -> {
                val modifier = this.third as Modifier2
                val composer = s1 as Composer2
            }
            5 -> {
                val composer = s1 as Composer2
            }
            6 -> {
                val composer = s1 as Composer2
            }
            7 -> {
                val composer = s1 as Composer2
            }
            8 -> {
                val composer = s1 as Composer2
            }
            9 -> {
                val composer = s1 as Composer2
            }
            10 -> {
                val modifier = this.third as Modifier2
                val composer = s1 as Composer2
            }
            else -> {
                val sheetState = this.second as ModalSheetState
                val composer = s1 as ComposerImpl
                if (composer.shouldExecute(skipBit, shouldCompose)) {
                    ScaffoldKt.scaffold(
                        ColumnLayout.withInsets(ModifierCompanion.empty).then(SizeModifiers.fillMaxSize),
                    )
                } else {
                }
            }
        }
    }
}

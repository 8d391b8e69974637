// Left out of the build (build/left-out.txt): the first commit's lines that TaggedLambda.kt no longer holds (37
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TaggedLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// 19637812, afac9146, d6590a4d, 9f23ce52, d6884be3, b274a303, 3dfaced0, cea61e95, b298e5b5.
package app.compose.content
import editstate.CloseEvent
import events.UiEvent
import layout.Arrangements
import layout.fillWidth
import loyalty.LoyaltyState
import modifier.Alignments
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import modifier.materialize
import navigation.NavigationController
import app.compose.screens.Composer
import app.compose.screens.ComposerImpl
import widgets.DimenSpacer
class TaggedLambda : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = ModifierCompanion.instance
        return when (tag) {
            1 -> {
                val modifier = second as Modifier2
            }
            5 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            6 -> {
                val modifier = second as Modifier2
            }
            8 -> {
                val modifier = third as Modifier2
            }
            9 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            12 -> {
                val modifier = third as Modifier2
            }
            19 -> {
                val modifier = first as Modifier2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val policy = boxPolicy(Alignments.topStart, true)
                    val materialized = materialize(composer, boxModifier)
                } else {
                }
            }
            20 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            21 -> {
                val controller = third as NavigationController
            }
            22 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            25 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val columnModifier = paddingMasked(
                        fillWidth(modifierCompanion, 1.0f), dimen(composer, R.dimen.normal), 0.0f,
                    )
                    val policy = columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val materialized = materialize(composer, columnModifier)
                } else {
                }
            }
        }
    }
}

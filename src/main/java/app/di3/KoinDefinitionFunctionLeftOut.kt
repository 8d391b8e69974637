// Left out of the build (build/left-out.txt): the first commit's lines that KoinDefinitionFunction.kt no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// KoinDefinitionFunction.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b057923b, 966aa6e9, 3d35ee08, 3dfaced0, b298e5b5.
package app.di3
import ui.choice.compose.ChoiceItem
import app.analytics2.FeatureFlags
import devicelist.TrustedDevicesContent
import donation.DonationThanks
import ui.layout.SizeModifiers
import app.ui.modifier.ModifierCompanion
import resources.StringResources
import saveable.StateHolder
import scope.KoinScope
class KoinDefinitionFunction(val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            7 -> {
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    IconComposables.Icon(
                        SizeModifiers.size(ModifierCompanion.DEFAULT, ChoiceItem.ChoiceIconSize),
                    )
                } else {
                }
            }
            21 -> {
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    MaterialTextComponents.Text(
                    )
                } else {
                }
            }
        }
    }
}

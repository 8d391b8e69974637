// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapHelper.kt no longer holds
// (24 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentRecapHelper.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 39c5c69a, d74b9e21, d6590a4d, 966aa6e9, 9f23ce52, 1e3bd0a2, 7ce3987b, cea61e95, b298e5b5.
package com.google.common.util.concurrent
import ui.layout.Arrangement
import ui.layout.SizeModifiers
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.ModifierCompanion
import navigation.NavigationController
import resources.StringResources
import app.compose.screens.Composer
import app.compose.screens.ComposerImpl
object PaymentRecapHelper {
    fun renderDebitNotice(
    ) {
        val y = composer as ComposerImpl
        if (y.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val j = ColumnMeasure.columnMeasurePolicy(Arrangement.top, Alignment.start, y, 0)
            val base = ModifierCompanion.instance
            val n = ComposedModifier.materialize(y, base)
            val factory = ComposeNodeSetters.factory
            ComposeUtils.set(y, j, ComposeNodeSetters.setMeasurePolicy)
            ComposeUtils.set(y, m, ComposeNodeSetters.setLocals)
            ComposeUtils.setKeyHash(y, k, ComposeNodeSetters.setKeyHash)
            ComposeUtils.applyUpdate(y, ComposeNodeSetters.reuseUpdate)
            ComposeUtils.set(y, n, ComposeNodeSetters.setModifier)
            val kl = StringResources.string(
                y, if (paymentInformationUiModel.deliveryAddress() != null) {
                } else if (paymentInformationUiModel.recap.pickupMode is SatPrepareOrderState) {
                } else {
                }
            )
            TextComposablesKt.styledText(
                SizeModifiers.fillMaxWidth(base, 1.0f),
            )
        } else {
        }
    }
    fun setupToolbarWithNavController(toolBar: MaterialToolBarSettingAccessibilityHeading, navController: NavigationController) {
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapComposables.kt no longer
// holds (30 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentRecapComposables.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 966aa6e9, 9f23ce52, aef45af4, 1e3bd0a2, 7ce3987b, b274a303, cea61e95,
// b298e5b5.
package com.google.common.util.concurrent
import ui.layout.Arrangement
import ui.layout.SizeModifiers
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import modifier.Modifier
import app.ui.modifier.ModifierCompanion
import resources.StringResources
import app.compose.screens.Composer
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
object PaymentRecapComposables {
    fun PaymentRecapContent(paymentInformationUiModel: PaymentSelectionLoaded, modifier: Modifier, paymentRecapListeners: PaymentRecapListeners, composer: Composer?, changed: Int) {
        val y = composer as ComposerImpl
        if (y.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val g = modifier.then(SizeModifiers.fillMaxSize)
            val start = Alignment.start
            val j = ColumnMeasure.columnMeasurePolicy(Arrangement.spaceBetween, start, y, 6)
            val n = ComposedModifier.materialize(y, g)
            val factory = ComposeNodeSetters.factory
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            val setLocals = ComposeNodeSetters.setLocals
            val setKeyHash = ComposeNodeSetters.setKeyHash
            ComposeUtils.setKeyHash(y, k, setKeyHash)
            val reuseUpdate = ComposeNodeSetters.reuseUpdate
            ComposeUtils.applyUpdate(y, reuseUpdate)
            val setModifier = ComposeNodeSetters.setModifier
            val columnScroll = ScrollKt.verticalScroll(ModifierCompanion.instance, ScrollKt.rememberScrollState(y), true)
            val v = ColumnLayout.padding(columnScroll.then(RowWeight(1.0f, true)), ThemeAccessors.spacing(y).screenPadding, ThemeAccessors.spacing(y).contentPadding)
            val j2 = ColumnMeasure.columnMeasurePolicy(Arrangement.top, start, y, 0)
            val n2 = ComposedModifier.materialize(y, v)
            TextComposable.text(
                StringResources.formattedString(R.string.payment_subtitle, arrayOf<Any?>(restaurant.name), y),
            )
            val empty = ComposerEmpty.empty
        } else {
        }
    }
}

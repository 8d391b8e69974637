// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambda.kt no longer holds (98
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c8bb2f68,
// 8766652f, 966aa6e9, 9f23ce52, 1314bd2c, b274a303, 3dfaced0, cea61e95, b298e5b5.
package app.delivery.ui
import common.LoadingContent
import common.PainterResources
import common.StringResources
import layout.ContentScale
import layout.Measurable
import layout.MeasureScope
import layout.Placeable
import layouts.Arrangements
import ui.layout.ColumnScope
import ui.layout.PaddingValues
import layouts.RowScope
import ui.layout.SizeModifiers
import material.Typography
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.Modifier
import app.ui.modifier.ModifierCompanion
import app.compose.screens.Composer
import app.compose.screens.ComposerImpl
import app.compose.screens.CompositionLocal
import app.trusteddevices.TrustedDevicesScreen
import unit.Constraints
/**
 * switchId picks the single branch of the when below that invoke runs. Ids with no branch of their
 * own (9, 19, 20, 24 to 26, anything above 28 and any negative id) all fall to the else branch at
 * the end, which formats the child-age string.
 */
class ComposeLambda(@JvmField val switchId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is the chosen branch's last expression. A branch that ends in an if/else with an
     * empty side, or in a val declaration, yields Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (switchId) {
        0 -> {
            val composerImpl = composer as ComposerImpl
            // This guard recurs in most branches: the body runs only when shouldExecute returns
            // true for forceFlag and hasChanges. Otherwise the empty else leaves the call drawing
            // nothing, so moving a drawing call out of the if makes it run on every call.
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 0 draws the delivery_status_delivered string as text. It passes null and
                // then 0L, 0L after the resolved string.
                Texts.text(
                    StringResources.stringResource(composerImpl, R.string.delivery_status_delivered), null, 0L, 0L,
                )
            } else {
            }
        }
        1 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        2 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        3 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 3 draws the barcode painter, loaded with the current composer. The
                // a11y_fidelity_barcode string is the argument right after the painter.
                Icons.icon(
                    PainterResources.painterResource(R.drawable.ic_barcode, composerImpl, 0),
                    StringResources.stringResource(composerImpl, R.string.a11y_fidelity_barcode), null, 0L,
                )
            } else {
            }
        }
        4 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        5 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        6 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        7 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 7 draws the header with both leading arguments 0. Its modifier is padded on
                // all sides by headerPadding.
                Headers.Header(0, 0, composerImpl, PaddingModifiers.paddingAll(ModifierCompanion.INSTANCE, headerPadding))
            } else {
            }
        }
        8 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 8 shows the delayed_order message across the full width, since the
                // fillMaxWidth fraction is 1.0f.
                InfoMessages.infoMessage(
                    StringResources.stringResource(composerImpl, R.string.delayed_order),
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null,
                )
            } else {
            }
        }
        10 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 10 prepares a column: padding is horizontalPadding at the sides and
                // verticalPadding top and bottom. Children are arranged from the top and centred
                // horizontally.
                val paddedModifier: Modifier =
                    PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, horizontalPadding, verticalPadding)
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composerImpl, 48)
                // The padded modifier is materialized against this composer before it is used for
                // layout, so composed modifiers inside it resolve in this composition.
                val materialized: Modifier = ComposedModifiers.materialize(composerImpl, paddedModifier)
            } else {
            }
        }
        11 -> {
            // When neither bit 2 nor bit 4 of flags is set, the change state of indicator is
            // recorded: 4 if it changed, 2 if not. For example, flags 0 with a changed indicator
            // becomes 4. A later pass with flags 4 skips this, because 4 and 6 is 4, not 0.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as ComposerImpl).changed(indicator)) 4 else 2
            }
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                // Kind 11 draws a full-width bar. Its height is IndicatorDefaults.height and it
                // has vertical padding IndicatorDefaults.verticalPadding with zero horizontal
                // padding, and a background is applied on top of that sizing.
                Boxes.box(
                    Foundation.background(
                        SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(
                                PaddingModifiers.paddingSymmetricDefault(
                                    ModifierCompanion.INSTANCE, 0.0f, IndicatorDefaults.verticalPadding, 1
                                ),
                                1.0f
                            ),
                            IndicatorDefaults.height
                        ),
                    ),
                )
            } else {
            }
        }
        12 -> {
            if ((flags and 6) == 0) {
                // Kinds 12 and 13 keep the same two-bit rule for data before their guarded bodies.
                flags = flags or if ((composer as ComposerImpl).changed(data)) 4 else 2
            }
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        13 -> {
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as ComposerImpl).changed(data)) 4 else 2
            }
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        14 -> {
            if ((flags and 6) == 0) {
                // For kind 14, bit 8 of flags decides how toast is checked: changed when the bit
                // is clear, changedInstance when it is set. This happens only while bits 2 and 4
                // are both still clear.
                val toastChanged = if ((flags and 8) == 0) {
                    (composer as ComposerImpl).changed(toast)
                } else {
                    (composer as ComposerImpl).changedInstance(toast)
                }
            }
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        15 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        16 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        17 -> {
            // Kind 17 shows the loading content with no shouldExecute guard, so it runs on every
            // invocation.
            LoadingContent.show(composer, 0)
        }
        18 -> {
            if ((flags and 6) == 0) {
                // Kind 18 records whether paddingValues changed, using the same 4-or-2 rule as the
                // branches above.
                flags = flags or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
            }
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                val modifierCompanion = ModifierCompanion.INSTANCE
                // The content scrolls vertically and is padded on every side by the R.dimen.large
                // dimension. It is laid out in a column arranged from the top and aligned to the
                // start.
                val contentModifier: Modifier = PaddingModifiers.paddingAll(
                    Foundation.verticalScroll(
                    ),
                    DimenResources.dimensionResource(composerImpl, R.dimen.large)
                )
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val materialized: Modifier = ComposedModifiers.materialize(composerImpl, contentModifier)
                // The dishes_tutorial image is sized to SizeTokens.imageSize in width and centred
                // horizontally inside the start-aligned column. It uses ContentScale.fit, so it
                // scales within that width rather than being cropped.
                val painter: Painter = PainterResources.painterResource(R.drawable.dishes_tutorial, composerImpl, 0)
                val imageModifier: Modifier = SizeModifiers.width(modifierCompanion, SizeTokens.imageSize)
                Foundation.Image(
                    painter, null, AlignModifiers.align(Alignments.centerHorizontally, imageModifier), null,
                    ContentScale.fit, 0.0f, null, composerImpl, 24632, 104
                )
            } else {
            }
        }
        21 -> {
            // Kinds 21, 22 and 23 only cast the composer, so each yields Unit.
            val composerImpl = composer as ComposerImpl
        }
        22 -> {
            val composerImpl = composer as ComposerImpl
        }
        23 -> {
            val composerImpl = composer as ComposerImpl
        }
        27 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        28 -> {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            } else {
            }
        }
        else -> {
            // The fallback formats child_age_value with formatArgs through the composer, so any
            // unmatched switchId reaches this formatting rather than failing.
            val composerImpl = composer as ComposerImpl
            val text = StringResources.formattedStringResource(R.string.child_age_value, formatArgs, composerImpl)
        }
    }
}

/*
 * Shows an option selector item and a scaffold screen with a clickable body, and renders a byte
 * sequence as an escaped string. Both composables fold two change checks into a dirty mask, skip
 * when neither input changed, and store restart blocks holding their arguments. escapeBytes turns
 * control and quote bytes into backslash escapes, keeps printable ASCII as it is, and writes every
 * other byte as three octal digits.
 */
package app.ui2

import app.actions.ActionLambda
import app.clickui.ClickContentLambda
import androidx.compose.runtime.Composer
import app.dialog.BottomSheets
import app.lambda.ComposableLambdas
import app.location.SelectionLambda
import app.material.Scaffolds
import app.imaging.Option
import app.optionui.OptionSelectorRestart
import app.productbody.SimpleScreenRestart
import com.google.android.gms.internal.measurement.a5_2

object OrderScreens {
    @JvmStatic
    fun OptionSelectorItem(option: Option, onSelect: Function1<*, *>?, composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1089628495)
        // The option is compared by its ordinal, so two instances sharing an ordinal count as
        // unchanged.
        val dirty = (if (composerImpl.changed(option.ordinal)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onSelect)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Only onSelect's slot (bits 4-6, which read 32 when changed) rebuilds the wrapper; a
            // new option reuses it.
            val invalid = (dirty and 0x70) == 32
            var onSelectRemembered = composerImpl.rememberedValue()
            if (invalid || onSelectRemembered === Composer.Empty) {
                onSelectRemembered = SelectionLambda(14, onSelect)
                composerImpl.updateRememberedValue(onSelectRemembered)
            }
            BottomSheets.OptionSelector(option, onSelectRemembered as Function1<*, *>, composerImpl, dirty and 0xe)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = OptionSelectorRestart(option, onSelect, changed, 7)
        }
    }

    @JvmStatic
    fun ClickableContentScreen(navigateBack: () -> Unit, onClick: Function1<*, *>, composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1057017240)
        val dirty = (if (composerImpl.changedInstance(navigateBack)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onClick)) 32 else 16)
        // The body skips only when both slots read unchanged, that is, 2 or 16 under mask 0x13.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            Scaffolds.Scaffold(
                null,
                ComposableLambdas.rememberComposableLambda(
                    882193700,
                    ActionLambda(28, navigateBack),
                    composerImpl
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdas.rememberComposableLambda(-1055010567, ClickContentLambda(2, onClick), composerImpl),
                composerImpl,
                805306416,
                509
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SimpleScreenRestart(navigateBack, onClick, changed, 1)
        }
    }

    @JvmStatic
    fun escapeBytes(contentViewId: a5_2): String {
        val sb = StringBuilder(contentViewId.e())
        for (idx in 0 until contentViewId.e()) {
            val b = contentViewId.a(idx)
            // The builder is presized with e(), and the loop reads that many bytes through a(idx).
            // Matched escapes continue straight to the next byte without reaching the printable
            // test.
            when (b) {
                7.toByte() -> { sb.append("\\a"); continue }
                8.toByte() -> { sb.append("\\b"); continue }
                9.toByte()  -> { sb.append("\\t"); continue }
                10.toByte() -> { sb.append("\\n"); continue }
                11.toByte() -> { sb.append("\\v"); continue }
                12.toByte() -> { sb.append("\\f"); continue }
                13.toByte() -> { sb.append("\\r"); continue }
                92.toByte() -> { sb.append("\\\\"); continue }
                39.toByte() -> { sb.append("\\\'"); continue }
                34.toByte() -> { sb.append("\\\""); continue }
                else -> {}
            }
            // Byte is signed, so bytes 128-255 arrive negative and join 0-31 and 127 in the octal
            // branch.
            if (b >= 32 && b <= 126) {
                // printable ASCII
                sb.append(b.toInt().toChar())
            } else {
                // octal-escape non-printables
                sb.append('\\')
                // The three digits come from bits 6-7, 3-5 and 0-2. For -128, toInt gives
                // 0xFFFFFF80 and the masks drop the sign bits, so the result is \200; byte 0 gives
                // \000.
                sb.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                sb.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                sb.append(((b.toInt() and 7) + '0'.code).toChar())
            }
        }
        return sb.toString()
    }
}

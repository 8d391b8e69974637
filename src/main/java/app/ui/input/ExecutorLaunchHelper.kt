/*
 * Starts background text measurement from composition. composeExecutor reads an executor from a
 * static local and checks through isBackgroundMeasurementEnabled that the text qualifies. It then
 * remembers a ParagraphPrefetchTask keyed on the text, style, direction, density, placeholders and
 * font resolver, and hands that task to the executor. Both paths open and close one replace group
 * each, so the group structure stays balanced.
 */
package app.ui.input

import android.os.Build
import app.defaults.FactorySupplier
import fonts.FontResolver
import platform.UiLocals
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.RememberMarker
import runtime.StaticLocal
import text.StyledText
import text.TextStyleSpec
import units.Direction
import units.ScreenDensity
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object ExecutorLaunchHelper {
    /**
     * Cached result of the processor-count check. It stays null until
     * isBackgroundMeasurementEnabled first passes its API and length tests, and is then kept for
     * the process.
     */
    @JvmField
    var hasEnoughCores: Boolean? = null

    // Provides the executor used to measure text in the background; null disables it.
    @JvmField
    val LocalExecutor: StaticLocal = StaticLocal(FactorySupplier(13))

    @JvmStatic
    fun composeExecutor(
        text: StyledText,
        style: TextStyleSpec,
        fontResolver: FontResolver,
        placeholders: List<*>?,
        composer: ComposerHandle,
        changed: Int
    ) {
        val state = composer as ComposerState
        // A null executor from the local skips measurement and takes the empty-group branch below.
        val executor = state.consume(LocalExecutor) as Executor?
        if (executor != null && isBackgroundMeasurementEnabled(text.text.length)) {
            state.startReplaceGroup(-518761746)
            val direction = state.consume(UiLocals.layoutDirection) as Direction
            val density = state.consume(UiLocals.density) as ScreenDensity
            // Masks the caller's style bits (0x70) and flips 0x30. A result above 32 makes the
            // composer compare the style; for example changed = 0 gives 0x30 = 48, so style is
            // compared. A value of (changed and 0x30) equal to 32 counts as changed without any
            // comparison.
            val styleBits = (changed and 0x70) xor 0x30
            try {
                // Plain or, unlike ||, evaluates every operand, so each composer comparison runs
                // even after an earlier one has reported a change. The text term is true when its
                // caller bits call for a comparison that reports a change, or when (changed and 6)
                // equals 4.
                val invalid = ((styleBits > 32 && state.changed(style)) || (changed and 0x30) == 32) or
                    state.changedInt(direction.ordinal) or
                    state.changedInstance(placeholders) or
                    (if ((((changed and 0xe) xor 6) <= 4 || !state.changed(text)) && (changed and 6) != 4) false else true) or
                    state.changed(density) or
                    state.changedInstance(fontResolver)
                var task = state.rememberedValue()
                // The task is rebuilt only when an input changed or nothing is remembered yet;
                // otherwise the same task object is submitted again.
                if (invalid || task === RememberMarker.EMPTY) {
                    task = ParagraphPrefetchTask(style, direction, placeholders, text, density, fontResolver, 0)
                    state.updateRememberedValue(task)
                }
                // A rejected submission is caught and ignored, so the group is still ended below
                // and composition continues.
                executor.execute(task as Runnable)
            } catch (e: RejectedExecutionException) {
            }
            state.endGroup(false)
            return
        }
        // Opens and closes an empty replace group under a different key from the measuring branch.
        state.startReplaceGroup(-523310345)
        state.endGroup(false)
    }

    // Background measurement needs API 28+, a mid-sized text and at least four processors.
    @JvmStatic
    fun isBackgroundMeasurementEnabled(length: Int): Boolean {
        // For example a 500-character text on API 28 passes this test; texts of 7 or 1000
        // characters never do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && length >= 8 && length < 1000) {
            // The processor count is read once and then reused from hasEnoughCores.
            if (hasEnoughCores == null) {
                hasEnoughCores = Runtime.getRuntime().availableProcessors() >= 4
            }
            val enabled = hasEnoughCores
            if (enabled!!) {
                return true
            }
        }
        return false
    }
}

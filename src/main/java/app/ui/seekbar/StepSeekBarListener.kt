/*
 * Snaps a seek bar to multiples of step as it moves, and pushes the final progress to the
 * preference callback and label when a drag ends.
 */
package app.ui.seekbar

import android.widget.SeekBar
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference
import java.util.Locale

class StepSeekBarListener(
    val step: Int,
    val preference: SolrarenSeekBarPreference
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (step > 1) {
            // Integer division rounds down: with step 5, progress 13 becomes 10, and the repeat
            // call with 10 leaves it unchanged.
            val newProgress = (progress / step) * step
            seekBar?.progress = newProgress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val value = preference.e.progress
        preference.f?.invoke(value)
        preference.d.text = String.format(Locale.ENGLISH, "%d", value)
    }
}

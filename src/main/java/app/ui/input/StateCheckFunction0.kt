/*
 * Checks whether a chain's last text layout matches its current text. Modes 0 and 1 delegate to
 * mode 2 and return false for a null chain. Mode 2 compares the chain's text with the input text
 * of the result held in layoutResult.
 */
package app.ui.input

import androidx.compose.ui.text.TextLayoutResult

class StateCheckFunction0(@JvmField val state: ModifierChain?, @JvmField val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val state = this.state
                if (state != null) StateCheckFunction0(state, 2).invoke() as Boolean else false
            }
            1 -> {
                val state = this.state
                if (state != null) StateCheckFunction0(state, 2).invoke() as Boolean else false
            }
            else -> {
                // True when the last layout was made for the current text.
                val currentChain = this.state!!
                // A null chain throws NullPointerException here in mode 2, and a missing layout
                // result compares as null text.
                val text = currentChain.text
                val layoutResult = currentChain.layoutResult.value as TextLayoutResult?
                val layoutText = layoutResult?.layoutInput?.text
                text == layoutText
            }
        }
    }
}
